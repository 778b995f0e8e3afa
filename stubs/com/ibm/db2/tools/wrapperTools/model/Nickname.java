// Stand-in for the nickname of the wrapper tools model (com.ibm.db2.tools.wrapperTools.model),
// which no package registry serves: name, schema, options, columns and dependent objects.
package com.ibm.db2.tools.wrapperTools.model;

import java.util.Hashtable;
import java.util.Vector;

public class Nickname {

    protected String name;
    protected String schema;
    protected Hashtable options;
    protected Vector columns;
    protected Vector childObjs;

    public Nickname(String name, String schema, Hashtable options, Vector columns, Vector childObjs) {
        this.name = name;
        this.schema = schema;
        this.options = options;
        this.columns = columns;
        this.childObjs = childObjs;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public Vector getColumns() {
        return columns;
    }

    public void setColumns(Vector columns) {
        this.columns = columns;
    }

    public Vector getChildObjs() {
        return childObjs;
    }

    public void setChildObjs(Vector childObjs) {
        this.childObjs = childObjs;
    }
}
