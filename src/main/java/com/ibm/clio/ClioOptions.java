/*
 * Holds the general option flags; only help exists, and it stays off.
 */
package com.ibm.clio;

/**
 * General Clio options.
 */
public class ClioOptions
{
    private boolean enableHelp = false;

    public boolean getEnableHelp() {return enableHelp;}
}
