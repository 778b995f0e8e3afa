// Stand-in for the view of the wrapper tools model (com.ibm.db2.tools.wrapperTools.model),
// which no package registry serves: getSQL() builds the whole CREATE VIEW statement.
package com.ibm.db2.tools.wrapperTools.model;

import java.util.Hashtable;

public class View {

    protected String name;
    protected String schema;
    protected Hashtable options;
    private String selectSQL = null;
    private String columnsSQL = null;

    public View(String name, String schema, Hashtable options) {
        this.name = name;
        this.schema = schema;
        this.options = options == null ? new Hashtable() : options;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public void setSelectSQLStatement(String sql) {
        selectSQL = sql;
    }

    public String getSelectSQLStatement() {
        return selectSQL;
    }

    public void setColumnsSQLStatement(String sql) {
        columnsSQL = sql;
    }

    public String getSQL() {
        if (selectSQL == null) {
            return "";
        }
        return "CREATE VIEW " + (schema == null ? "" : schema + ".") + name
            + (columnsSQL == null ? "" : " (" + columnsSQL + ")") + " AS " + selectSQL + ";\n";
    }
}
