/*
 * Models one column of a nickname and renders it as that column's clause in the nickname DDL: its
 * name, its type, an optional length, the FOR BIT DATA and NOT NULL flags, and any options added
 * through addOption.
 */
package com.ibm.clio.chocolate.engine.ddl;

import com.ibm.clio.schemaconverter.xml2relational.TypeTranslator;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.wrapperTools.model.NicknameColumn;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A ChocColumn represents a column within a ChocNickname.
 */
public class ChocColumn extends NicknameColumn {

	
	public ChocColumn() {
		super(null, new Hashtable(), 4);
	}

	public ChocColumn(String name) {

		super(name, new Hashtable(), 4);
		CommonTrace tt = null;
		if (CommonTrace.isTrace()) {
			tt = CommonTrace.create("com.ibm.clio.chocolate.engine.ddl",
					"ChocColumn", this, "ChocColumn(String name)",
					new Object[] { name });
		}
		CommonTrace.exit(tt);
	}

	/**
	 * A later value for the same name replaces the earlier one.
	 */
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
	 * Generates the DDL representing this column.
	 *
	 * @return the DDL representing this column.
	 */
	public String toDDL() {
		StringBuffer sb = new StringBuffer();
		// common headers
		sb.append(name);
		// The stored type index is turned into its type name, and a length is written only when it
		// is positive, e.g. length 10 gives (10).
		sb.append("\t " + TypeTranslator.lookupTypeIndex(dataType));
		if (getLength() > 0)
			sb.append("(" + getLength() + ")");
		if (isForBitData())
			sb.append(" FOR BIT DATA");
		if (!isNullable())
			sb.append(" NOT NULL");

		// Options come out in the table's key enumeration order, not the order they were added.
		// One option gives OPTIONS(k 'v'). Several options are joined by a comma and newline, and
		// the clause closes with a tab before the parenthesis.
		if (options.size() > 0) {
			Enumeration keys = options.keys();

			if (options.size() == 1) {
				sb.append("\t OPTIONS(");

				String key = (String) keys.nextElement();
				sb.append(key + " '" + options.get(key) + "'");

				sb.append(")");

			} else {
				sb.append("\t OPTIONS(");
				int i = 0;
				while (keys.hasMoreElements()) {
					if (i > 0)
						sb.append(",\n");
					String key = (String) keys.nextElement();
					sb.append(key + " '" + options.get(key) + "'");
					i++;

				}
				sb.append("\t )");
			}
		}

		return sb.toString();
	}

	/**
	 * Returns the DDL instead of the default string form.
	 *
	 * @return DDL representing this column
	 */
	public String toString() {
		return toDDL();
	}

}
