// Stand-in for the nickname column of the wrapper tools model (com.ibm.db2.tools.wrapperTools.model),
// which no package registry serves: the column's name, java.sql.Types code, length, nullability and options.
package com.ibm.db2.tools.wrapperTools.model;

import java.util.Hashtable;

public class NicknameColumn {

    protected String name;
    protected int dataType;
    protected Hashtable options;
    private int length = 0;
    private boolean nullable = true;
    private boolean forBitData = false;

    public NicknameColumn(String name, Hashtable options, int dataType) {
        this.name = name;
        this.options = options;
        this.dataType = dataType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    public boolean isNullable() {
        return nullable;
    }

    public void setForBitData(boolean forBitData) {
        this.forBitData = forBitData;
    }

    public boolean isForBitData() {
        return forBitData;
    }
}
