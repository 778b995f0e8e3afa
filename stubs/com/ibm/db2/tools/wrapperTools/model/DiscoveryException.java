// Stand-in for the discovery error of the wrapper tools model (com.ibm.db2.tools.wrapperTools.model),
// which no package registry serves.
package com.ibm.db2.tools.wrapperTools.model;

public class DiscoveryException extends Exception {

    public DiscoveryException(String msg) {
        super(msg);
    }
}
