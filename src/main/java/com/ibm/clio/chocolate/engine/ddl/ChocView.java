package com.ibm.clio.chocolate.engine.ddl;

import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.wrapperTools.model.View;

/**
 * A ChocView represents a view whose DDL is its SQL statement.
 */
public class ChocView extends View {

    /**
     * Creates an empty view.
     */
	public ChocView() {
		super(null, null, null);
		CommonTrace tt = null;
        if (CommonTrace.isTrace()) {
            tt = CommonTrace.create("com.ibm.clio.chocolate.engine.ddl",
                                    "ChocView", this, "ChocView()", new Object[] {});
        }
        CommonTrace.exit(tt);
  
	}
	
	/**
	 * If no statement is set yet, the fragment becomes the statement.
	 */
	public void appendToSelectSQLStatement(String sqlFrag) {
		String current = super.getSelectSQLStatement();
		super.setSelectSQLStatement(current == null ? sqlFrag : current + sqlFrag);
	}

    /**
     * adds an extended option as a key-value pair
     * @param name
     * @param value
     */
    public void addOption(String name, String value) {
        CommonTrace tt = null;
         if (CommonTrace.isTrace()) {
              tt = CommonTrace.create("com.ibm.clio.chocolate.engine.ddl",
                                       "ChocView", this, "addOption(String name, String value)",
                                       new Object[] {name, value});
         }
         options.put(name, value);
         CommonTrace.exit(tt);
    }

   
    /**
     * Generates the DDL representing this view.
     *
     * @return the DDL representing this view.
     */
    public String toDDL() {
    	// The DDL is just the SQL statement of the view, and no CREATE VIEW header is added here.
    	return super.getSQL();
    }

    /**
     * Returns the DDL instead of the default string form.
     *
     * @return DDL representing this view
     */
    public String toString() {
       return toDDL();
    }
	
}
