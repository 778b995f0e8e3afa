package com.ibm.clio;

/**
 * Configuration: the initial directory for schema files (system property clio.schemaPath).
 */
public class ClioConfig
{
    /**
     * When the property is unset this returns the empty string, never null.
     */
    public String getSchemaPath() {return System.getProperty("clio.schemaPath", "");}
}
