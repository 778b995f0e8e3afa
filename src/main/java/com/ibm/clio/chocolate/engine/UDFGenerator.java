/*
 * Builds the text of SQL CREATE FUNCTION statements from the first source schema, but only when it
 * is a WSDL schema. generateUDF copies the nickname suffix, schema tag and length slack from the
 * model options into static fields, and the recursive helpers read them, so the helpers must run
 * only after generateUDF has set those fields. getAllInputTables walks the WSDL input DOM to find
 * tables. For each table, getReturnLine builds an XML template and records its leaves as
 * parameters, and getAttrLines types those parameters.
 */
package com.ibm.clio.chocolate.engine;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.db.WSDLSchemaWrapper;
import com.ibm.clio.nrengine.filters.DOMUtil;
import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.nrengine.util.DuplicateException;
import com.ibm.clio.schemaconverter.xml2relational.TypeTranslator;

import org.w3c.dom.Node;

public class UDFGenerator {
	private final static transient boolean debug = false;

	private static String NICKNAME = null;
	private static String SCHEMATAG = null;
	private static int MAXLENGTH = 48;
	private static ChocModel chocModel = null;


	/**
	 * Returns an empty string when there is no source schema or the WSDL input node is null.
	 * Returns a one-line message instead of SQL when the schema is not WSDL or no tables are
	 * found.
	 */
	public static String generateUDF (ChocModel chocModel) {
		StringBuffer sb = new StringBuffer();

		NICKNAME = chocModel.getChocOptions().getNickname();
		SCHEMATAG = chocModel.getChocOptions().getSchemaTag();
		MAXLENGTH = chocModel.getChocOptions().getMaxLength();
		UDFGenerator.chocModel = chocModel;
		AssociativeArray inputTables;
		String pvTableName=null;
		if(chocModel.getSchemaManager().getSourceSchemas().size() < 1) {
			return("");
		}
		SchemaWrapper schema = (SchemaWrapper) chocModel.getSchemaManager().getSourceSchemas().elementAt(0);
		if (schema instanceof WSDLSchemaWrapper) {
			WSDLSchemaWrapper ws = (WSDLSchemaWrapper) chocModel.getSchemaManager().getSourceSchemas().elementAt(0);
			if (ws.getInputNode() == null) {
				sb.setLength(0);
				return (sb.toString());

			}
			Node y_in = ws.getInputNode();

			inputTables = new AssociativeArray();
			getAllInputTables(y_in, inputTables);


			if (inputTables.size() > 0) {
				for (int j=0; j < inputTables.size(); j++) {
					String key = (String) inputTables.keyAt(j);
					// A trailing dot is dropped, so the key "Order." gives the function name
					// Order_UDF.
					if (key.endsWith(".")) {
						key = key.substring(0, key.length()-1);
					}


					pvTableName = key;
					String function = pvTableName + "_UDF";
					int length = pvTableName.length();
					if(SCHEMATAG != null) {
						length += SCHEMATAG.length() + 1;
					}
					if (j > 0){
						sb.append("\n\n");
					}
					// The dash rule is 30 wider than the name plus any schema tag and its dot,
					// e.g. name Order with tag S1 gives 5 + 3 + 30 = 38 dashes.
					for (int ii=0; ii<length+30;ii++) {
						sb.append("-");
					}
					sb.append("\n---- UDF STATEMENT FOR *"+pvTableName+"* ----\n");
					for (int ii=0; ii<length+30;ii++) {
						sb.append("-");
					}
					sb.append("\n\nCREATE FUNCTION ");
					if(SCHEMATAG != null) {
						sb.append(SCHEMATAG + ".");
					}
					sb.append(function + " ( ");

					Node x = (Node) inputTables.elementAt(j);

					AssociativeArray a = new AssociativeArray();

					String returnLine = getReturnLine(x, a);
					sb.append(getAttrLines(a, chocModel.getSchemaGenerator().getTypeTranslator()));
					// The width is the template length plus the configured slack, e.g. a
					// 40-character template with slack 48 gives VARCHAR(88).
					int maxLength = returnLine.length() + MAXLENGTH;

					sb.append( ")\n RETURNS VARCHAR(" + maxLength + ")");
					sb.append( "\n CONTAINS SQL \n LANGUAGE SQL");
					sb.append( "\n NO EXTERNAL ACTION \n DETERMINISTIC");
					sb.append( "\n RETURN ");
					sb.append("'" + returnLine + "'");
				}
			} else {
				sb.append("There were problems creating the UDFs .");
			}
		} else {
			sb.append("UDFs are only generated for WSDL source schemas.");
		}

		return (sb.toString());
	}

	/**
	 * Set, Record and Union nodes with children are recursed into, and their templates are
	 * concatenated. Any other node is a leaf: it is stored in the map under a free key (city, then
	 * city2, city3), and that key becomes both a function parameter and the name spliced into the
	 * template.
	 */
	private static String getReturnLine(Node x, AssociativeArray a) {
		String name;
		String result = null;
		StringBuffer sb = new StringBuffer();

		if (x != null) {

			name = DOMUtil.getAttributeValue("name",x);
			String type = DOMUtil.getAttributeValue("type",x);
			if (type != null &&
					(type.equals("Set") || type.equals("Record") || type.equals("Union")) &&
					x.getFirstChild() != null) {
				for (Node cn = x.getFirstChild(); cn != null; cn=cn.getNextSibling()) {
					sb.append(getReturnLine(cn, a));
				}
			}
			else {
				result = name;
				try {
					// pick a free key: name, name2, name3, ...
					int suffix = 1;
					while (a.containsKey(result)) {
						result = name+ ++suffix;
					}
					if (suffix > 1) {
						a.addElement(name+ suffix, x);
					}
					else {
						a.addElement(name, x);
					}
				} catch (DuplicateException ignore) {
					result = null;
				}
			}
			// Tags are written only for named nodes that do not start with dummy and whose name
			// plus the suffix is not a target table, so the table node passed in from generateUDF
			// never gets its own tags. A leaf closes the string literal and splices in its
			// parameter, as in <city>' || city || '</city>.
			if (name != null && !name.startsWith("dummy") && !chocModel.getTargetSchema().containsTable(name+NICKNAME)) {
				if ( result == null  ) {
					sb.insert(0, "<"+name+">");
				} else {
					sb.insert(0,"<"+name+">");
					sb.append("'\n\t|| " + result + " || '");

				}
				sb.append("</"+name+">");
			}
		}

		return (sb.toString());
	}



	/**
	 * Writes one "key TYPE" entry per map entry in map order, separated by a comma, newline and
	 * tab. The type comes from the node's type attribute, and a default qualifier is added when
	 * the type is qualified.
	 */
	private static String getAttrLines(AssociativeArray a, TypeTranslator typeTranslator) {
		StringBuffer sb = new StringBuffer();


		for (int i=0; i<a.size(); i++) {
			if (i > 0) {
				sb.append(",\n\t");
			}

			sb.append((String)a.keyAt(i) + " ");
			int t = TypeTranslator.getNicknameType(DOMUtil.getAttributeValue("type", (Node) a.elementAt(i)));

			sb.append(TypeTranslator.lookupTypeIndex(t));

			if (TypeTranslator.isQualified(t)) {
				sb.append(TypeTranslator.getDefaultQualifier(t));
			}


		}

		return (sb.toString());
	}

	/**
	 * A Set, Record or Union element whose name plus the suffix is a target table is stored under
	 * a free key (name, name2, ...), and its subtree is not searched. Every other node is searched
	 * child by child. A DuplicateException skips that node.
	 */
	private static void getAllInputTables(Node node, AssociativeArray tables) {
		String name = DOMUtil.getAttributeValue("name",node);
		String type = DOMUtil.getAttributeValue("type",node);
		String kind = DOMUtil.getAttributeValue("kind",node);


		if (kind != null && kind.equals("element") && type != null &&
		(type.equals("Set") || type.equals("Record") || type.equals("Union"))) {
			try {
				if (chocModel.getTargetSchema().containsTable(name+NICKNAME)) {
					// pick a free key: name, name2, name3, ...
					String key = name;
					int suffix = 1;
					while (tables.containsKey(key)) {
						key = name+ ++suffix;
					}
					if (suffix > 1) {
						tables.addElement(name+ suffix, node);
					}
					else {
						tables.addElement(name, node);
					}
				}
				else {
					for (Node cnode = node.getFirstChild(); cnode != null;
							cnode = cnode.getNextSibling()) {
						getAllInputTables(cnode, tables);
					}
				}
			} catch (DuplicateException ignore) {

			}
		}
		else {
			for (Node cnode = node.getFirstChild(); cnode != null; cnode = cnode.getNextSibling()) {
				getAllInputTables(cnode, tables);
			}
		}
	}

	/**
	 * Returns the first child whose node name ends with name, whose kind attribute equals
	 * attrValue and whose name attribute equals attrName. Each null argument matches any child,
	 * and null is returned when no child matches.
	 */
	private Node findChild(String name, String attrName, String attrValue, Node parent) {
		for (Node child=parent.getFirstChild(); child != null; child=child.getNextSibling()) {
			if (name == null || child.getNodeName().endsWith(name)) {
				String value = DOMUtil.getAttributeValue("kind",child);
				if (attrValue == null || (value != null && value.equals(attrValue))) {
					value = DOMUtil.getAttributeValue("name",child);
					if (attrName == null || (value!=null && attrName.equals(value))) {
						return child;
					}
				}
			}
		}
		return null;
	}

}
