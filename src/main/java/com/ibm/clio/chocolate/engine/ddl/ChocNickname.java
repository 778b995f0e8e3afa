package com.ibm.clio.chocolate.engine.ddl;

import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.wrapperTools.model.DiscoveryException;
import com.ibm.db2.tools.wrapperTools.model.Nickname;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A ChocNickname represents a nickname and generates its DDL.
 */
public class ChocNickname extends Nickname {

	/**
	 * The options table is created empty here, so addOption can put values into it right away.
	 */
	public ChocNickname() {
		super(null, null, new Hashtable(), null, null);
		CommonTrace tt = null;
		if (CommonTrace.isTrace()) {
			tt = CommonTrace.create("com.ibm.clio.chocolate.engine.ddl",
					"ChocNickname", this, "ChocNickname()", new Object[] {});
		}
		CommonTrace.exit(tt);
	}

	/**
	 * Adds a column, allocating the column list if needed.
	 *
	 * @param col
	 * @throws DiscoveryException
	 */
	public void addColumn(ChocColumn col) throws DiscoveryException {
		CommonTrace tt = null;
		if (CommonTrace.isTrace()) {
			tt = CommonTrace.create("com.ibm.clio.chocolate.engine.ddl",
					"ChocNickname", this, "addColumn(ChocColumn column)",
					new Object[] { col });
		}
		// allocate if needed
		if ((super.getColumns()) == null)
			super.setColumns(new Vector());
		columns.add(col);
		CommonTrace.exit(tt);
	}

	/**
	 * assigns the child object into the child list.
	 *
	 * @param child
	 */
	public void addDependent(Object child) {
		CommonTrace tt = null;
		if (CommonTrace.isTrace()) {
			tt = CommonTrace.create("com.ibm.clio.chocolate.engine.ddl",
					"ChocNickname", this, "addDependent(Object dependent)",
					new Object[] { child });
		}
		// The child list is also allocated on first use.
		if (super.getChildObjs() == null) {
			super.setChildObjs(new Vector());
		}
		childObjs.add(child);
		CommonTrace.exit(tt);
	}

	/**
	 * check an object for class
	 *
	 * @param obj
	 *            object for checking
	 * @param c class which we expect
	 * @throws DiscoveryException
	 */
	protected void checkObjectForClass(Object obj, Class c)
			throws DiscoveryException {
		if (obj != null) {
			if (!c.isInstance(obj)) {
				String msg = "Vector contains a " + obj.getClass().getName()
						+ ", but it must contain a " + c.getName();
				throw new DiscoveryException(msg);
			}
		}
	}

	public void addOption(String name, String value) {
		CommonTrace tt = null;
		if (CommonTrace.isTrace()) {
			tt = CommonTrace.create("com.ibm.clio.chocolate.engine.ddl",
					"ChocColumn", this, "addOption(String name, String value)",
					new Object[] { name, value });
		}
		options.put(name, value);
		CommonTrace.exit(tt);
	}

	/**
	 * Generates the DDL representing this nickname, with newlines between
	 * columns
	 *
	 * @return the DDL representing this nickname.
	 */
	public String toDDL() {
		StringBuffer sb = new StringBuffer();
		sb.append("CREATE NICKNAME ");
		if (getSchema() != null) {
			sb.append(getSchema() + ".");
		}
		sb.append(getName() + "(\n");

		// The column list stays null until addColumn runs, so no columns are written then.
		for (int i = 0; columns != null && i < columns.size(); i++) {
			if (i > 0)
				sb.append(",\n");
			ChocColumn col = (ChocColumn) columns.elementAt(i);
			sb.append("\t" + col.toDDL());
		}
		sb.append(")\n");
		// The server name is fixed, so every nickname is generated for xml_server.
		sb.append("  FOR SERVER xml_server\n");

		sb.append("  OPTIONS(");
		// Option order follows Hashtable enumeration. With no options the output is an empty
		// OPTIONS().
		Enumeration keys = options.keys();
		int i = 0;
		while (keys.hasMoreElements()) {
			if (i > 0)
				sb.append(",\n");
			String key = (String) keys.nextElement();
			sb.append(key + " '" + options.get(key) + "'");
			// From the second option on, a tab pair follows each entry.
			if (i > 0)
				sb.append("\t\t");
			i++;
		}
		sb.append(");\n\n");

		return sb.toString();
	}

	/**
	 * Returns the DDL instead of the default string form.
	 *
	 * @return DDL representing this nickname
	 */
	public String toString() {
		return (toDDL());
	}

}
