package com.ibm.clio.chocolate.ws;

import com.ibm.db2.tools.common.CommonTrace;

import java.util.Hashtable;
import java.util.Vector;

import javax.xml.namespace.QName;

/**
 * Web Service Description Language and Web Service Documentation
 * 
 * e.g. WSDLElement FunctionName= {childEle,child2Ele...} ChildEle = { columns}
 * Child2Ele = {}
 * 
 * This class represents one nickname for an input or output binding
 * 
 * 
 * This supports RPC and Document styles for both input and output bindings
 * 
 * 
 */
public class WSDLNickname {

	/**
	 * Holds WSDLColumn objects; created lazily by every accessor, so callers never see null.
	 * Duplicate checks go through WSDLColumn.equals.
	 */
	private Vector listColumns;
	/**
	 * Child nicknames, created lazily; duplicates are judged by equals, which compares only the
	 * base name.
	 */
	private Vector listChildNicknames;
	// e.g.
	// NicknameBaseName NNGroupName = SQLElement(1)_SQLElement(2)_..._SQLElement(n)
	private String baseName = "";
	// SOAPAction attribute value
	private String soapAction = "";
	// URL e.g. address of the tool soap:address location=""
	private String soapAddress = "";
	// http (transport=http) or JMS (transport=jms)
	private String soapBindingTransport = "";
	// rpc or document
	private String soapBindingStyle = "";
	// name of the operation in the input
	private String operationName = "";
	// e.g. use="InUse"
	private String inputMessageUse = "";
	// e.g. namespace="AbsoluteXPath"
	private String outputMessageNamespace = "";
	// e.g. namespace="AbsoluteXPath"
	private String inputMessageNamespace = "";
	// e.g. use="InUse"
	private String outputMessageUse = "";
	// absolute XPath including for this specific element -e.g.
	// /SOAPENV:Body/SOAPENV:Fault
	private String XPath = "";
	// the list of namespaces used to get to this nickname, mapped to their
	// prefixes
	private Hashtable nnXPathNamespaces;

	private String template = "";

	// namespace="AbsoluteXPath" encodingStyle="InUse"
	private String operationInputBodyNamespace = "";
	private String operationInputBodyEncodingStyle = "";

	/**
	 * parent nickname - null if none
	 */
	private WSDLNickname parentNickname = null;
	/**
	 * is this nickname a root for the input message or the output message
	 */
	private boolean fRoot = false;
	/**
	 * does this nickname have child nicknames for the input message
	 */
	private boolean fChildInput = false;
	/**
	 * does this nickname have child nicknames for the output message
	 */
	private boolean fChildOutput = false;
	/**
	 * minimum occurrences of the child nicknames
	 */
	private int childNNMin = 1;
	/**
	 * maximum occurrences of the child nicknames
	 */
	private int childNNMax = 1;

	/**
	 * Leaves every string field empty and the lists null; the caller sets the binding details
	 * afterwards.
	 */
	public WSDLNickname() throws Exception {

	}

	/**
	 * The parent must not be null: its base name and binding settings are read at once.
	 * Namespaces, XPath and operation details are not copied from it.
	 */
	public WSDLNickname(WSDLNickname parentNickname, String tableName)
			throws Exception {
		CommonTrace tr = null;
		String methodName = "WSDLNickname";
		if (CommonTrace.isTrace()) {
			tr = CommonTrace.create("engn_sqls", methodName, this, methodName);
		}

		// nested nickname: parent nickname name + "_" + tableName
		this.setBaseName((parentNickname.getBaseName() + "_" + tableName));
		this.setSOAPAddress(parentNickname.getSOAPAddress());
		this.setSOAPAction(parentNickname.getSOAPAction());
		this.setSOAPBindingStyle(parentNickname.getSOAPBindingStyle());
		this.setSOAPBindingTransport(parentNickname.getSOAPBindingTransport());
		this.setInputMessageUse(parentNickname.getInputMessageUse());
		this.setOutputMessageUse(parentNickname.getOutputMessageUse());
		// A nickname built from a parent is never a root and is always marked as an output child,
		// even when it comes from an input message.
		this.setRoot(false);
		this.setChildOutput(true);

		// The child is not added to the parent's list here; the caller must call addChildNickname
		// on the parent.
		this.parentNickname = parentNickname;
		CommonTrace.exit(tr);

	}

	public boolean hasWSDLColumns() {
		if (listColumns == null) {
			listColumns = new Vector();
		}
		if (listColumns.size() > 0)
			return true;
		return false;
	}

	public int getNumberOfWSDLColumns() {
		if (listColumns == null) {
			listColumns = new Vector();
		}
		return listColumns.size();
	}

	public Vector getWSDLColumns() {
		if (listColumns == null) {
			listColumns = new Vector();
		}
		return listColumns;
	}

	/**
	 * Matches the exact, case-sensitive base name "FKey". If several columns match, the last one
	 * wins; returns null if none matches.
	 */
	public WSDLColumn getFKeyCol() {
		if (listColumns == null) {
			listColumns = new Vector();
		}
		WSDLColumn fkCol = null;
		WSDLColumn column;
		for (int i = 0; i < listColumns.size(); i++) {
			column = (WSDLColumn) listColumns.get(i);
			if (column.getBaseName().equals("FKey")) {
				fkCol = column;
			}
		}
		return fkCol;
	}

	/**
	 * Shortens the name to MAX_ATTRIBUTE_NAME_LENGTH, then adds a number until no existing column
	 * is equal. The column is renamed in place, so the caller's reference sees the new name.
	 */
	public void addWSDLColumn(WSDLColumn column) {
		if (listColumns == null) {
			listColumns = new Vector();
		}
		int i = 1;
		String colname = column.getBaseName();
		int length = WSDLOptions.MAX_ATTRIBUTE_NAME_LENGTH;
		// Each pass drops the text up to and including the first "_", so "A_B_LONGNAME..." loses
		// "A_" and then "B_". A name with no "_" is cut to its first 30 characters, which ends the
		// loop.
		while (colname.length() > length) // max attribute name length
		{
			// column name is bigger than 30 chars-
			// drop the leading part up to the first "_", else truncate
			int startpos = colname.indexOf("_");
			if (startpos != -1) {
				colname = colname.substring((startpos + 1), (colname.length()));
			} else {
				colname = colname.substring(0, length);
			}
		}
		if (!colname.equals(column.getBaseName()))
			column.setBaseName(colname);
		// contains relies on WSDLColumn.equals; if equals never matches after renaming, this loop
		// does not end.
		while (listColumns.contains(column)) {
			// need to rename the element column because it is a duplicate
			String istring = Integer.toString(i);
			String name = column.getBaseName();

			// From the second round on, the last digits are cut off, as many as the new number
			// has. For example, at i=2 "NAME1" becomes "NAME" and then "NAME2". When the number
			// grows from 9 to 10, one character of the base name is lost as well.
			if (i != 1)
				name = name.substring(0, (name.length() - istring.length()));
			// Keeps the renamed column within the limit: with a 30-character name and i=1, the
			// name is cut to 29 characters and then "1" is added.
			if ((name.length() + istring.length()) > length) {
				// remove enough string to keep the length below the max length

				column.setBaseName(name.substring(0, (name.length() - istring
						.length()))
						+ istring);
			} else {
				column.setBaseName(name + istring);
			}
			i++; // increment the duplicate column name
		}
		listColumns.add(column);
		return;
	}

	public Vector getChildNicknames() {
		if (listChildNicknames == null) {
			listChildNicknames = new Vector();
		}
		return listChildNicknames;
	}

	/**
	 * Renames the child in place with a number suffix until its base name is unique among the
	 * children. For example, "X" becomes "X1", then "X2".
	 */
	public void addChildNickname(WSDLNickname childNickname) {
		if (listChildNicknames == null) {
			listChildNicknames = new Vector();
		}
		// change the name if there is a duplicate
		int i = 1;

		while (listChildNicknames.contains(childNickname)) {
			// need to rename the WSDL Element because it is a duplicate
			String istring = Integer.toString(i);
			String name = childNickname.getBaseName();
			// strip the suffix added in the previous round
			if (i != 1)
				name = name.substring(0, (name.length() - Integer.toString(i - 1).length()));
			childNickname.setBaseName(name + istring);

			i++; // increment the duplicate element name
		}

		listChildNicknames.add(childNickname);
		return;
	}

	public boolean hasChildNickname() {
		if (listChildNicknames == null) {
			listChildNicknames = new Vector();
		}
		if (listChildNicknames.size() > 0)
			return true;
		return false;
	}

	public int getNumberOfChildNicknames() {
		if (listChildNicknames == null) {
			listChildNicknames = new Vector();
		}
		return listChildNicknames.size();
	}

	/**
	 * Matches by base name. After a removal the index still moves forward, so the element that
	 * shifts into slot i is not checked.
	 */
	public void removeChildNickname(WSDLNickname childNickname) {
		if (listChildNicknames == null) {
			listChildNicknames = new Vector();
		}
		WSDLNickname nickname;
		for (int i = 0; i < listChildNicknames.size(); i++) {
			nickname = (WSDLNickname) listChildNicknames.get(i);
			if (nickname.getBaseName().equals(childNickname.getBaseName())) {
				listChildNicknames.remove(i);
			}
		}

	}

	/**
	 * does this nickname represent an rpc style call
	 * 
	 * 
	 */
	public boolean isRPCStyle() {
		// The match is exact and case-sensitive; a style such as "RPC" or an empty style counts as
		// neither rpc nor document.
		if (this.soapBindingStyle.equals("rpc"))
			return true;
		return false;

	}

	/**
	 * does this nickname represent an document style call
	 * 
	 * 
	 */
	public boolean isDocumentStyle() {
		if (this.soapBindingStyle.equals("document"))
			return true;
		return false;

	}

	/**
	 * return soap address
	 * 
	 * 
	 * @return String
	 */
	public String getSOAPAddress() {
		return soapAddress;
	}

	/**
	 * set soap address
	 * 
	 * 
	 * @param url
	 *            String
	 */
	public void setSOAPAddress(String url) {
		this.soapAddress = url;
	}

	/**
	 * return soap action
	 * 
	 * 
	 * @return String
	 */
	public String getSOAPAction() {
		return soapAction;
	}
	
	/**
	 * set absolute XPath for this element.
	 * 
	 * 
	 * @param path
	 *            String
	 */
	public void setXPath(String path) {
		this.XPath = path;
	}

	/**
	 * append a new element to the end of the Xpath.
	 * 
	 * 
	 * @param xml
	 *            String
	 */
	public void appendToXPath(String xml) {
		this.XPath = this.XPath + xml;
	}

	/**
	 * append a new element to the end of the Xpath and the Qname used to find
	 * the namespace.
	 * 
	 * 
	 * @param name
	 *            QName
	 */
	public void appendToXPath(QName name) {
		// Appends the prefix bound to the namespace URI, so for example "/ns1:Body"; see
		// getNNXPathNamespacePrefix.
		this.XPath = this.XPath + "/"
				+ this.getNNXPathNamespacePrefix(name.getNamespaceURI()) + ":"
				+ name.getLocalPart();
	}

	/**
	 * return absolute XPath for this element
	 * 
	 * 
	 * 
	 * @return String
	 */
	public String getXPath() {
		return XPath;
	}

	/**
	 * set soap action
	 * 
	 * 
	 * @param action
	 *            String
	 */
	public void setSOAPAction(String action) {
		this.soapAction = action;
	}

	/**
	 * set absolute input message USE
	 * 
	 * 
	 * @param use
	 *            String
	 */
	public void setInputMessageUse(String use) {
		this.inputMessageUse = use;
	}

	/**
	 * return input message USE
	 * 
	 * @return String
	 */
	public String getInputMessageUse() {
		return inputMessageUse;
	}

	/**
	 * set absolute output message use
	 * 
	 * 
	 * @param use
	 *            String
	 */
	public void setOutputMessageUse(String use) {
		this.outputMessageUse = use;
	}

	/**
	 * return output message use
	 * 
	 * 
	 * @return String
	 */
	public String getOutputMessageUse() {
		return outputMessageUse;
	}

	/**
	 * get soap binding style
	 * 
	 * 
	 * @return String
	 */
	public String getSOAPBindingStyle() {
		return soapBindingStyle;
	}

	/**
	 * set soap binding style e.g. document or rpc
	 * 
	 * 
	 * @param style
	 *            String
	 */
	public void setSOAPBindingStyle(String style) {
		this.soapBindingStyle = style;
	}

	/**
	 * return the soap binding transport
	 * 
	 * 
	 * @return String
	 */
	public String getSOAPBindingTransport() {
		return soapBindingTransport;
	}

	/**
	 * set the soap binding transport
	 * 
	 * 
	 * @param transport
	 *            String
	 */
	public void setSOAPBindingTransport(String transport) {
		this.soapBindingTransport = transport;
	}

	/**
	 * get the nickname base name
	 * 
	 * 
	 * @return String
	 */
	public String getBaseName() {
		return baseName;
	}

	/**
	 * set the nickname base name
	 * 
	 * @param name
	 *            String
	 */
	public void setBaseName(String name) {
		this.baseName = name;
	}

	/**
	 * get the nickname template
	 * 
	 * 
	 * @return String
	 */
	public String getTemplate() {
		return template;
	}

	/**
	 * set the nickname template
	 * 
	 * @param name
	 *            String
	 */
	public void setTemplate(String name) {
		this.template = name;
	}

	/**
	 * get the nickname operation input body namespace
	 * 
	 * 
	 * @return String
	 */
	public String getOperationInputBodyNamespace() {
		return operationInputBodyNamespace;
	}

	/**
	 * set the nickname operation input body namespace
	 * 
	 * @param ns
	 *            String
	 */
	public void setOperationInputBodyNamespace(String ns) {
		this.operationInputBodyNamespace = ns;
	}

	/**
	 * get the nickname operation input encoding style
	 * 
	 * 
	 * @return String
	 */
	public String getOperationInputBodyEncodingStyle() {
		return operationInputBodyEncodingStyle;
	}

	/**
	 * set the nickname operation input encoding style
	 * 
	 * @param ns
	 *            String
	 */
	public void setOperationInputBodyEncodingStyle(String ns) {
		this.operationInputBodyEncodingStyle = ns;
	}

	/**
	 * get the nickname number of minimum occurrences of the child nicknames e.g
	 * 0, 1
	 * 
	 * 
	 * @return int
	 */
	public int getChildNNMin() {
		return childNNMin;
	}

	/**
	 * set the nickname number of minimum occurrences of the child nicknames
	 * e.g 0, 1
	 * 
	 * @param min
	 *            int
	 */
	public void setChildNNMin(int min) {
		this.childNNMin = min;
	}

	/**
	 * get the nickname number of maximum occurrences of the child nicknames
	 * 
	 * 
	 * @return int
	 */
	public int getChildNNMax() {
		return childNNMax;
	}

	/**
	 * set the nickname number of max occurrences of the child nicknames
	 * 
	 * @param max
	 *            int
	 */
	public void setChildNNMax(int max) {
		this.childNNMax = max;
	}

	/**
	 * is this nickname based on a root message
	 * 
	 * 
	 * @return boolean
	 */
	public boolean isRoot() {
		return fRoot;
	}

	/**
	 * set is root nickname
	 * 
	 * @param root
	 *            boolean
	 */
	public void setRoot(boolean root) {
		this.fRoot = root;
	}

	/**
	 * is this nickname based on a input child message
	 * 
	 * 
	 * @return boolean
	 */
	public boolean isChildInput() {
		return fChildInput;
	}

	/**
	 * is this nickname based on a child input message
	 * 
	 * @param childI
	 *            boolean
	 */
	public void setChildInput(boolean childI) {
		this.fChildInput = childI;
	}

	/**
	 * is this nickname based on a output child message
	 * 
	 * 
	 * @return boolean
	 */
	public boolean isChildOutput() {
		return fChildOutput;
	}

	/**
	 * is this nickname based on a child output message
	 * 
	 * @param childO
	 *            boolean
	 */
	public void setChildOutput(boolean childO) {
		this.fChildOutput = childO;
	}

	/**
	 * get the parent NICKNAME object
	 * 
	 * 
	 * @return WSDLNickname
	 */
	public WSDLNickname getParentNickname() {
		return parentNickname;
	}

	/**
	 * set the parent NICKNAME object
	 * 
	 * @param p
	 *            WSDLNickname
	 */
	public void setParentNickname(WSDLNickname p) {
		this.parentNickname = p;
	}

	/**
	 * get the list of namespaces used to navigate to this nickname document or
	 * rpc style.
	 * 
	 * 
	 * @return Hashtable
	 */
	public Hashtable getNNXPathNamespaces() {
		// The map is keyed by namespace URI with the prefix as value. The SOAP envelope namespace
		// is always present once the map exists, bound to "soapenv".
		if (nnXPathNamespaces == null) {
			nnXPathNamespaces = new Hashtable();
			nnXPathNamespaces.put("http://schemas.xmlsoap.org/soap/envelope/",
					"soapenv");
		}
		return nnXPathNamespaces;
	}

	/**
	 * add a namespace with a generated prefix to the hashtable of namespaces
	 * used to navigate to this nickname
	 * 
	 * 
	 * @param ns
	 *            String
	 * @return the generated prefix
	 */
	public String addNNXPathNamespaces(String ns) {
		if (nnXPathNamespaces == null) {
			nnXPathNamespaces = new Hashtable();
			nnXPathNamespaces.put("http://schemas.xmlsoap.org/soap/envelope/",
					"soapenv");
		}
		// The prefix number is the map size before the insert: the first namespace added after
		// "soapenv" gets "ns1". Explicit prefixes added through the two-argument overload also
		// count toward the size, so a generated prefix may repeat one set by hand.
		String prefix = "ns" + nnXPathNamespaces.size();
		nnXPathNamespaces.put(ns, prefix);
		return prefix;
	}

	/**
	 * add a namespace and prefix to the hashtable of namespaces used to navigate to this nickname
	 * 
	 * 
	 * @param ns
	 *            String
	 * @param prefix
	 *            String
	 */
	public void addNNXPathNamespaces(String ns, String prefix) {
		if (nnXPathNamespaces == null) {
			nnXPathNamespaces = new Hashtable();
			nnXPathNamespaces.put("http://schemas.xmlsoap.org/soap/envelope/",
					"soapenv");
		}
		// Replaces the prefix if the namespace is already present, including the envelope entry.
		nnXPathNamespaces.put(ns, prefix);
		return;
	}

	/**
	 * copy all namespaces and prefixes into the hashtable of namespaces used to navigate to this nickname
	 * 
	 * 
	 * @param ht
	 *            Hashtable
	 */
	public void copyAllNNXPathNamespaces(Hashtable ht) {
		if (nnXPathNamespaces == null) {
			nnXPathNamespaces = new Hashtable();
			nnXPathNamespaces.put("http://schemas.xmlsoap.org/soap/envelope/",
					"soapenv");
		}
		// Entries in ht override existing ones for the same namespace. A null ht fails.
		nnXPathNamespaces.putAll(ht);
		return;
	}

	/**
	 * get the name of the prefix of the namespace for the XPath navigation
	 * 
	 * 
	 * 
	 * @return String
	 */
	public String getNNXPathNamespacePrefix(String ns) {
		if (nnXPathNamespaces == null) {
			nnXPathNamespaces = new Hashtable();
			nnXPathNamespaces.put("http://schemas.xmlsoap.org/soap/envelope/",
					"soapenv");
		}

		// Asking for an unknown namespace registers it with a new generated prefix, so this getter
		// changes the map.
		String prefix = (String) nnXPathNamespaces.get(ns);
		if (prefix == null) {
			// does not exist in the hashtable - need to create a new entry
			// for the prefix and namespace
			prefix = this.addNNXPathNamespaces(ns);
		}
		return prefix;
	}

	/**
	 * equals for a wsdl nickname
	 * 
	 */
	@Override
	public boolean equals(Object wsdlnn) {
		// Throws ClassCastException for other types and NullPointerException for null. hashCode is
		// not overridden, so hash-based collections will not see equal nicknames as equal.
		WSDLNickname nn = (WSDLNickname) wsdlnn;
		// only check the base name
		if (getBaseName().equals(nn.getBaseName())) {
			return true;
		}
		return false;
	}

	/**
	 * get the input message namespace
	 * 
	 * 
	 * @return String
	 */
	public String getInputMessageNamespace() {
		return inputMessageNamespace;
	}

	/**
	 * set the input message namespace
	 * 
	 * 
	 * @param ns
	 *            String
	 */
	public void setInputMessageNamespace(String ns) {
		this.inputMessageNamespace = ns;
	}

	/**
	 * get the output message namespace
	 * 
	 * 
	 * @return String
	 */
	public String getOutputMessageNamespace() {
		return outputMessageNamespace;
	}

	/**
	 * set the output message namespace
	 * 
	 * 
	 * @param ns
	 *            String
	 */
	public void setOutputMessageNamespace(String ns) {
		this.outputMessageNamespace = ns;
	}

}
