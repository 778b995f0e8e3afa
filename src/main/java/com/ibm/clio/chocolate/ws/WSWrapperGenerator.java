/*
 * Turns a WSDL description into federated nickname definitions. The load method reads the WSDL
 * from a URL or a file into a WSDLNicknameSet and passes its root nicknames to
 * WSNicknameGenerator. That method walks the nickname tree depth-first and builds one ChocNickname
 * per nickname, with typed columns and options, into the shared nicknames list. Alongside each one
 * it assembles matching CREATE NICKNAME text. Settings made through the setters before load go
 * into wsdlOptions and control names, key columns, schema, string lengths and late-binding
 * columns. Failures and unresolved elements are gathered in messages as EngineException objects
 * with FATAL or WARNING severity.
 */
package com.ibm.clio.chocolate.ws;

import com.ibm.clio.chocolate.engine.ddl.ChocColumn;
import com.ibm.clio.chocolate.engine.ddl.ChocNickname;
import com.ibm.clio.chocolate.support.ChocResources;
import com.ibm.clio.nrengine.EngineException;
import com.ibm.clio.schemaconverter.xml2relational.TypeTranslator;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.wrapperTools.model.DiscoveryException;

import java.io.File;
import java.net.URL;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

public class WSWrapperGenerator {
	/**
	 * Keys are XML Schema simple type names such as "int", which are case-sensitive; values are
	 * SQL type text such as "VARCHAR(128)". A type that is not listed looks up as null.
	 */
	private Hashtable dtMap;

	/**
	 * Read at generation time, so the setters below only affect a load that runs after them;
	 * setWsdlOptions swaps the whole object, which drops earlier settings.
	 */
	private WSDLOptions wsdlOptions;

	/**
	 * Grows on every load and is never cleared; each parent is added before its children.
	 */
	private Vector nicknames; //ChocNickname objects

	private TypeTranslator typeTranslator;

	/**
	 * Collects messages across calls; nothing here removes them.
	 */
	private Collection messages; //EngineException objects

	/**
	 * Starts at MESSAGE and only moves up through setStatus.
	 */
	private int status;
	/**
	 * Severity codes, also passed as the severity of each EngineException added to messages.
	 */
	public static final int FATAL = 1;
	public static final int WARNING = 2;
	public static final int MESSAGE = 0;

    public static final int MAXCOLLEN = 30;

	/**
	 * dtMap has to be filled here, because WSNicknameGenerator looks up every non-key column in
	 * it.
	 */
	public WSWrapperGenerator() {

		CommonTrace traceLogger = null;
			if (CommonTrace.isTrace()) {
				traceLogger = CommonTrace.create(
					"com.ibm.clio.chocolate","WSWrapperGenerator ",this,
					"WSWrapperGenerator ()",new Object[0]);

				}
		this.wsdlOptions = new WSDLOptions();
		this.nicknames = new Vector();
		this.typeTranslator = new TypeTranslator();
		this.messages = new Vector();
		this.status = MESSAGE;

		buildDatatypeMapping();
		CommonTrace.exit(traceLogger);
	}

	/**
	 * Walks the nickname tree depth-first, reading each nickname's namespace map and column list
	 * and then recursing into its child nicknames.
	 */
	public void printNicknamesAndColumns(Vector vNN) {

		for (int i = 0; i < vNN.size(); i++) {
			WSDLNickname wnn = (WSDLNickname) vNN.get(i);
			Hashtable ht = wnn.getNNXPathNamespaces();
			Set keys = ht.keySet();
			Iterator itor = keys.iterator();
			while (itor.hasNext()) {
				String key = (String) itor.next();
				String prefix = (String) ht.get(key);
			}
			Vector v = wnn.getWSDLColumns();
			for (int j = 0; j < v.size(); j++) {
				WSDLColumn wc = (WSDLColumn) v.get(j);
			}

			if (wnn.hasChildNickname()) {
				Vector vChildNNs = wnn.getChildNicknames();
				printNicknamesAndColumns(vChildNNs);
			}
		}
	}

	/**
	 * Builds one ChocNickname per entry of vNN and then recurses into its children, so one call on
	 * the roots covers the whole tree.
	 */
	public void WSNicknameGenerator(Vector vNN) {


		CommonTrace traceLogger = null;
			if (CommonTrace.isTrace()) {
				traceLogger = CommonTrace.create(
					"com.ibm.clio.chocolate","WSWrapperGenerator ",this,
					"WSWrapperGenerator (Vector vNN)",new Object[]{vNN});

				}

		StringBuffer sbDDL = new StringBuffer();
		ChocColumn cocoCol = null; //Chocolate Column

		for (int i = 0; i < vNN.size(); i++) { //For each Nickname
			// DDL text is built in step with the ChocNickname options and collected in the local
			// sbDDL.
			String ddl = " CREATE NICKNAME ";
			WSDLNickname wnn = (WSDLNickname) vNN.get(i);
			ddl = ddl + wnn.getBaseName() + " (\n";

			ChocNickname cocoNN = new ChocNickname();
			// A blank or whitespace-only schema tag is ignored, so the nickname keeps whatever
			// schema ChocNickname gives it by default.
			if (wsdlOptions.getSchemaTag() != null
					&& wsdlOptions.getSchemaTag().trim().length() > 0) {
				cocoNN.setSchema(wsdlOptions.getSchemaTag());
			}

			// The alias suffix goes after the base name, e.g. "Item" with alias "_NN" gives
			// "Item_NN"; the child templates and FOREIGN_KEY options below add the same suffix so
			// the names match.
			cocoNN.setName(wnn.getBaseName() + wsdlOptions.getNickname());

			Vector v = wnn.getWSDLColumns();
			for (int j = 0; j < v.size(); j++) { //For each Column
				WSDLColumn wc = (WSDLColumn) v.get(j);
				ddl = ddl + "\t\t" + wc.getBaseName() + " ";

				//Use SuffixedID for PK and FK columns
				String colName = wc.getBaseName();
				// Key columns lose their own name: PK suffix "_PKEY" gives "NNPKEY"-style names,
				// i.e. "NN" + "_PKEY" = "NN_PKEY". A column flagged as both primary and foreign
				// key takes the primary-key name.
				if (wc.isPrimaryKey()) {
					colName = "NN" + wsdlOptions.getID();
				} else if (wc.isForiegnKey()) {
					colName = "NN" + wsdlOptions.getFID();
				}
				cocoCol = new ChocColumn(colName);

				// VARCHAR is the default; for non-key columns it is replaced below when dtMap has
				// the type.
				cocoCol.setDataType(Types.VARCHAR);

				// A null lookup counts as not needing a length here; VARCHAR-mapped types get the
				// default string length first, and later steps may override it.
				if (isLengthRequired((String) dtMap.get(wc.getSimpleType()))) {
					cocoCol.setLength(wsdlOptions.getMaxLength());
				}

				// Key columns are always 16-byte, non-null FOR BIT DATA, which overrides any
				// length set above.
				if (wc.isPrimaryKey() || wc.isForiegnKey()) {
					cocoCol.setLength(16);
					cocoCol.setNullable(false);
					cocoCol.setForBitData(true);
				}

				if (wc.isForiegnKey() || wc.isPrimaryKey()) {
					ddl = ddl + "VARCHAR(16) FOR BIT DATA NOT NULL OPTIONS(";

				} else {
					ddl = ddl + dtMap.get(wc.getSimpleType()) + " OPTIONS(";

					// An unmapped type stays VARCHAR and takes the default string length.
					if (dtMap.get(wc.getSimpleType()) != null) {
						cocoCol.setDataType(
								getDataType((String) dtMap.get(wc.getSimpleType())));
					} else {
						cocoCol.setLength(wsdlOptions.getMaxLength());
					}

					// An explicit length from the schema wins. In the text, the last
					// "VARCHAR(128)" is rewritten, e.g. "NAME VARCHAR(128) OPTIONS(" with length
					// 40 becomes "NAME VARCHAR(40) OPTIONS("; when there is no such text, both
					// indexes are -1 and nothing changes.
					if (wc.getLength() > 0) {
						cocoCol.setLength(wc.getLength());

						int colIndex = ddl.lastIndexOf("VARCHAR(128)");
						int parenIndex = ddl.lastIndexOf("(", colIndex);
						if (parenIndex < colIndex && parenIndex != -1) {
							String ddl1 = ddl.substring(0, colIndex);
							String ddl2 = ddl.substring(colIndex
									+ "VARCHAR(128)".length());
							ddl = ddl1 + "VARCHAR(" + wc.getLength() + ")"
									+ ddl2;
						}
					}
				}
				// Input columns that hold any-content or repeat (maxOccurs above 1) get
				// ESCAPE_INPUT before their TEMPLATE option, giving "ESCAPE_INPUT 'Y' , TEMPLATE
				// '...'".
				if ((wc.hasAnyContent() || wc.getMaxOccurs() > 1)
						&& wc.isInput()) {
					ddl = ddl + " ESCAPE_INPUT 'Y' , ";
					cocoCol.addOption("ESCAPE_INPUT", "Y");
				}
				// Each column gets one role option, checked in the order input, output, foreign
				// key, primary key. The FOREIGN_KEY option value gets the alias and is
				// upper-cased, e.g. "parent" with "_NN" gives "PARENT_NN", while the text keeps
				// the raw value.
				if (wc.isInput()) {
					ddl = ddl + " TEMPLATE '" + wc.getTemplate() + "' )";
					cocoCol.addOption("TEMPLATE", wc.getTemplate());
				} else if (wc.isOutput()) {
					ddl = ddl + " XPATH '" + wc.getXPath() + "' )";
					cocoCol.addOption("XPATH", wc.getXPath());
				} else if (wc.isForiegnKey()) {
					ddl = ddl + " FOREIGN_KEY '"
							+ wc.getForiegnKeyOptionValue() + "' )";
					cocoCol.addOption("FOREIGN_KEY",
							(wc.getForiegnKeyOptionValue() + wsdlOptions
									.getNickname()).toUpperCase());
				} else if (wc.isPrimaryKey()) {
					ddl = ddl + " PRIMARY_KEY 'YES' )";
					cocoCol.addOption("PRIMARY_KEY", "YES");
				}

				// Only the last column goes without a trailing comma.
				if (j != v.size() - 1) {
					ddl = ddl + ", \n";
				} else {
					ddl = ddl + "\n";
				}

				// When a column cannot be added, a FATAL message is recorded and the loop moves
				// on; the nickname is still listed afterwards.
				try {
					cocoNN.addColumn(cocoCol);
				} catch (Exception e) {
					messages.add(new EngineException(e.getLocalizedMessage(),
							null, FATAL));
					CommonTrace.write(traceLogger, e.getMessage());
				} 

			}

			ddl = ddl + "\t) FOR SERVER myserver \n\tOPTIONS (\n";

			// Root and child-input nicknames carry a TEMPLATE. For each child, the alias is added
			// after the first match of its base name, e.g. "<a><Item/></a>" with child "Item" and
			// "_NN" gives "<a><Item_NN/></a>".
			if (wnn.isRoot() || wnn.isChildInput()) {
				if (wnn.hasChildNickname()) {
					Vector vChildNNs = wnn.getChildNicknames();
					String tmpl = new String(wnn.getTemplate());

					for (int x = 0; x < vChildNNs.size(); x++) {
						WSDLNickname tmp = (WSDLNickname) vChildNNs.get(x);
						int offset = tmpl.indexOf(tmp.getBaseName());
						if (offset != -1) {
							String str1 = tmpl.substring(0, offset
									+ tmp.getBaseName().length());
							String str2 = tmpl.substring(str1.length());
							tmpl = str1 + wsdlOptions.getNickname() + str2;
						}

					}
					ddl = ddl + "\t\tTEMPLATE '" + tmpl + "' \n";
					cocoNN.addOption("TEMPLATE", tmpl);

				} else {
					ddl = ddl + "\t\tTEMPLATE '" + wnn.getTemplate() + "' \n";
					cocoNN.addOption("TEMPLATE", wnn.getTemplate());
				}
			}
			// Under late binding, the root gets two more VARCHAR(256) columns after its WSDL
			// columns, named from the options and flagged URLCOLUMN and SOAPACTIONCOLUMN; a
			// failure is recorded as FATAL.
			if (wnn.isRoot() && wsdlOptions.is_latebinding()) {
				try {
					ChocColumn ccolURLCol = new ChocColumn(wsdlOptions
							.get_urlColumn());
					ccolURLCol.setDataType(Types.VARCHAR);
					ccolURLCol.setLength(256);
					ccolURLCol.addOption("URLCOLUMN", "Y");
					cocoNN.addColumn(ccolURLCol);
					ChocColumn ccolSOAPACTIONCol = new ChocColumn(wsdlOptions
							.get_soapActionColumn());
					ccolSOAPACTIONCol.setDataType(Types.VARCHAR);
					ccolSOAPACTIONCol.setLength(256);
					ccolSOAPACTIONCol.addOption("SOAPACTIONCOLUMN", "Y");
					cocoNN.addColumn(ccolSOAPACTIONCol);

				} catch (Exception e) {
					messages.add(new EngineException(e.getLocalizedMessage(),
							null, FATAL));
					CommonTrace.write(traceLogger, e.getMessage());
				} 

			}

			// Root nicknames always get SOAPACTION and URL options; an empty or null SOAP action
			// becomes a single space.
			if (wnn.isRoot()) {
				if (wnn.getSOAPAction() != null
						&& wnn.getSOAPAction().length() > 0) {
					ddl = ddl + "\t\tSOAPACTION '" + wnn.getSOAPAction()
							+ "', \n";
					cocoNN.addOption("SOAPACTION", wnn.getSOAPAction());
				} else {
					ddl = ddl + "\t\tSOAPACTION ' ', \n";
					cocoNN.addOption("SOAPACTION", " ");
				}
				ddl = ddl + "\t\tURL '" + wnn.getSOAPAddress() + "', \n";
				cocoNN.addOption("URL", wnn.getSOAPAddress());
			}


			// Every nickname, root or child, gets an XPATH option.
			ddl = ddl + "\t\tXPATH '" + wnn.getXPath() + "', \n";
			cocoNN.addOption("XPATH", wnn.getXPath());

			ddl = ddl + "\t\tNAMESPACES '";
			StringBuffer namespace = new StringBuffer();

			// Keys are namespace URIs and values are prefixes; each pair becomes prefix="uri",
			// joined by ", ", e.g. {"urn:x"→"ns1"} gives ns1="urn:x". The order follows Hashtable
			// iteration.
			Hashtable ht = wnn.getNNXPathNamespaces();
			Set keys = ht.keySet();
			Iterator itor = keys.iterator();
			int cnt = 0;
			while (itor.hasNext()) {
				if (cnt != 0) {
					ddl = ddl + ", ";
					namespace.append(", ");
				}
				String key = (String) itor.next();
				String prefix = (String) ht.get(key);
				ddl = ddl + "\n\t\t\t" + prefix + "=\"" + key + "\" ";
				namespace.append(" " + prefix + "=\"" + key + "\" ");
				cnt++;
			}

			ddl = ddl + "') \n";
			cocoNN.addOption("NAMESPACES", namespace.toString());

			sbDDL.append(ddl + "\n");

			// The parent is added before the recursion below, so the list is in pre-order.
			nicknames.add(cocoNN);

			// Children use the same wsdlOptions; recursion depth equals tree depth.
			if (wnn.hasChildNickname()) {

				Vector vChildNNs = wnn.getChildNicknames();

				WSNicknameGenerator(vChildNNs);
			}
		}
		
		CommonTrace.exit(traceLogger);
	}

	/**
	 * Builds the same kind of CREATE NICKNAME text into local strings and recurses into children.
	 * It does not use the alias suffix, FOR BIT DATA, length rewriting or ESCAPE_INPUT, and it
	 * does not touch nicknames or messages.
	 */
	public void buildAndPrintCreateNicknameDDL(Vector vNN) {

		for (int i = 0; i < vNN.size(); i++) {
			String ddl = " CREATE NICKNAME ";
			WSDLNickname wnn = (WSDLNickname) vNN.get(i);
			ddl = ddl + wnn.getBaseName() + " (\n";

			Vector v = wnn.getWSDLColumns();

			for (int j = 0; j < v.size(); j++) {
				WSDLColumn wc = (WSDLColumn) v.get(j);
				ddl = ddl + "\t\t" + wc.getBaseName() + " ";
				if (wc.isForiegnKey() || wc.isPrimaryKey()) {
					ddl = ddl + "VARCHAR(16) OPTIONS(";
				} else {
					ddl = ddl + dtMap.get(wc.getSimpleType()) + " OPTIONS(";
				}

				if (wc.isInput()) {
					ddl = ddl + " TEMPLATE '" + wc.getTemplate() + "' )";
				} else if (wc.isOutput()) {
					ddl = ddl + " XPATH '" + wc.getXPath() + "' )";
				} else if (wc.isForiegnKey()) {
					ddl = ddl + " FOREIGN_KEY '"
							+ wc.getForiegnKeyOptionValue() + "' )";
				} else if (wc.isPrimaryKey()) {
					ddl = ddl + " PRIMARY_KEY 'YES' )";
				}

				if (j != v.size() - 1) {
					ddl = ddl + ", \n";
				} else {
					ddl = ddl + "\n";
				}
			}

			ddl = ddl + "\t) FOR SERVER myserver \n\tOPTIONS (\n";

			if (wnn.isRoot() || wnn.isChildInput()) {
				ddl = ddl + "\t\tTEMPLATE '" + wnn.getTemplate() + "', \n";
			}

			if (wnn.isRoot()) {
				ddl = ddl + "\t\tSOAPACTION '" + wnn.getSOAPAction() + "' \n";
				ddl = ddl + "\t\tURL '" + wnn.getSOAPAddress() + "' \n";
			}

			ddl = ddl + "\t\tXPATH '" + wnn.getXPath() + "' \n";

			ddl = ddl + "\t\tNAMESPACES '";

			Hashtable ht = wnn.getNNXPathNamespaces();
			Set keys = ht.keySet();
			Iterator itor = keys.iterator();
			int cnt = 0;
			while (itor.hasNext()) {
				if (cnt != 0) {
					ddl = ddl + ", ";
				}
				String key = (String) itor.next();
				String prefix = (String) ht.get(key);
				ddl = ddl + "\n\t\t\t" + prefix + "=\"" + key + "\" ";
				cnt++;
			}

			ddl = ddl + "') \n";


			if (wnn.hasChildNickname()) {

				Vector vChildNNs = wnn.getChildNicknames();

				buildAndPrintCreateNicknameDDL(vChildNNs);
			}
		}
	}

	/**
	 * String, binary, decimal, boolean and most date/time types map to VARCHAR(128); wide or
	 * unsigned integers and floats map to DOUBLE; int and unsignedShort map to INTEGER; byte,
	 * unsignedByte and short map to SMALLINT; date maps to DATE.
	 */
	private void buildDatatypeMapping() {
		dtMap = new Hashtable();

		dtMap.put("string", "VARCHAR(128)");
		dtMap.put("normalizedString", "VARCHAR(128)");
		dtMap.put("token", "VARCHAR(128)");
		dtMap.put("byte", "SMALLINT");
		dtMap.put("unsignedByte", "SMALLINT");
		dtMap.put("base64Binary", "VARCHAR(128)");
		dtMap.put("hexBinary", "VARCHAR(128)");
		dtMap.put("integer", "DOUBLE");
		dtMap.put("positiveInteger", "DOUBLE");
		dtMap.put("negativeInteger", "DOUBLE");
		dtMap.put("nonNegativeInteger", "DOUBLE");
		dtMap.put("nonPositiveInteger", "DOUBLE");
		dtMap.put("int", "INTEGER");
		dtMap.put("unsignedInt", "DOUBLE");
		dtMap.put("long", "DOUBLE");
		dtMap.put("unsignedLong", "DOUBLE");
		dtMap.put("short", "SMALLINT");
		dtMap.put("unsignedShort", "INTEGER");
		dtMap.put("decimal", "VARCHAR(128)");
		dtMap.put("float", "DOUBLE");
		dtMap.put("double", "DOUBLE");
		dtMap.put("boolean", "VARCHAR(128)");
		dtMap.put("time", "VARCHAR(128)");
		dtMap.put("dateTime", "VARCHAR(128)");
		dtMap.put("duration", "VARCHAR(128)");
		dtMap.put("date", "DATE");
		dtMap.put("gMonth", "VARCHAR(128)");
		dtMap.put("gYear", "VARCHAR(128)");
		dtMap.put("gYearMonth", "VARCHAR(128)");
		dtMap.put("gDay", "VARCHAR(128)");
		dtMap.put("gMonthDay", "VARCHAR(128)");
		dtMap.put("Name", "VARCHAR(128)");
		dtMap.put("QName", "VARCHAR(128)");
		dtMap.put("NCName", "VARCHAR(128)");
		dtMap.put("anyURI", "VARCHAR(128)");
		dtMap.put("language", "VARCHAR(128)");
		dtMap.put("ID", "VARCHAR(128)");
		dtMap.put("IDREF", "VARCHAR(128)");
		dtMap.put("IDREFS", "VARCHAR(128)");
		dtMap.put("ENTITY", "VARCHAR(128)");
		dtMap.put("ENTITIES", "VARCHAR(128)");
		dtMap.put("NOTATION", "VARCHAR(128)");
		dtMap.put("NMTOKEN", "VARCHAR(128)");
	}

	/**
	 * Maps SQL type text to a java.sql.Types code. Any text starting with "VARCHAR", such as
	 * "VARCHAR(128)", gives VARCHAR; other names must match exactly, and unknown text also gives
	 * VARCHAR. A null argument would throw, so the caller checks the lookup first.
	 */
	private int getDataType(String sqlType) {
		int dt = Types.VARCHAR;

		if (sqlType.startsWith("VARCHAR")) {
			dt = Types.VARCHAR;
		} else if (sqlType.equals("DECIMAL")) {
			dt = Types.DECIMAL;
		} else if (sqlType.equals("SMALLINT")) {
			dt = Types.SMALLINT;
		} else if (sqlType.equals("INTEGER")) {
			dt = Types.INTEGER;
		} else if (sqlType.equals("BIGINT")) {
			dt = Types.BIGINT;
		} else if (sqlType.equals("REAL")) {
			dt = Types.REAL;
		} else if (sqlType.equals("DOUBLE")) {
			dt = Types.DOUBLE;
		} else if (sqlType.equals("DATE")) {
			dt = Types.DATE;
		} else if (sqlType.equals("XML")) {
			dt = Types.OTHER;
		}

		return dt;
	}

	/**
	 * True for any text beginning with "VARCHAR"; null gives false.
	 */
	private boolean isLengthRequired(String sqlType) {
		boolean isLengthRequired = false;
		if (sqlType != null && sqlType.startsWith("VARCHAR")) {
			isLengthRequired = true;
		}

		return isLengthRequired;
	}

	/**
	 * Returns 0 on success and 1 for a blank location or any exception. A location starting with
	 * "http" (https included) is opened as a URL; anything else is treated as a file path.
	 */
	public int load(String wsdlLocation) throws DiscoveryException {
		int retCode = 0;

		CommonTrace traceLogger = null;
			if (CommonTrace.isTrace()) {
				traceLogger = CommonTrace.create(
					"com.ibm.clio.chocolate","WSDLWrapperGenerator ",this,
					"load(String schemaFile)",new Object[]{wsdlLocation});

				}


		// A blank location returns 1 without adding a message.
		if (wsdlLocation == null || wsdlLocation.trim().length() == 0) {

			retCode = 1;

		} else {
			try {
				String wsdlLoc = wsdlLocation;

				URL url = null;
				File file = null;
				WSDLNicknameSet nns = null;
				if (wsdlLoc.startsWith("http")) {
					url = new URL(wsdlLoc);
					nns = new WSDLNicknameSet(url);
				} else {
					file = new File(wsdlLoc);
					nns = new WSDLNicknameSet(file);
				}
				// init must finish before the root nicknames are read.
				nns.init();

				WSNicknameGenerator(nns.getRootNicknames());

				// Each unresolved element QName adds one WARNING built from resource message 64;
				// these follow any messages from generation.
				if (nns.hasWarning()) {
					Vector vWarnings = nns.getUnresolvedElementQNames();
					for (int i = 0; i < vWarnings.size(); i++) {
						String qName = (String) vWarnings.get(i);
						String msg = MessageFormat.format(ChocResources.get(64), qName);

						messages.add(
								new EngineException(msg, null, WARNING));
					}
				}
			} catch (Exception e) {

				// Nicknames added before the failure stay in the list.
				retCode = 1;

				messages.add(
						new EngineException(e.getLocalizedMessage(), null,
								FATAL));
				CommonTrace.write(traceLogger, e.getMessage());
			}
			CommonTrace.exit(traceLogger,retCode);
		}

		return retCode;
	}

	public Collection getMessages() {
		return messages;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Only moves status up: MESSAGE to WARNING or FATAL, and WARNING to FATAL; once FATAL it stays
	 * there, and MESSAGE or unknown codes are ignored.
	 */
	public void setStatus(int nstatus) {
		if (status != FATAL && (nstatus == FATAL || nstatus == WARNING)) {
			status = nstatus;
		}
	}

	public String getFullDDL() throws DiscoveryException {
		StringBuffer sb = new StringBuffer();

		return sb.toString();
	}

	/**
	 * Writes to the current wsdlOptions; it affects only nicknames generated by a later load.
	 */
	public void setNicknameAlias(String nickname) {
		wsdlOptions.setNickname(nickname);
	}

	/**
	 * Defaults come from static WSDLOptions values, not from the options set on this instance.
	 */
	public String getDefaultNicknameAlias() {
		return WSDLOptions.getDefaultNickname();
	}

	public void setPKSuffix(String _ID) {
		wsdlOptions.setID(_ID);
	}

	public String getDefaultPKSuffix() {
		return WSDLOptions.getDefaultID();
	}

	public void setFKSuffix(String _FID) {
		wsdlOptions.setFID(_FID);
	}

	public String getDefaultFKSuffix() {
		return WSDLOptions.getDefaultFID();
	}

	public void setDB2SchemaName(String schemaname) {
		wsdlOptions.setSchemaTag(schemaname);
	}

	public void setStringDefaultLength(int length) {
		wsdlOptions.setMaxLength(length);
	}

	public int getDefaultStringDefaultLength() {
		return WSDLOptions.getDefaultMaxLength();
	}

	public void setStreaming(boolean streaming) {
		wsdlOptions.setStreaming(streaming);
	}

	public static boolean getDefaultStreaming() {
		return false;
	}

	public void setValidate(boolean validation) {
		wsdlOptions.setValidate(validation);
	}

	public static boolean getDefaultValidate() {
		return false;
	}

	/**
	 * Returns the live list, so a caller's changes show up here.
	 */
	public Collection getNicknames() {
		return nicknames;
	}

	/**
	 * Copies the nicknames into a new Vector, so adding to or removing from the result leaves this
	 * generator's list unchanged.
	 */
	public Vector getChocFederatedObjects() {
		Vector v = new Vector();
		v.addAll(getNicknames());

		return v;
	}

	public WSDLOptions getWsdlOptions() {
		return wsdlOptions;
	}

	public void setWsdlOptions(WSDLOptions wsdlOptions) {
		this.wsdlOptions = wsdlOptions;
	}

	public void set_latebinding(boolean binding_latebinding) {
		wsdlOptions.set_latebinding(binding_latebinding);
	}
	public void set_soapActionColumn(String binding_soapActionColumn) {
		wsdlOptions.set_soapActionColumn(binding_soapActionColumn);
	}
	public void set_urlColumn(String binding_urlColumn) {
		wsdlOptions.set_urlColumn(binding_urlColumn);
	}

	/**
	 * Sample driver that sets every option, loads a local WSDL path, prints the generated objects,
	 * lists each message with its severity, then exits.
	 */
	public static void main(String[] args) {

		WSWrapperGenerator gen = new WSWrapperGenerator();

		String wsdluri = "C:\\samples\\wsdl\\GoogleSearch.wsdl";

		gen.setNicknameAlias("_NN");

		gen.setPKSuffix("_PKEY");

		gen.setFKSuffix("_FKEY");

		gen.setDB2SchemaName("mySchema");

		gen.setStringDefaultLength(48);

		gen.setStreaming(true);

		gen.setValidate(false);
		
		gen.set_latebinding(true);
		
		gen.set_soapActionColumn("mySoapActionColumn");
		
		gen.set_urlColumn("myURLColumn");		

		try {
			gen.load(wsdluri);
		} catch (DiscoveryException e) {
			e.printStackTrace();
		}

		System.out.println(gen.getChocFederatedObjects());

		Collection loadErrors = gen.getMessages();
		System.err.println("loadErrors.size():" + loadErrors.size());

		if (loadErrors.size() > 0) {
			Object[] errorsArray = loadErrors.toArray();
			EngineException ee = null;
			String msgCode = null;
			// A WARNING message is prefixed "Warning: " and every other severity "Error; ".
			StringBuilder sb = new StringBuilder("ERROR MSG: ").append("\n");
			for (int i = 0; i < errorsArray.length; i++) {
				ee = (EngineException) errorsArray[i];
				msgCode = ee.getEngineMessage();
				if (ee.getSeverity() == WARNING) {
					sb.append("Warning: ");
				} else {
					sb.append("Error; ");
				}
				sb.append(""+msgCode + "\n");

			}

			System.err.println("msg: |" + sb + "|");
		}

		System.err.println("...exit " +
				"WSWrapperGenerator()");
		// Exits with 0 whether or not messages were recorded.
		System.exit(0);

	}

}
