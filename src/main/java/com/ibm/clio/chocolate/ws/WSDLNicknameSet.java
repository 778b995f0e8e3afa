/*
 * Turns a WSDL document into a tree of relational nicknames. Each operation of each SOAP binding
 * gets one root nickname, with columns, XPath expressions and request templates built from its
 * message parts and their XML Schema types. A constructor parses the WSDL and loads the embedded
 * schema as a WSDLSchema, and init() must then be called: it builds the built-in simple type list
 * and namespace data before it walks the bindings. Each part is resolved to a WSDLType tree
 * through the internal schema or an external schema; external schemas are cached by namespace in
 * listImportedSchemas and merged when a namespace is loaded twice. createColumns turns each type
 * into columns of the current nickname or into child nicknames joined by PKey/FKey columns,
 * appending element tags and &name[min,max] placeholders to the templates.
 */
package com.ibm.clio.chocolate.ws;

import com.ibm.clio.chocolate.support.ChocResources;
import com.ibm.db2.tools.common.CommonTrace;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.wsdl.Binding;
import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.BindingOutput;
import javax.wsdl.Definition;
import javax.wsdl.Import;
import javax.wsdl.Input;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Output;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap.SOAPBinding;
import javax.wsdl.extensions.soap.SOAPBody;
import javax.wsdl.extensions.soap.SOAPHeader;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.namespace.QName;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Builds the set of web service nicknames described by a WSDL document.
 */
public class WSDLNicknameSet
{
	//nick name
	private org.w3c.dom.Element rootNode = null;
	/**
	 * Set only by the File constructor, after the read succeeds; it stays null for a URL source,
	 * so the schema loads in loadAndParseExternalSchema then get a null parent file.
	 */
	private java.io.File WSDLFile = null;
	/**
	 * Set only by the URL constructor; when an operation fails, init names this URL in the error
	 * message if it is non-null, and the file path otherwise.
	 */
	private java.net.URL WSDLFileURL = null;

	//nick name entry
	private Vector listRootNicknames = null;

	//XML structure
	private Hashtable listElementTypesSet = null;
	/**
	 * Holds global element QName to WSDLType entries through addGlobalElementType and
	 * getGlobalElementType; either method creates the table on first use.
	 */
	private Hashtable listElementTypes = null; //global element
	/**
	 * Holds simple type QName to simple type name entries through addSimpleType and getSimpleType;
	 * it is created on first use, so a lookup before any add returns null rather than failing.
	 */
	private Hashtable listSimpleTypesSet = null;

	private String definitionName;
	/**
	 * Parsed definition set by a constructor; init, the message lookups in initHeaderMessages and
	 * all import searches read it.
	 */
	private javax.wsdl.Definition def;
	private javax.wsdl.Types internalTypes;
	/**
	 * Shared between init and getSOAPAddress: getSOAPAddress overwrites it with port names while
	 * it searches, and init then uses the result as the prefix of every nickname name for that
	 * binding.
	 */
	private String portName = "";
	/**
	 * Copy of the definition's prefix to namespace map, filled by initNamespaceAndSchemaInfo
	 * during init.
	 */
	private Hashtable listPrefixToNamespaces = null;
	/**
	 * Fallback namespace for part columns, wrapper types and RPC wrapper tags whenever soap:body
	 * or soap:header gives no namespace.
	 */
	private String targetNamespace = "";
	/**
	 * Namespace bound to the empty prefix; setQNameURI gives it to unqualified type and element
	 * names that are not built-in simple types.
	 */
	private String defaultNamespaceURI = "";
	private String targetNamespacePrefix = "";
	private String nsXMLSchemaPrefix = "";
	private String nsWSDLPrefix = "";
	/**
	 * True when the default namespace is XML Schema, so isSimpleType also accepts unqualified
	 * names such as "int".
	 */
	private boolean isDefaultNamespaceXMLSchema = false;
	private org.w3c.dom.Element internalSchemaRootNode = null;
	/**
	 * Read from the targetNamespace attribute of the embedded schema root; names in this namespace
	 * are looked up in internalSchema rather than an external schema.
	 */
	private String internalTargetNamespace = "";
	/**
	 * Null when the WSDL has no types section, when the schema failed to load with an error other
	 * than SAXException, or when it had no root element.
	 */
	private com.ibm.clio.chocolate.ws.WSDLSchema internalSchema = null; 
	private org.w3c.dom.Node importedSchemaRootNode;
	private boolean fHasImportedSchema = false;
	private String importedSchemaURL = "";
	/**
	 * Cache of loaded external schemas keyed by namespace URI string; every accessor creates it on
	 * first use.
	 */
	private java.util.Hashtable listImportedSchemas;
	/**
	 * Map from namespace to the list of WSDL Import entries of the top definition;
	 * findSchemaInWSDLImports searches it when the namespace has no direct import.
	 */
	private java.util.Map importsMap;
	/**
	 * Built by buildXMLSchemaDatatypes during init; isSimpleType, setQNameURI and
	 * isInXMLSchemaDatatypes depend on it, so they need init to have run.
	 */
	private Vector vXMLSchemaSimpleTypes = null;
	/**
	 * Set by addUnresolvedElementQName the first time a new name is recorded; it is never cleared.
	 */
	private boolean fWarning = false;
	private Vector vElementsNotResolved = null; // a list of wsdl type defined in message as element, but not in the types section.
	/**
	 * Message direction passed down through initPart and createColumns; input marks columns as
	 * input and adds template text, output only marks columns as output.
	 */
	final public static int MSG_TYPE_INPUT = 1;
	final public static int MSG_TYPE_OUTPUT = 2;
	final public static int MAXOCCURS_UNBOUNDED = 99999;
	/**
	 * Selectors for getSOAPHeaders: 1 reads soap:header elements of the binding input, 2 those of
	 * the binding output.
	 */
	public static final int SOAPHEADER_TYPE_INPUT = 1;
	public static final int SOAPHEADER_TYPE_OUTPUT = 2;
	public static final int ELEMENT_TYPE_HEADER = 1;
	public static final int ELEMENT_TYPE_BODY = 2;


/**
 * Reads the WSDL document from a local file.
 */
	public WSDLNicknameSet(java.io.File WSDLFile) throws IOException, javax.xml.parsers.ParserConfigurationException, Exception
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "WSDLNicknameSet(File WSDLFile)");
		}
		
		try
		{
		// read the wsdl file
		WSDLReader reader = null;
		// Both reader features are switched on, so imported WSDL documents are read as well and
		// their Import entries carry a Definition, which findSchemaInWSDLImports needs.
		reader = WSDLFactory.newInstance().newWSDLReader();

		reader.setFeature("javax.wsdl.verbose", true);
		reader.setFeature("javax.wsdl.importDocuments", true);
		def = reader.readWSDL(WSDLFile.getAbsolutePath());
			


		// Kept before the types check, so nested imports can be searched even when this document
		// has no embedded schema.
		importsMap = def.getImports();
		
		// Without a types section internalSchema stays null, and every part type then resolves
		// through an external schema.
		if (def.getTypes() != null) {			
			try { 
				// A SAXException from parsing the embedded schema aborts construction as a plain
				// Exception with the same message; any other failure only leaves internalSchema
				// null, so the WSDL still loads without its inline types.
				internalSchema = new WSDLSchema(WSDLFile.getAbsolutePath(), def.getTargetNamespace(), WSDLFile,this); 
			}
			catch (org.xml.sax.SAXException e) {
				Exception newEx = new Exception(e.getMessage());
				CommonTrace.exit(ctrc);
				throw newEx;
			}
			catch (Exception e2) { internalSchema = null; }
			
			if (internalSchema != null) {
				internalSchemaRootNode = internalSchema.getRoot();
				// load and parse all the external schema documents
				QName topLevelElementQName = new QName("","");  // dummy
				// Only the File constructor preloads the schemas that the embedded schema refers
				// to; the URL constructor skips this step.
				internalSchema.loadAndParseExternalSchema(topLevelElementQName, internalSchema);
				
				// A schema object without a root element is dropped, so later lookups treat it as
				// absent instead of searching an empty schema.
				if (internalSchemaRootNode != null) {
					internalTargetNamespace = findAttribute(internalSchemaRootNode, "targetNamespace", "");
				}
				else
					internalSchema = null;
			}			
		}

		// Assigned only after every step above succeeded, so a failed construction never records
		// the file.
		this.WSDLFile = WSDLFile;
		}
		catch (javax.wsdl.WSDLException e) {
			CommonTrace.write(ctrc, e.getMessage());
			// A WSDL parse error becomes a resource message formatted with the absolute path,
			// followed by a newline and the parser's own message; the trace is closed before the
			// throw.
			String strMessage = ChocResources.get(66);
			strMessage = MessageFormat.format(strMessage, new Object[] {WSDLFile.getAbsolutePath()});
			strMessage += " \n" + e.getMessage();
			Exception newEx = new Exception(strMessage);
			CommonTrace.exit(ctrc);
			throw newEx;
		}
		catch (Exception e) {
			// Any other exception, including the one wrapped from a SAXException, is rethrown as
			// it is, after the trace is closed.
			CommonTrace.exit(ctrc);
			throw e;
		}
		
		CommonTrace.exit(ctrc);
	}
/**
 * Reads the WSDL document from a URL.
 */
	public WSDLNicknameSet(URL WSDLFileURL) throws org.xml.sax.SAXException, IOException, javax.xml.parsers.ParserConfigurationException, Exception, javax.wsdl.WSDLException
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "WSDLNicknameSet(URL WSDLFileURL)");
		}
		
		try
		{
		// read the wsdl file
		WSDLReader reader = null;
		reader = WSDLFactory.newInstance().newWSDLReader();

		reader.setFeature("javax.wsdl.verbose", true);
		reader.setFeature("javax.wsdl.importDocuments", true);
		// Same flow as the File constructor, but the WSDL is read from the URL's string form.
		def = reader.readWSDL(WSDLFileURL.toString());
			


		importsMap = def.getImports();
		
		if (def.getTypes() != null) {
			try {
				// There is no local parent file, and external schema references of the embedded
				// schema are not preloaded; they are loaded only when a lookup reaches
				// loadAndParseExternalSchema.
				internalSchema = new WSDLSchema(WSDLFileURL.toString(), def.getTargetNamespace(), null, this);//pass "null" for parent file
			}
			catch (org.xml.sax.SAXException e) {
				Exception newEx = new Exception(e.getMessage());
				CommonTrace.exit(ctrc);
				throw newEx;
			}
			catch (Exception e2) { internalSchema = null; }
			
			if (internalSchema != null) {
				internalSchemaRootNode = internalSchema.getRoot();
				
				if (internalSchemaRootNode != null) {
					internalTargetNamespace = findAttribute(internalSchemaRootNode, "targetNamespace", "");
				}
				else
					internalSchema = null;
			}			
		}

		// Recorded only on success, so after a failure WSDLFile and WSDLFileURL are both still
		// null.
		this.WSDLFileURL = WSDLFileURL;
		}
		catch (javax.wsdl.WSDLException e) {
			CommonTrace.write(ctrc, e.getMessage());
			String strMessage = ChocResources.get(66);
			strMessage = MessageFormat.format(strMessage, new Object[] {WSDLFileURL.toString()});
			strMessage += " \n" + e.getMessage();
			Exception newEx = new Exception(strMessage);
			CommonTrace.exit(ctrc);
			throw newEx;
		}
		catch (Exception e) {
			CommonTrace.exit(ctrc);
			throw e;
		}
		
		CommonTrace.exit(ctrc);
	}
/**
 * Creates the root nicknames for every operation of every SOAP binding.
 */
	public int init() throws javax.wsdl.WSDLException, Exception
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "init");
		}
		
		javax.wsdl.extensions.soap.SOAPBinding soapBinding = null;
		String style = "";
		String transportURI = "";
		javax.wsdl.extensions.soap.SOAPAddress soapAddress = null;
		String URI = "";
		javax.wsdl.PortType portType = null;
		javax.wsdl.Binding binding = null;
		String opName = "";
		javax.wsdl.extensions.soap.SOAPOperation soapOperation = null;
		String soapOpStyle = "";
		String soapOpSOAPAction = "";
		javax.wsdl.BindingInput bindingInput = null;
		String bindingInputName = null;
		javax.wsdl.BindingOutput bindingOutput = null;
		String bindingOutputName = null;
		javax.wsdl.Operation portOperation = null;
		WSDLNickname rootNick = null;
		boolean gotServiceInfo = false;

		// Reset on each init call, so unresolved names from an earlier run do not carry over.
		vElementsNotResolved = new Vector (); // a list of wsdl type defined in message as element, but not in the types section.
		// Both setup calls must run before the binding walk: isSimpleType needs the type list, and
		// templates and part columns need targetNamespace and the default namespace data.
		buildXMLSchemaDatatypes();
		initNamespaceAndSchemaInfo();

		// The bindings map is copied into a Hashtable and walked in hash order, not document
		// order, so the order of root nicknames and the numeric suffixes from addRootNickname
		// follow that order.
		Hashtable bindings = new Hashtable(def.getBindings());
		Iterator be = bindings.keySet().iterator();
		QName bindingQName = null;

		// Copied once and searched again for each binding by getSOAPAddress.
		Hashtable services = new Hashtable(def.getServices());

		while(be.hasNext())
		{
			bindingQName = (QName)(be.next());
			binding = (javax.wsdl.Binding)(bindings.get(bindingQName));

			//get the soap binding information, skipping bindings that are not SOAP bindings
			soapBinding = null;
			// When no SOAP binding is left in the iterator, init returns 0 at once and keeps the
			// root nicknames built so far.
			while (soapBinding == null) {
				soapBinding = getSOAPBinding(binding);
				if (soapBinding == null) {
					if (be.hasNext())
					{
						bindingQName = (QName)(be.next());
						binding = (javax.wsdl.Binding)(bindings.get(bindingQName));
						if (bindingQName == null && !gotServiceInfo) {
							CommonTrace.write(ctrc, "No SOAP Binding object");
							String strMessage = ChocResources.get(61);
							Exception newEx = new Exception(strMessage);
							CommonTrace.exit(ctrc);
							throw newEx;
						}
					} else {
						return 0;
					}
				}
				else {
					gotServiceInfo = true;
				}
			} 
			// Binding-level style and transport; each operation's soap:operation style can later
			// override the style.
			style = soapBinding.getStyle();
			transportURI = soapBinding.getTransportURI();
			
			// get the soap address information
			soapAddress = getSOAPAddress(services, bindingQName);

			// A missing address or an empty location both become a single space, so setSOAPAddress
			// never receives an empty string from here.
			if (soapAddress != null) {
				URI = soapAddress.getLocationURI();	
				if (URI.equals("")) { URI = " "; }
			} else { URI = " "; }



			//get the port type
			portType = binding.getPortType(); 
			if (portType == null) {
				CommonTrace.write(ctrc, "Port type is null");
			} else {
				// getSOAPAddress has just set portName to the last port it examined, which is the
				// matching port when an address was found; it is empty only when no service has a
				// port, and then the port type's local name is used.
				if (portName.equals("")) {
					portName = portType.getQName().getLocalPart();
					if (portName == null) { portName = ""; }
				}
			}

			//get list of binding operations
			List list = binding.getBindingOperations();
			// One root nickname is built for each binding operation.
			for (int i=0; i<list.size(); i++) {
				// for each binding operation...
				javax.wsdl.BindingOperation bindingOperation = (javax.wsdl.BindingOperation)(list.get(i));
				// get the operation name
				opName = bindingOperation.getName();
				//get soap operation info...
				soapOperation = getSOAPOperation(bindingOperation);
				// getSOAPOperation throws when an operation has no soap:operation; that happens
				// before the try below, so the exception reaches the caller without the file name
				// added.
				soapOpStyle = soapOperation.getStyle();
				soapOpSOAPAction = soapOperation.getSoapActionURI();
				// get binding inputs and outputs
				bindingInputName = null;
				bindingOutputName = null;
				bindingInput = bindingOperation.getBindingInput();
				if (bindingInput != null) {
					// input name is optional in soap binding
					bindingInputName = bindingInput.getName();
				}
				bindingOutput = bindingOperation.getBindingOutput();
				if (bindingOutput != null) {
					// output name is optional in soap binding
					bindingOutputName = bindingOutput.getName();
				}
				portOperation = null;
				// The optional binding input and output names are passed on only when present, so
				// overloaded operations in the port type can be told apart.
				if ((bindingInputName != null) && (bindingOutputName != null)) {
					portOperation = portType.getOperation(opName, bindingInputName, bindingOutputName);
				} else if ((bindingInputName != null) && (bindingOutputName == null)) {
					portOperation = portType.getOperation(opName, bindingInputName, null);
				} else if ((bindingInputName == null) && (bindingOutputName != null)) {
					portOperation = portType.getOperation(opName, null, bindingOutputName);
				} else {
					portOperation = portType.getOperation(opName, null, null);
				}

				try
				{
					// When either direction declares soap:header, the root sits at the Envelope
					// and gets separate HEADER and BODY child nicknames; otherwise the root itself
					// sits at the Body and holds the part columns.
					if (isSOAPHeaderDefined(bindingOperation)) {
						rootNick = new WSDLNickname();
						if (rootNick != null) {
							// create nickname for header
							if (portName.equals("")) {
								rootNick.setBaseName(opName + "_ROOT");	
							} else {
								portName = portNameTrim(portName);
								// Example: port "Stock-Port" and operation "GetQuote" give the
								// base name "Stock_Port_GetQuote_ROOT", because portNameTrim turns
								// every non-word character into '_'.
								rootNick.setBaseName(portName + "_" + opName + "_ROOT");	
							}
							rootNick.setSOAPAddress(URI);
							rootNick.setSOAPAction(soapOpSOAPAction);
							rootNick.setSOAPBindingStyle(style);				//default from soapBinding (may be overriden by soapOperation)
							if ((soapOpStyle != null) && (!soapOpStyle.equals(""))) { rootNick.setSOAPBindingStyle(soapOpStyle); }//override with soapOperation value
							rootNick.setSOAPBindingTransport(transportURI);
							rootNick.setRoot(true);
							// set xpath and template
							rootNick.setXPath("/soapenv:Envelope");
							rootNick.setTemplate("<soapenv:Envelope>");
							// addRootNickname
							addRootNickname(rootNick);
							// create header nickname
							createHeaderNickname(portName, opName, rootNick, portOperation, bindingOperation);
							// create body nickname
							createBodyNickname(portName, opName, rootNick, portOperation, bindingOperation);
							// Example result when input headers and an input message exist:
							// "<soapenv:Envelope>&P_Op_HEADER[1,1]&P_Op_BODY[1,1]</soapenv:Envelope>",
							// the placeholders having been added by initHeaderMessages and
							// initBodyMessages.
							rootNick.setTemplate(rootNick.getTemplate() + "</soapenv:Envelope>");
						} else {
							CommonTrace.write(ctrc, "Root nickname is null");
						}
					} else {
				
				
						rootNick = new WSDLNickname();
						if (rootNick != null) {
							if (portName.equals("")) {
								rootNick.setBaseName(opName);		
							} else {
								portName = portNameTrim(portName);
								rootNick.setBaseName(portName + "_" + opName);		
							}
							rootNick.setSOAPAddress(URI);
							rootNick.setSOAPAction(soapOpSOAPAction);
							rootNick.setSOAPBindingStyle(style);				//default from soapBinding (may be overriden by soapOperation)
							if ((soapOpStyle != null) && (!soapOpStyle.equals(""))) { rootNick.setSOAPBindingStyle(soapOpStyle); }//override with soapOperation value
							rootNick.setSOAPBindingTransport(transportURI);
							rootNick.setRoot(true);
							String rootXPath = "/soapenv:Envelope/soapenv:Body";
							if (rootNick.isRPCStyle()) {
								rootXPath += "/*";
								rootNick.setTemplate("<soapenv:Envelope><soapenv:Body><" + rootNick.getNNXPathNamespacePrefix(targetNamespace) + ":" + opName + ">");
							}else {
								rootNick.setTemplate("<soapenv:Envelope><soapenv:Body>"); }
							rootNick.setXPath(rootXPath);
							addRootNickname(rootNick);
							// initMessages must run after the opening template is set, because the
							// part placeholders are appended between the opening and closing tags.
							initMessages(rootNick, portOperation, bindingOperation);
							
							if (rootNick.isRPCStyle()) {
								// The closing wrapper tag uses the prefix of the input message
								// namespace, or of targetNamespace when soap:body gave none, so it
								// matches the opening tag after setInputMessageEncodingStyle
								// rewrote it.
								String msgNamespace = rootNick.getInputMessageNamespace();
								if (msgNamespace.equals(""))
									msgNamespace = targetNamespace;
								rootNick.setTemplate(rootNick.getTemplate() + "</" + rootNick.getNNXPathNamespacePrefix(msgNamespace) + ":" + opName + "></soapenv:Body></soapenv:Envelope>");
							} else
								rootNick.setTemplate(rootNick.getTemplate() + "</soapenv:Body></soapenv:Envelope>");
						} else {
							CommonTrace.write(ctrc, "Root nickname is null");
						}
					}
				}
				catch (Exception e)
				{
					// Any failure while building one operation stops the whole init; the message
					// names the WSDL source, by URL if known and else by file path, followed by
					// the original message when it has text.
					CommonTrace.write(ctrc, e.getMessage());
					String strMessage = "";
					if (WSDLFileURL != null) {
						strMessage = ChocResources.get(66);
						strMessage = MessageFormat.format(strMessage, new Object[] {WSDLFileURL.toString()});
					}
					else {
						strMessage = ChocResources.get(66);
						strMessage = MessageFormat.format(strMessage, new Object[] {WSDLFile.getAbsolutePath()});
					}					
					
					if ((e.getMessage() != null) && (e.getMessage().length() > 0)) { strMessage += " \n" + e.getMessage(); }
					Exception newEx = new Exception(strMessage);
					CommonTrace.exit(ctrc);
					throw newEx;
				}
			}
			//the port name is looked up again for the next binding
			portName = "";
		}
		
		CommonTrace.exit(ctrc);
		return 0;
	}
/**
 * Creates the child nickname for the SOAP header of an operation.
 */
private WSDLNickname createHeaderNickname (String portName, String opName, WSDLNickname rootNick, Operation portOperation, BindingOperation bindingOperation) throws Exception {
	// The child sits directly under the root at the Header, and initHeaderMessages fills its
	// columns from soap:header parts.
	WSDLNickname childNick = new WSDLNickname();

	if (portName.equals("")) {
		childNick.setBaseName(bindingOperation.getOperation() + "_HEADER");
	} else {
		portName = portNameTrim(portName);
		// Example: port "P" and operation "Op" give "P_Op_HEADER".
		childNick.setBaseName(portName + "_" + opName + "_HEADER");
	}
	
	
	// The style is copied before any template is built, because isRPCStyle on the child decides
	// the XPath and the wrapper tags.
	childNick.setSOAPBindingStyle(rootNick.getSOAPBindingStyle());	//same style as the root nickname

	childNick.setTemplate("<soapenv:Header>");
	String xpathNS = "./soapenv:Header";
	if (childNick.isRPCStyle()) {
		xpathNS += "/*";
		// In RPC style the header wrapper first uses the targetNamespace prefix;
		// setHeaderInputMessageEncodingStyle may replace it with the soap:header namespace prefix.
		childNick.setTemplate("<soapenv:Header><" + childNick.getNNXPathNamespacePrefix(targetNamespace) + ":" + opName + ">");
	}else
		childNick.setTemplate("<soapenv:Header>");
	childNick.setXPath(xpathNS);
	initHeaderMessages(childNick, rootNick, portOperation, bindingOperation);
	// The closing wrapper tag is added after the part placeholders, so the header template
	// encloses them.
	if (childNick.isRPCStyle()) {
		String msgNamespace = childNick.getInputMessageNamespace();
		if (msgNamespace.equals(""))
			msgNamespace = targetNamespace;
		childNick.setTemplate(childNick.getTemplate() + "</" + childNick.getNNXPathNamespacePrefix(msgNamespace) + ":" + opName + "></soapenv:Header>");
	} else
		childNick.setTemplate(childNick.getTemplate() + "</soapenv:Header>");
		
	WSDLColumn column1 = null;
	// Only the first child nickname adds the PKey column to the root; the header child is created
	// first, so the body child created next finds one already present.
	if (!rootNick.hasChildNickname()) {
		// create first, primary key column in the nickname
		column1 = new WSDLColumn();
		column1.setElement(false);
		column1.setPrimaryKeyFlag(true);
		column1.setBaseName("PKey");
		rootNick.addWSDLColumn(column1);
	}
	// create column representing foreign key to the parent nickname
	column1 = new WSDLColumn();
	column1.setElement(false);
	column1.setForiegnKeyFlag(true);
	column1.setBaseName("FKey");
	// The foreign key names its parent by the root base name, which must be final by now;
	// addRootNickname has already run in init.
	column1.setForiegnKeyOptionValue(rootNick.getBaseName());
	childNick.addWSDLColumn(column1);
	// Exactly one header row per root row.
	childNick.setChildNNMin(1);
	childNick.setChildNNMax(1);
	rootNick.addChildNickname(childNick);
	return childNick;
}
/**
 * Creates the child nickname for the SOAP body of an operation.
 */
private WSDLNickname createBodyNickname (String portName, String opName, WSDLNickname rootNick, Operation portOperation, BindingOperation bindingOperation) throws Exception {
	// Mirror of createHeaderNickname for the Body element: same naming with "_BODY", the same RPC
	// wrapper handling, and the same PKey/FKey linking to the root.
	WSDLNickname childNick = new WSDLNickname();


	if (portName.equals("")) {
		childNick.setBaseName(bindingOperation.getOperation() + "_BODY");
	} else {
		portName = portNameTrim(portName);
		childNick.setBaseName(portName + "_" + opName + "_BODY");
	}
	
	
	childNick.setSOAPBindingStyle(rootNick.getSOAPBindingStyle());	//same style as the root nickname

	childNick.setTemplate("<soapenv:Body>");
	String xpathNS = "./soapenv:Body";
	if (childNick.isRPCStyle()) {
		xpathNS += "/*";
		// RPC wrapper prefix from targetNamespace; setBodyInputMessageEncodingStyle may replace it
		// with the soap:body namespace prefix.
		childNick.setTemplate("<soapenv:Body><" + childNick.getNNXPathNamespacePrefix(targetNamespace) + ":" + opName + ">");
	}else
		childNick.setTemplate("<soapenv:Body>");
	childNick.setXPath(xpathNS);
	initBodyMessages(childNick, rootNick, portOperation, bindingOperation);
	if (childNick.isRPCStyle()) {
		String msgNamespace = childNick.getInputMessageNamespace();
		if (msgNamespace.equals(""))
			msgNamespace = targetNamespace;
		childNick.setTemplate(childNick.getTemplate() + "</" + childNick.getNNXPathNamespacePrefix(msgNamespace) + ":" + opName + "></soapenv:Body>");
	} else
		childNick.setTemplate(childNick.getTemplate() + "</soapenv:Body>");
		
	
	WSDLColumn column1 = null;

	// When there is a header child, the root already has its PKey here, so this branch is skipped.
	if (!rootNick.hasChildNickname()) {
		// create first, primary key column in the nickname
		column1 = new WSDLColumn();
		column1.setElement(false);
		column1.setPrimaryKeyFlag(true);
		column1.setBaseName("PKey");
		rootNick.addWSDLColumn(column1);
	}
	// create column representing foreign key to the parent nickname
	column1 = new WSDLColumn();
	column1.setElement(false);
	column1.setForiegnKeyFlag(true);
	column1.setBaseName("FKey");
	column1.setForiegnKeyOptionValue(rootNick.getBaseName());
	childNick.addWSDLColumn(column1);
	rootNick.addChildNickname(childNick);
	childNick.setChildNNMin(1);
	childNick.setChildNNMax(1);
	return childNick;
}
/**
 * Reads the namespace declarations of the WSDL definition.
 */
	private void initNamespaceAndSchemaInfo()
	{
		if (CommonTrace.isTrace()) {			
			CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "initNamespaceAndSchemaInfo");
		}
		
		// Reads the namespace data that init depends on; it is filled from the parsed definition
		// each time init runs.
		listPrefixToNamespaces = new Hashtable(def.getNamespaces());
		targetNamespace = def.getTargetNamespace();
		targetNamespacePrefix = def.getPrefix(targetNamespace);

		nsWSDLPrefix = def.getPrefix("http://schemas.xmlsoap.org/wsdl/");
		def.getPrefix("http://www.w3.org/2001/XMLSchema");
		defaultNamespaceURI = def.getNamespace("");
		// Sets isDefaultNamespaceXMLSchema only when the empty prefix is bound to XML Schema; the
		// field otherwise keeps its earlier value.
		if ((defaultNamespaceURI != null) && (defaultNamespaceURI.equals("http://www.w3.org/2001/XMLSchema"))) { isDefaultNamespaceXMLSchema = true; }
	}
/**
 * Returns the SOAP binding element of the binding, or null if there is none.
 */
	private SOAPBinding getSOAPBinding(javax.wsdl.Binding binding) throws Exception
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "getSOAPBinding");
		}
		
		SOAPBinding soapBinding = null;
		List list = binding.getExtensibilityElements();
		for (int i=0; i<list.size(); i++) {
			ExtensibilityElement el = (ExtensibilityElement)(list.get(i));
			if (el instanceof SOAPBinding) {
				// the last SOAP binding element wins
				soapBinding = (SOAPBinding)el;
			}
		}
		CommonTrace.exit(ctrc);
			return soapBinding;
	}
/**
 * Finds the SOAP address of the port that uses the given binding.
 */
	private SOAPAddress getSOAPAddress(Hashtable services, QName bindingQName)
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {			
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "getSOAPAddress");
		}
		
		Iterator serviceIterator = services.keySet().iterator();
		SOAPAddress soapAddr = null;
		Service myService = null;
		Hashtable ports = null;
		Iterator portIterator = null;
		Port port = null;
		Binding portBinding = null;
		QName targetBinding = null;
		List list = null;
		ExtensibilityElement el = null;
		// portName is cleared and then set to each port name visited, which is how init learns the
		// name of the port that uses this binding.
		portName = "";
		while (serviceIterator.hasNext() && soapAddr == null)
		{
			QName qname = (QName)serviceIterator.next();
			myService = (Service)(services.get(qname));
			ports = new Hashtable(myService.getPorts());
			portIterator = ports.keySet().iterator();
			while (portIterator.hasNext() && soapAddr == null)
			{
				
				portName = (String)portIterator.next(); 
				port = (Port)ports.get(portName);
				portBinding = port.getBinding();
				targetBinding = portBinding.getQName();
				// Only local names are compared, so bindings with the same local name in different
				// namespaces can match the same port.
				if ((targetBinding.getLocalPart()).equals(bindingQName.getLocalPart()))
				{
					list = port.getExtensibilityElements();
					for (int i=0; i<list.size(); i++)
					{
						el = (ExtensibilityElement)(list.get(i));
						// The first soap:address of the matching port is used; the flag ends both
						// outer loops once it is found.
						if (el instanceof SOAPAddress) {
							soapAddr = (SOAPAddress)el;
							break;
						}
					}
				}
			}
		}
		CommonTrace.exit(ctrc);
		return soapAddr;
	}
/**
 * Returns the SOAP operation element of the binding operation.
 */
	private SOAPOperation getSOAPOperation(BindingOperation bindingOperation) throws Exception
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "getSOAPOperation");
		}
		
		SOAPOperation soapOperation = null;
		List list = bindingOperation.getExtensibilityElements();
		// The first soap:operation element is used, unlike getSOAPBinding, which keeps the last
		// soap:binding.
		for (int i=0; i<list.size(); i++) {
			ExtensibilityElement el = (ExtensibilityElement)(list.get(i));
			if (el instanceof SOAPOperation) {
				soapOperation = (SOAPOperation)el;
				break;
			}
		}
		
		if (soapOperation == null) {
			CommonTrace.write(ctrc, "No SOAP Operation object");
			String strMessage = ChocResources.get(63);
			Exception newEx = new Exception(strMessage);
			CommonTrace.exit(ctrc);
			throw newEx;
		}
		else {
			CommonTrace.exit(ctrc);
			return soapOperation;
		}
	}
/**
 * Creates the columns of a root nickname from the input and output messages.
 */
	private void initMessages(WSDLNickname rootNick, Operation portOperation, BindingOperation bindingOperation) throws Exception
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "initMessages");
		}
		

		//get the encoding style for the input message..
		setInputMessageEncodingStyle(bindingOperation, rootNick);

		//create types list for input
		Input input = portOperation.getInput();
		// setInputMessageEncodingStyle has already run and reads getBindingInput, so every
		// operation that reaches here needs a binding input.
		if (input != null) {
			Message msg = input.getMessage();
			if (rootNick.isRPCStyle()) {
				// RPC parts follow the port type's parameterOrder through getOrderedParts, so
				// columns and template placeholders keep the call's argument order; document-style
				// parts below follow Hashtable order.
				List list = msg.getOrderedParts(portOperation.getParameterOrdering() );
				for (int j=0; j<list.size(); j++) {
					Part part = (Part)(list.get(j));
					initPart(rootNick, this.MSG_TYPE_INPUT, part);
				}
			} else {
				Hashtable partsHash = new Hashtable(msg.getParts());	
				for (Iterator it=partsHash.keySet().iterator(); it.hasNext(); ) {
					String strKey = (String)it.next();	
					Part par = (Part)partsHash.get(strKey);
					initPart(rootNick, this.MSG_TYPE_INPUT, par);
				}
			}
		}
		//get the encoding style for the output message
		if (bindingOperation.getBindingOutput() != null)
			setOutputMessageEncodingStyle(bindingOperation, rootNick);

		//create types list for output
		Output output = portOperation.getOutput();
		// Output parts are taken in Hashtable order for either style, since their order only
		// affects column order and not the request template.
		if (output != null) {
			Message msg = output.getMessage();
			Hashtable partsHash = new Hashtable(msg.getParts());	
			for (Iterator it=partsHash.keySet().iterator(); it.hasNext(); ) {
				String strKey = (String)it.next();	
				Part par = (Part)partsHash.get(strKey);
				initPart(rootNick, this.MSG_TYPE_OUTPUT, par);
			}
		}
		CommonTrace.exit(ctrc);
	}
/**
 * Creates the columns of a header nickname from the SOAP headers of the operation.
 */
	private void initHeaderMessages(WSDLNickname headerNick, WSDLNickname rootNick, Operation portOperation, BindingOperation bindingOperation) throws Exception
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "initHeaderMessages");
		}
		
			
		// Input and output headers are collected separately; each header names a message QName and
		// a part name, which may belong to a message other than the operation's own.
		List inputHeaders = getSOAPHeaders(bindingOperation, this.SOAPHEADER_TYPE_INPUT);
		List outputHeaders = getSOAPHeaders(bindingOperation, this.SOAPHEADER_TYPE_OUTPUT);

		// The header nickname gets a placeholder in the root template only when there are input
		// headers, since only input is written into the request.
		if (inputHeaders.size() > 0) {	
			// get usage of MessageBody
			setHeaderInputMessageEncodingStyle(bindingOperation, headerNick);
			rootNick.setTemplate(rootNick.getTemplate() + "&" + headerNick.getBaseName() + "[1,1]");
			headerNick.setChildInput(true);
		}
		// A header whose message or part cannot be found in the definition is skipped without an
		// error.
		for (int i=0; i<inputHeaders.size(); i++)
		{
			SOAPHeader header = (SOAPHeader)inputHeaders.get(i);
			QName qname = header.getMessage();
			Message msg = def.getMessage(qname);
			Part part = null;
			if (msg != null)
				part = msg.getPart(header.getPart());
			if (part != null)
				initPart(headerNick, this.MSG_TYPE_INPUT, part);
		}
		// The output flag is set once when any output header exists; each found part is then added
		// as an output column.
		if (outputHeaders.size() > 0) { headerNick.setChildOutput(true); }
		for (int i=0; i<outputHeaders.size(); i++)
		{
			setHeaderOutputMessageEncodingStyle(bindingOperation, headerNick);
			SOAPHeader header = (SOAPHeader)outputHeaders.get(i);
			QName qname = header.getMessage();
			Message msg = def.getMessage(qname);
			Part part = null;
			if (msg != null)
				part = msg.getPart(header.getPart());
			if (part != null)
				initPart(headerNick, this.MSG_TYPE_OUTPUT, part);
		}
		CommonTrace.exit(ctrc);
	}
/**
 * Creates the columns of a body nickname from the message parts not used in SOAP headers.
 */
	private void initBodyMessages(WSDLNickname bodyNick, WSDLNickname rootNick, Operation portOperation, BindingOperation bindingOperation) throws Exception
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "initBodyMessages");
		}
		
		// get usage of MessageBody
		setBodyInputMessageEncodingStyle(bindingOperation, bodyNick);

		// The body placeholder is added whenever the operation has an input, even when every input
		// part is carried in headers.
		Input input = portOperation.getInput();
		if (input != null) {	
			rootNick.setTemplate(rootNick.getTemplate() + "&" + bodyNick.getBaseName() + "[1,1]");
			Message message = input.getMessage();
			// Input headers are read so that a part already used by a soap:header is not added
			// again as a body column.
			List msgHeaders = getSOAPHeaders(bindingOperation, this.SOAPHEADER_TYPE_INPUT);
			if (bodyNick.isRPCStyle()) {
				List list = message.getOrderedParts(portOperation.getParameterOrdering() );
				for (int j=0; j<list.size(); j++) {
					Part part = (Part)(list.get(j));
					if (!isMsgPartUsedInSOAPHeaders(message, part, msgHeaders)) {
						initPart(bodyNick, this.MSG_TYPE_INPUT, part);
						// The child input flag is set only when at least one part stays in the
						// body.
						bodyNick.setChildInput(true);
					}
				}
			} else {
				Hashtable partsHash = new Hashtable(message.getParts());	
				for (Iterator it=partsHash.keySet().iterator(); it.hasNext(); ) {
					String strKey = (String)it.next();	
					Part part = (Part)partsHash.get(strKey);	
					if (!isMsgPartUsedInSOAPHeaders(message, part, msgHeaders)) {
						initPart(bodyNick, this.MSG_TYPE_INPUT, part);
						bodyNick.setChildInput(true);
					}
				}
			}
		}

		Output output = portOperation.getOutput();
		if (output != null) {	
			// Output is handled only when the port type operation has an output;
			// setOutputMessageEncodingStyle then needs a binding output to exist.
			setOutputMessageEncodingStyle(bindingOperation, bodyNick);
			Message message = output.getMessage();
			List msgHeaders = getSOAPHeaders(bindingOperation, this.SOAPHEADER_TYPE_OUTPUT);
			Hashtable partsHash = new Hashtable(message.getParts());	
			for (Iterator it=partsHash.keySet().iterator(); it.hasNext(); ) {
				String strKey = (String)it.next();	
				Part part = (Part)partsHash.get(strKey);	
				if (!isMsgPartUsedInSOAPHeaders(message, part, msgHeaders)) {
					initPart(bodyNick, this.MSG_TYPE_OUTPUT, part);
					bodyNick.setChildOutput(true);
				}
			}
		}

		
		CommonTrace.exit(ctrc);
	}
/**
 * Reads use and namespace of the input soap:body and checks its encoding style.
 */
	private void setInputMessageEncodingStyle(BindingOperation bindingOperation, WSDLNickname rootNick) throws Exception
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "setInputMessageEncodingStyle");
		}
		
		SOAPBody bindingInputBody = null; 
		BindingInput bindingInput = bindingOperation.getBindingInput();
		List list = bindingInput.getExtensibilityElements();
		 
		// Only the first soap:body of the binding input is read; the loop stops once it is found.
		for (int i=0; i< list.size() && bindingInputBody == null; i++) {
			ExtensibilityElement el = (ExtensibilityElement)(list.get(i));
			if (el instanceof SOAPBody) {
				bindingInputBody = (SOAPBody)el;
				String inputUse = bindingInputBody.getUse();
				rootNick.setInputMessageUse(inputUse);
				
				String Namespace = bindingInputBody.getNamespaceURI();
				// A soap:body namespace becomes the input message namespace, which initPart and
				// checkForElementType use instead of targetNamespace.
				if (Namespace != null) {
					rootNick.setInputMessageNamespace(Namespace);
					if (rootNick.isRPCStyle()) {
						// fix template
						String temp = rootNick.getTemplate();
						// Example: "<soapenv:Envelope><soapenv:Body><ns1:getQuote>…" keeps its
						// fixed start and everything from the next ':' on, and the prefix in
						// between is replaced, giving
						// "<soapenv:Envelope><soapenv:Body><ns2:getQuote>…" when the body
						// namespace maps to ns2.
						String prefix = temp.substring(0, "<soapenv:Envelope><soapenv:Body><".length());
						// find next ":"
						String suffix = temp.substring(temp.indexOf(":",prefix.length()));
						prefix += rootNick.getNNXPathNamespacePrefix(Namespace);
						rootNick.setTemplate(prefix + suffix);
					}
				}
				
				

				// Encoded use is accepted only when the SOAP encoding URI is among the encoding
				// styles; literal or any other use passes without a check.
				if ("encoded".equals(inputUse)) {
					List styles = bindingInputBody.getEncodingStyles();
					for (int j=0; j<styles.size(); j++) {
						String encodingStyle = (String)(styles.get(j));
						if (encodingStyle.equals("http://schemas.xmlsoap.org/soap/encoding/")) {
							CommonTrace.exit(ctrc);
							return;
						}
					}
					//else wrong format...
					CommonTrace.write(ctrc, "Invalid SOAP encoding style");
					String strMessage = ChocResources.get(64);
					strMessage = MessageFormat.format(strMessage, new Object[] {"<soap:body use=\"encoded\" encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"/> "});
					Exception newEx = new Exception(strMessage);
					CommonTrace.exit(ctrc);
					throw newEx;
				}
			}
		}
		// An input without soap:body is rejected, since part columns and the RPC namespace come
		// from it.
		if (bindingInputBody == null) {
			CommonTrace.write(ctrc, "SOAP Body not found");
			String strMessage = ChocResources.get(64);
			strMessage = MessageFormat.format(strMessage, new Object[] {"<soap:body "});
			Exception newEx = new Exception(strMessage);
			CommonTrace.exit(ctrc);
			throw newEx;
		}
		CommonTrace.exit(ctrc);
	}
/**
 * Reads use and namespace of the input soap:header and checks its encoding style.
 */
	private void setHeaderInputMessageEncodingStyle(BindingOperation bindingOperation, WSDLNickname rootNick) throws Exception
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "setHeaderInputMessageEncodingStyle");
		}
		
		SOAPHeader bindingInputHeader = null; 
		BindingInput bindingInput = bindingOperation.getBindingInput();
		List list = bindingInput.getExtensibilityElements();
		String inputUse = null;
		 
		// Same checks as setInputMessageEncodingStyle, applied to the first soap:header of the
		// binding input and to the header nickname.
		for (int i=0; i< list.size() && bindingInputHeader == null; i++) {
			ExtensibilityElement el = (ExtensibilityElement)(list.get(i));
			if (el instanceof SOAPHeader) {
				bindingInputHeader = (SOAPHeader)el;
				inputUse = bindingInputHeader.getUse();
				rootNick.setInputMessageUse(inputUse);

				String Namespace = bindingInputHeader.getNamespaceURI();
				if (Namespace != null) {
					rootNick.setInputMessageNamespace(Namespace);
					if (rootNick.isRPCStyle()) {
						// fix template
						String temp = rootNick.getTemplate();
						// Here the fixed start is "<soapenv:Header><", matching the RPC template
						// built in createHeaderNickname.
						String prefix = temp.substring(0, "<soapenv:Header><".length());
						// find next ":"
						String suffix = temp.substring(temp.indexOf(":",prefix.length()));
						prefix += rootNick.getNNXPathNamespacePrefix(Namespace);
						rootNick.setTemplate(prefix + suffix);
					}
				}

				if (inputUse.equals("encoded")) {
					List styles = bindingInputHeader.getEncodingStyles();
					for (int j=0; j<styles.size(); j++) {
						String encodingStyle = (String)(styles.get(j));
						if (encodingStyle.equals("http://schemas.xmlsoap.org/soap/encoding/")) {
							CommonTrace.exit(ctrc);
							return;
						}
					}
					//else wrong format...
					CommonTrace.write(ctrc, "Invalid SOAP encoding style");
					String strMessage = ChocResources.get(64);
					strMessage = MessageFormat.format(strMessage, new Object[] {"<soap:header use=\"encoded\" encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"/> "});
					Exception newEx = new Exception(strMessage);
					CommonTrace.exit(ctrc);
					throw newEx;
				}
			}
		}
		if (bindingInputHeader == null) {
			CommonTrace.write(ctrc, "SOAP Header not found");
			String strMessage = ChocResources.get(64);
			strMessage = MessageFormat.format(strMessage, new Object[] {"<soap:header "});
			Exception newEx = new Exception(strMessage);
			CommonTrace.exit(ctrc);
			throw newEx;
		}
		CommonTrace.exit(ctrc);
	}
/**
 * Reads use and namespace of the input soap:body of a body nickname and checks its encoding style.
 */
	private void setBodyInputMessageEncodingStyle(BindingOperation bindingOperation, WSDLNickname rootNick) throws Exception
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "setBodyInputMessageEncodingStyle");
		}
		
		SOAPBody bindingInputBody = null; 
		BindingInput bindingInput = bindingOperation.getBindingInput();
		List list = bindingInput.getExtensibilityElements();
		 
		for (int i=0; i< list.size() && bindingInputBody == null; i++) {
			ExtensibilityElement el = (ExtensibilityElement)(list.get(i));
			if (el instanceof SOAPBody) {
				bindingInputBody = (SOAPBody)el;
				String inputUse = bindingInputBody.getUse();
				rootNick.setInputMessageUse(inputUse);
				
				String Namespace = bindingInputBody.getNamespaceURI();
				if (Namespace != null) {
					rootNick.setInputMessageNamespace(Namespace);
					if (rootNick.isRPCStyle()) {
						// fix template
						String temp = rootNick.getTemplate();
						// Here the fixed start is "<soapenv:Body><", matching the RPC template
						// built in createBodyNickname.
						String prefix = temp.substring(0, "<soapenv:Body><".length());
						// find next ":"
						String suffix = temp.substring(temp.indexOf(":",prefix.length()));
						prefix += rootNick.getNNXPathNamespacePrefix(Namespace);
						rootNick.setTemplate(prefix + suffix);
					}
				}
				
				
				if (inputUse.equals("encoded")) {
					List styles = bindingInputBody.getEncodingStyles();
					for (int j=0; j<styles.size(); j++) {
						String encodingStyle = (String)(styles.get(j));
						if (encodingStyle.equals("http://schemas.xmlsoap.org/soap/encoding/")) {
							CommonTrace.exit(ctrc);
							return;
						}
					}
					//else wrong format...
					CommonTrace.write(ctrc, "Invalid SOAP encoding style");
					String strMessage = ChocResources.get(64);
					strMessage = MessageFormat.format(strMessage, new Object[] {"<soap:body use=\"encoded\" encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"/> "});
					Exception newEx = new Exception(strMessage);
					CommonTrace.exit(ctrc);
					throw newEx;
				}
			}
		}
		if (bindingInputBody == null) {
			CommonTrace.write(ctrc, "SOAP Body not found");
			String strMessage = ChocResources.get(64);
			strMessage = MessageFormat.format(strMessage, new Object[] {"<soap:body"});
			Exception newEx = new Exception(strMessage);
			CommonTrace.exit(ctrc);
			throw newEx;
		}
		CommonTrace.exit(ctrc);
	}
/**
 * Reads use and namespace of the output soap:body and checks its encoding style.
 */
	private void setOutputMessageEncodingStyle(BindingOperation bindingOperation, WSDLNickname rootNick) throws Exception
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "setOutputMessageEncodingStyle");
		}
	
		SOAPBody bindingOutputBody = null; 
		BindingOutput bindingOutput = bindingOperation.getBindingOutput();
		List list = bindingOutput.getExtensibilityElements();
		 
		// Only use and namespace are recorded for output; the request template is not touched,
		// because output parts add no template text.
		for (int i=0; i< list.size() && bindingOutputBody == null; i++) {
			ExtensibilityElement el = (ExtensibilityElement)(list.get(i));
			if (el instanceof SOAPBody) {
				bindingOutputBody = (SOAPBody)el;
				String outputUse = bindingOutputBody.getUse();
				rootNick.setOutputMessageUse(outputUse);
				
				String Namespace = bindingOutputBody.getNamespaceURI();
				if (Namespace != null) {
					rootNick.setOutputMessageNamespace(Namespace);
				}


				if (outputUse.equals("encoded")) {
					List styles = bindingOutputBody.getEncodingStyles();
					for (int j=0; j<styles.size(); j++) {
						String encodingStyle = (String)(styles.get(j));
						if (encodingStyle.equals("http://schemas.xmlsoap.org/soap/encoding/")) {
							CommonTrace.exit(ctrc);
							return;
						}
					}
					//else wrong format...
					CommonTrace.write(ctrc, "Invalid SOAP encoding style");
					String strMessage = ChocResources.get(64);
					strMessage = MessageFormat.format(strMessage, new Object[] {"encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" "});
					Exception newEx = new Exception(strMessage);
					CommonTrace.exit(ctrc);
					throw newEx;
				}
			}
		}
		if (bindingOutputBody == null) {
			CommonTrace.write(ctrc, "SOAP Body not found");
			String strMessage = ChocResources.get(64);
			strMessage = MessageFormat.format(strMessage, new Object[] {"<soap:body "});
			Exception newEx = new Exception(strMessage);
			CommonTrace.exit(ctrc);
			throw newEx;
		}
		CommonTrace.exit(ctrc);
	}
/**
 * Reads use and namespace of the output soap:header and checks its encoding style.
 */
	private void setHeaderOutputMessageEncodingStyle(BindingOperation bindingOperation, WSDLNickname rootNick) throws Exception
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "setHeaderOutputMessageEncodingStyle");
		}
	
		SOAPHeader bindingOutputHeader = null; 
		BindingOutput bindingOutput = bindingOperation.getBindingOutput();
		List list = bindingOutput.getExtensibilityElements();
		 
		// Output counterpart of setHeaderInputMessageEncodingStyle; initHeaderMessages calls it
		// once for each output header.
		for (int i=0; i< list.size() && bindingOutputHeader == null; i++) {
			ExtensibilityElement el = (ExtensibilityElement)(list.get(i));
			if (el instanceof SOAPHeader) {
				bindingOutputHeader = (SOAPHeader)el;
				String outputUse = bindingOutputHeader.getUse();
				rootNick.setOutputMessageUse(outputUse);
				
				String Namespace = bindingOutputHeader.getNamespaceURI();
				if (Namespace != null) {
					rootNick.setOutputMessageNamespace(Namespace);
				}

				if (outputUse.equals("encoded")) {
					List styles = bindingOutputHeader.getEncodingStyles();
					for (int j=0; j<styles.size(); j++) {
						String encodingStyle = (String)(styles.get(j));
						if (encodingStyle.equals("http://schemas.xmlsoap.org/soap/encoding/")) {
							CommonTrace.exit(ctrc);
							return;
						}
					}
					//else wrong format...
					CommonTrace.write(ctrc, "Invalid SOAP encoding style");
					String strMessage = ChocResources.get(64);
					strMessage = MessageFormat.format(strMessage, new Object[] {"encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" "});
					Exception newEx = new Exception(strMessage);
					CommonTrace.exit(ctrc);
					throw newEx;
				}
			}
		}
		if (bindingOutputHeader == null) {
			CommonTrace.write(ctrc, "SOAP Header not found");
			String strMessage = ChocResources.get(64);
			strMessage = MessageFormat.format(strMessage, new Object[] {"<soap:header "});
			Exception newEx = new Exception(strMessage);
			CommonTrace.exit(ctrc);
			throw newEx;
		}
		CommonTrace.exit(ctrc);
	}
	/**
 * Creates the columns of a nickname for one message part.
 * A part refers either to a type, to an element, or to neither.
 */
	private void initPart(WSDLNickname nn, int msgType, Part p) throws Exception
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "initPart");
		}
		
		// A part is handled by exactly one branch: type first, then element, then the case with
		// neither.
		QName typeQName = p.getTypeName();
		com.ibm.clio.chocolate.ws.WSDLType topType = null;
		if (typeQName != null)
		{
			// Unqualified names are qualified before lookup, so "int" becomes the XML Schema int
			// when the default namespace is XML Schema, and other names take defaultNamespaceURI.
			typeQName = setQNameURI(typeQName, defaultNamespaceURI);


			if (isSimpleType(typeQName))
			{
				//handle simple type
				WSDLColumn column = new WSDLColumn();
				
				// A built-in simple type gives one column named after the part, with no schema
				// lookup.
				column.setBaseName(p.getName());
				column.setSimpleType(typeQName.getLocalPart());
				column.setGlobal(false);
				column.setLocalAttributeQualified(false); 
				column.setLocalElementQualified(false);
				String namespaceURI = "";
				QName	tmpQName = null;
				if (msgType == this.MSG_TYPE_INPUT) {
					namespaceURI = nn.getInputMessageNamespace(); }
				else {
					namespaceURI = nn.getOutputMessageNamespace(); }
				// The column QName takes the message namespace for its direction, or
				// targetNamespace when none was given.
				if (namespaceURI.equals("")) { 
					namespaceURI = targetNamespace;
					tmpQName = new QName(targetNamespace, p.getName()); }
				else {
					tmpQName = new QName(namespaceURI, p.getName()); }
				column.setTypeQName(tmpQName);
				
				String elementXPath = "";
				// Global and qualified were both set false just above, so no prefix is added: part
				// "symbol" gets the XPath "./symbol/text()".
				if (column.isGlobal() || column.isLocalAttributeQualified()) {
					elementXPath += nn.getNNXPathNamespacePrefix(namespaceURI) + ":"; }
				elementXPath += column.getBaseName();
				column.setXPath("./" + elementXPath + "/text()");
				column.setElement(true);
			if (msgType == this.MSG_TYPE_INPUT) {
					column.setInput(true);
					column.setTemplate("&column");	//column template holder
		
					// Example for an encoded RPC input part "qty" of type int: the template gains
					// "<qty xsi:type=\"xsd:int\">&qty[1,1]</qty>", and the xsi and xsd prefixes
					// are registered for that nickname.
					if (nn.isRPCStyle() && nn.getInputMessageUse().equals("encoded")) {
						nn.setTemplate(nn.getTemplate() + "<" + elementXPath + " xsi:type=\"xsd:" + column.getSimpleType() + "\"" + ">" + "&" +column.getBaseName() + "[1,1]</" + elementXPath + ">");
						nn.addNNXPathNamespaces("http://www.w3.org/2001/XMLSchema-instance", "xsi");
						nn.addNNXPathNamespaces("http://www.w3.org/2001/XMLSchema", "xsd");					
					} else {
						// Literal example: "<symbol>&symbol[1,1]</symbol>".
						nn.setTemplate(nn.getTemplate() + "<" + elementXPath + ">&" + column.getBaseName() + "[1,1]</" + elementXPath + ">");
					}
				} else {
					column.setOutput(true);
				}
				nn.addWSDLColumn(column);
				

				
				CommonTrace.exit(ctrc);
				return;
			}

			// In RPC output the response element is named after the part, so a wrapper type with
			// the part name, occurring exactly once, is prepared to enclose the resolved types.
			if (nn.isRPCStyle() && msgType == this.MSG_TYPE_OUTPUT) {
				topType = new com.ibm.clio.chocolate.ws.WSDLType();
				topType.setBaseName(p.getName());
				topType.setInput(false);
				topType.setOutput(true);
				topType.setMaxOccurs(1);
				topType.setMinOccurs(1);
				topType.setTypeQName(new QName(p.getName()));
			} 

			if (typeQName.getLocalPart() != null)
			{
				
				Vector vTypes = findComplextypeInSchema(typeQName, null, nn,
					msgType, p, "");
						
				// The resolved types may be wrapped in one type named after the part; the first
				// entry is either that wrapper or the first resolved type.
				vTypes = checkForElementType(vTypes, p, msgType, nn);
				
				WSDLType top = (WSDLType)vTypes.firstElement();
				// RPC input gets explicit <part> tags only when the top type is not repeating and
				// is not already named after the part, as the wrapper from checkForElementType is.
				if (nn.isRPCStyle() && msgType == this.MSG_TYPE_INPUT && top.getMaxOccurs() < 2 && !top.getBaseName().equals(p.getName())) {
					nn.setTemplate(nn.getTemplate() + "<" + p.getName() + ">");
					}
				
				
				if (topType != null) {
					// The RPC output wrapper is used only when its QName, which has no namespace
					// and the part name as local part, differs from the top type's; otherwise the
					// resolved types are used directly, so the same element is not nested twice.
					if ((!top.getTypeQName().getLocalPart().equals(topType.getTypeQName().getLocalPart())) || (!top.getTypeQName().getNamespaceURI().equals(topType.getTypeQName().getNamespaceURI()))) {
						topType.addChildTypes(vTypes);
						createColumns(topType, nn, ".", "", msgType, p);
					} else
						createColumns(vTypes, nn, ".", "", msgType, p);
				} else
					createColumns(vTypes, nn, ".", "", msgType, p);
					
				if (nn.isRPCStyle() && msgType == this.MSG_TYPE_INPUT && top.getMaxOccurs() < 2 && !top.getBaseName().equals(p.getName())) {
					nn.setTemplate(nn.getTemplate() + "</" + p.getName() + ">");}

				

				
				CommonTrace.exit(ctrc);
				return;
			} else {
				
				CommonTrace.write(ctrc, "unable to resolve complex type for part " + p.getName());
				String strMessage = ChocResources.get(64);
				strMessage = MessageFormat.format(strMessage, new Object[] {p.getName()});
				Exception newEx = new Exception(strMessage);
				CommonTrace.exit(ctrc);
				throw newEx;
			}
		}
		
		// A part that refers to an element is resolved as one global element instead of a type.
		QName elementQName = p.getElementName();
		if (elementQName != null)
		{
			elementQName = setQNameURI(elementQName, defaultNamespaceURI);

			if (nn.isRPCStyle() && msgType == this.MSG_TYPE_OUTPUT) {
				topType = new com.ibm.clio.chocolate.ws.WSDLType();
				topType.setBaseName(p.getName());
				topType.setInput(false);
				topType.setOutput(true);
				topType.setMaxOccurs(1);
				topType.setMinOccurs(1);
				topType.setTypeQName(new QName(p.getName()));
			} 			
			
			com.ibm.clio.chocolate.ws.WSDLType top = findElementInSchema(elementQName, nn, msgType, p, "");

			// An element that cannot be found adds no columns, and the part is skipped without an
			// error.
			if (top == null) {
				return; }
			// A repeating RPC input element becomes one string column of length 32000 named after
			// the part, keeping the element's min and max occurs.
			if (nn.isRPCStyle() && msgType == this.MSG_TYPE_INPUT && top.getMaxOccurs() > 1) {
				WSDLType temptop = new com.ibm.clio.chocolate.ws.WSDLType();
				temptop.setBaseName(p.getName());
				temptop.setSimpleType("string");
				temptop.setLength(32000);
				temptop.setInput(true);
				temptop.setMaxOccurs(top.getMaxOccurs());
				temptop.setMinOccurs(top.getMinOccurs());
				temptop.setTypeQName(new QName(p.getName()));
				createColumns(temptop, nn, ".", "", msgType, p);
			} else {
				if (nn.isRPCStyle() && msgType == this.MSG_TYPE_INPUT && top.getMaxOccurs() < 2) {
					nn.setTemplate(nn.getTemplate() + "<" + p.getName() + ">");}
				if (topType != null) {
					if ((!top.getTypeQName().getLocalPart().equals(topType.getTypeQName().getLocalPart())) || (!top.getTypeQName().getNamespaceURI().equals(topType.getTypeQName().getNamespaceURI()))) {
						topType.addChildType(top);
						createColumns(topType, nn, ".", "", msgType, p);
					} else
						createColumns(top, nn, ".", "", msgType, p);
				} else
					createColumns(top, nn, ".", "", msgType, p);
					
				if (nn.isRPCStyle() && msgType == this.MSG_TYPE_INPUT && top.getMaxOccurs() < 2) {
					nn.setTemplate(nn.getTemplate() + "</" + p.getName() + ">");}
			}
		}
		else {
			//p does not have either a typeQName or an elementQName
			WSDLType dummyTop = new WSDLType();
			dummyTop.setBaseName(p.getName());
			String namespaceURI = "";
			if (msgType == this.MSG_TYPE_INPUT) {
				namespaceURI = nn.getInputMessageNamespace();
				dummyTop.setInput(true);
			} else {
				namespaceURI = nn.getOutputMessageNamespace();
				dummyTop.setOutput(true);
			}
			if (namespaceURI.equals("")) { namespaceURI = targetNamespace; }
			dummyTop.setTypeQName(new QName(namespaceURI, p.getName()));
			dummyTop.setSimpleType("string");
			createColumns(dummyTop, nn, ".", "", msgType, p);
		}
	
		
		CommonTrace.exit(ctrc);
	}
	/**
 * Wraps the types of a part in a single string type named after the part, unless the
 * types contain an element and no repeating RPC input element.
 */
private Vector checkForElementType(Vector vTypes, Part p, int msgType, WSDLNickname nn) throws Exception
{
	CommonTrace ctrc = null;
	if (CommonTrace.isTrace()) {
		ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "checkForElementType");
	}
	
	
	/* A repeating input element (RPC style, maxOccurs greater than 1) is stored as a
	single column of length 32000 holding the XML.  Without any element the original
	types become the children of the wrapper type, which keeps the part name. */

	int foundElement = 0;
	int foundInputRepeatingElement = 0;
	Vector vReturnedTypes = new Vector();
	WSDLType typeElement = null;
	// After the loop typeElement holds the last type in the list; a wrapper for repeating input
	// copies that type's min and max occurs.
	for (int i=0; i< vTypes.size(); i++) {
		typeElement = (WSDLType)vTypes.get(i);
		if (typeElement.isElement()) {
			foundElement = 1; }
		if (typeElement.isElement() && typeElement.isInput() && typeElement.getMaxOccurs() > 1 && nn.isRPCStyle()) {
			foundInputRepeatingElement = 1; }
	}
	
	
	// With at least one element and no repeating RPC input element, the types are returned
	// unchanged.
	if ((foundElement == 0) || (foundInputRepeatingElement != 0)) {
		//create the wrapper type named after the part
		WSDLType envPartElement = new WSDLType();
		envPartElement.setBaseName(p.getName());
		envPartElement.setTypeQName(new QName(p.getName()));
		
		envPartElement.setSimpleType("string");
		if (foundInputRepeatingElement != 0) {
			envPartElement.setLength(32000);
			envPartElement.setMaxOccurs(typeElement.getMaxOccurs());
			envPartElement.setMinOccurs(typeElement.getMinOccurs()); }
		envPartElement.setLocalElementQualified(false);
		
		String namespaceURI = "";
		if (msgType == this.MSG_TYPE_INPUT) {
			namespaceURI = nn.getInputMessageNamespace();
			envPartElement.setInput(true);
		} else {
			namespaceURI = nn.getOutputMessageNamespace();
			envPartElement.setOutput(true);
		}
		if (namespaceURI.equals("")) { namespaceURI = targetNamespace; }
		// Only the non-repeating wrapper gets a namespace-qualified QName and the resolved types
		// as children; the repeating wrapper stays an unqualified string column with no children.
		if (foundInputRepeatingElement == 0) {
			envPartElement.setTypeQName(new QName(namespaceURI, p.getName()));
			envPartElement.addChildTypes(vTypes);
		}
		
		vReturnedTypes.add(envPartElement);
	} else {
		vReturnedTypes.addAll(vTypes);
	}
	
	CommonTrace.exit(ctrc);
	return vReturnedTypes;
}
/**
 * Finds a global element in the internal schema or in the schema of its namespace.
 */
	private WSDLType findElementInSchema(QName elementQName, WSDLNickname nn, int msgType, Part p, String prts) throws Exception
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "findElementInSchema");
		}
		
		WSDLType t = null;
		// Names in targetNamespace, or in the embedded schema's own namespace while that schema is
		// loaded, go to internalSchema; all others go to a cached or newly loaded external schema.
		if ((elementQName.getNamespaceURI().equals(targetNamespace)) || (elementQName.getNamespaceURI().equals(internalTargetNamespace) && internalSchema != null)) {
			t = internalSchema.findElementInSchema(elementQName, nn, msgType, p, prts);
		}
		else {
			// Throws when no schema can be found for the namespace and none is cached yet.
			loadAndParseExternalSchema(elementQName);//does check to see if already imported
			WSDLSchema importedSchema = getImportedSchema(elementQName.getNamespaceURI());
			if (importedSchema == null) {
				// As a last resort the namespace URI itself is used as the schema location, and
				// the result is cached under the schema's own namespace.
				importedSchema = new WSDLSchema(elementQName.getNamespaceURI(), elementQName.getNamespaceURI(), null, this);
				if (importedSchema == null) {
					CommonTrace.write(ctrc, "could not load schema: " + elementQName.getNamespaceURI());
					String strMessage = ChocResources.get(65);
					strMessage = MessageFormat.format(strMessage, new Object[] {elementQName.getNamespaceURI()});
					Exception newEx = new Exception(strMessage);
					CommonTrace.exit(ctrc);
					throw newEx;
				}
				addImportedSchema(importedSchema, importedSchema.getNameSpaceURI());
			}
			t = importedSchema.findElementInSchema(elementQName, nn, msgType, p, prts);
					
		}
		
		CommonTrace.exit(ctrc);
		return t;
	}
/**
 * Loads and parses the external schema for the namespace of the given name.
 */
	private void loadAndParseExternalSchema(QName elementQName) throws Exception 
	{ 
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "loadAndParseExternalSchema");
		}
		
		String namespaceURI = elementQName.getNamespaceURI();
		// Nothing is reloaded when a schema for this namespace is already cached.
		if (getImportedSchema(namespaceURI) == null) {
			// Direct imports of the namespace in the top WSDL are tried first, then nested WSDL
			// imports; the nested search can also cache schemas as it goes.
			List imports = def.getImports(namespaceURI);
			// If the schema is not found in the imported schemas, look in nested WSDL import files
			if ((imports == null) && (importsMap != null))
				imports = findSchemaInWSDLImports(elementQName, importsMap);
			if (imports == null) {
				// When no import list is found, a schema cached during the nested search is
				// enough; otherwise a resource message naming the namespace is thrown.
				if (!hasImportedSchema(namespaceURI)) {
					CommonTrace.write(ctrc, "Cannot get schema for " + namespaceURI);
					String strMessage = ChocResources.get(65);
					strMessage = MessageFormat.format(strMessage, new Object[] {namespaceURI});
					Exception newEx = new Exception(strMessage);
					CommonTrace.exit(ctrc);
					throw newEx;
				}
				CommonTrace.exit(ctrc);
				return;
			}
			for (int i=0; i<imports.size(); i++) {
				Import imp = (Import)imports.get(i);
				// An import without a location falls back to its namespace URI as the location.
				String extSchemaLoc = imp.getNamespaceURI();
				String extSchemaNamespace = extSchemaLoc;
				extSchemaLoc = imp.getLocationURI();
				if (extSchemaLoc == null)
					extSchemaLoc = extSchemaNamespace;
				if (extSchemaLoc != null) {					
					WSDLSchema externalSchema = null;
					// A parse error (SAXException) stops the lookup; any other load failure skips
					// this import and continues with the next one.
					try {
						//load the schema from its location, falling back to its namespace
						externalSchema = new WSDLSchema(extSchemaLoc, extSchemaNamespace, this.WSDLFile, this);
					}
					catch (org.xml.sax.SAXException e) { 
						Exception newEx = new Exception(e.getMessage());
						CommonTrace.write(ctrc, e.getMessage());
						CommonTrace.exit(ctrc);
						throw newEx;
					}
					catch (Exception e2) {
						externalSchema = null; 
					}
					if (externalSchema != null) {
						externalSchema.loadAndParseExternalSchema(elementQName, externalSchema);
						// Schemas that the loaded schema refers to are loaded before it is cached.
						addImportedSchema(externalSchema, externalSchema.getNameSpaceURI());
					}
				}
				else {
					CommonTrace.write(ctrc, "Cannot find external schema : " + namespaceURI);
					String strMessage = ChocResources.get(65);
					strMessage = MessageFormat.format(strMessage, new Object[] {namespaceURI});
					Exception newEx = new Exception(strMessage);
					CommonTrace.exit(ctrc);
					throw newEx;	
				}
			}
		}
		// If the imports did not produce a schema for this exact namespace, the namespace URI is
		// tried as a location, and a schema that declares no namespace is given this one.
		if (!hasImportedSchema(namespaceURI)){
			WSDLSchema externalSchema = null;
			try {
				externalSchema = new WSDLSchema(namespaceURI, namespaceURI, this.WSDLFile, this);
			}
			catch (org.xml.sax.SAXException e) {
				Exception newEx = new Exception(e.getMessage());
				CommonTrace.write(ctrc, e.getMessage());
				CommonTrace.exit(ctrc);
				throw newEx;
			}
			catch (Exception e2) { 
				externalSchema = null;
			}
			if (externalSchema != null) {
				if (externalSchema.getNameSpaceURI().equals(""))
					externalSchema.setNameSpaceURI(namespaceURI);
				externalSchema.loadAndParseExternalSchema(elementQName, externalSchema);
				// Cached under the requested namespace, so the next getImportedSchema for it
				// succeeds.
				addImportedSchema(externalSchema, namespaceURI);
			}
		}
		
		CommonTrace.exit(ctrc);
		
	}
	
	/**
	 * Walks WSDL imports depth first, loading each imported document with a Definition as a schema
	 * and caching it, and returns the import list for the namespace taken from the last such
	 * definition examined, or from its own nested imports; the result is null when none has one.
	 */
	private List findSchemaInWSDLImports(QName elementQName, Map imports) throws Exception
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "findSchemaInWSDLImports");
		}
		List imports2 = null;
		WSDLSchema externalSchema = null;
		
		String namespaceURI = elementQName.getNamespaceURI();

		// The map values are copied into a Vector before they are walked, and each value is a list
		// of Import entries.
		Iterator iter = (new Vector(imports.values())).iterator();
		while (iter.hasNext()) {
			List iList = (List)iter.next();
			for (int i=0; i<iList.size(); i++) {
				Import imp = (Import)(iList.get(i));
				Definition def2 = imp.getDefinition();
				// Only imports whose document was read have a Definition; the others are passed
				// over.
				if (def2 != null) {
					String extSchemaLoc = imp.getNamespaceURI();
					String extSchemaNamespace = extSchemaLoc;
					extSchemaLoc = imp.getLocationURI();
					if (extSchemaLoc == null)
						extSchemaLoc = extSchemaNamespace;
					
					externalSchema = null;
					try {
						//load the schema from its location, falling back to its namespace
						externalSchema = new WSDLSchema(extSchemaLoc, extSchemaNamespace, this.WSDLFile, this);
					}
					catch (org.xml.sax.SAXException e) {
						Exception newEx = new Exception(e.getMessage());
						CommonTrace.write(ctrc, e.getMessage());
						CommonTrace.exit(ctrc);
						throw newEx;
					}
					catch (Exception e2) { externalSchema = null; }

					if (externalSchema != null) {
						externalSchema.loadAndParseExternalSchema(elementQName, externalSchema);
						addImportedSchema(externalSchema, externalSchema.getNameSpaceURI());
					}

					// Each imported definition is asked for its own imports of the namespace, and
					// when it has none, its import map is searched in turn.
					imports2 = def2.getImports(namespaceURI);
					if (imports2 == null) {
						Map map2 = def2.getImports();
						if (map2 != null)
							imports2 = findSchemaInWSDLImports(elementQName, map2);
					}
				}
			}
		}
		CommonTrace.exit(ctrc);
		return imports2;
	}

/**
 * Finds a complex type in the internal schema or in the schema of its namespace.
 */
	private Vector findComplextypeInSchema(QName typeQName, Node aNode, WSDLNickname nn, int msgType, Part p, String prts) throws Exception
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "findComplextypeInSchema");
		}
		

		Vector vTypes = null;
		// Same routing as findElementInSchema, but for a named complex type; the result is a
		// vector of WSDLType that initPart passes to checkForElementType.
		if ((typeQName.getNamespaceURI().equals(targetNamespace)) || (typeQName.getNamespaceURI().equals(internalTargetNamespace) && internalSchema != null)) {
			vTypes = internalSchema.findComplextypeInSchema(typeQName, aNode, nn, msgType, p, prts);
		}
		else {		
			loadAndParseExternalSchema(typeQName);//does check to see if already imported
			WSDLSchema importedSchema = getImportedSchema(typeQName.getNamespaceURI());
			if (importedSchema == null) {
				importedSchema = new WSDLSchema(typeQName.getNamespaceURI(), typeQName.getNamespaceURI(), null, this);
				if (importedSchema == null) {
					CommonTrace.write(ctrc, "could not load schema: " + typeQName.getNamespaceURI());
					String strMessage = ChocResources.get(65);
					strMessage = MessageFormat.format(strMessage, new Object[] {typeQName.getNamespaceURI()});
					Exception newEx = new Exception(strMessage);
					CommonTrace.exit(ctrc);
					throw newEx;
				}
				addImportedSchema(importedSchema, importedSchema.getNameSpaceURI());
			}
			vTypes = importedSchema.findComplextypeInSchema(typeQName, aNode, nn, msgType, p, prts);
		}
		
		CommonTrace.exit(ctrc);
		return vTypes;
	}
/**
 * Marks the input column if its element has attribute children.
 */
	private void checkIfINElementHasAttribute(WSDLColumn wc, WSDLType wt) {
		
		// Only input element columns whose type has children are checked; one attribute child sets
		// the flag, and createColumns then keeps that element's tags in the nickname template
		// instead of the column template.
		if (wt.isElement() && wc.isInput() && wt.hasChildType() )
		{
			Vector vCt = wt.getChildTypes();
			for (int i=0; i<vCt.size(); i++) 
			{
				if (((WSDLType)(vCt.get(i))).isAttribute()) {
					wc.setINElementHasAttributes(true);
					break;
				}
			}
		}
	}
/**
 * Creates a child nickname for an optional input grouping.
 */
	private void createChildNNIn(WSDLType wt, WSDLNickname nn, WSDLNickname nnRoot, WSDLColumn col, String parentXPath, int type, Part p) throws Exception
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "createChildNNIn(WSDLType wt, WSDLNickname nn,WSDLNickname nnRoot,WSDLColumn col, String parentXPath,int type, Part p)");
		}
		

		// A type named "*" takes the WSDLType base name as its nickname name instead.
		String baseName = wt.getTypeQName().getLocalPart();
		if (baseName.equals("*"))
			baseName = wt.getBaseName();
		
		WSDLNickname childNick = new WSDLNickname(nn, baseName);
		childNick.setChildNNMin(wt.getMinOccurs());
		childNick.setChildNNMax(wt.getMaxOccurs());
		childNick.setChildInput(true);
		childNick.setChildOutput(false);
		// The XPath is "." because this child is used for input only and reads no response path.
		childNick.setXPath(".");
		
		// The parent gets a PKey column with its first child nickname, and each child gets an FKey
		// column naming the parent.
		if (!nn.hasChildNickname()) {
			// create first, primary key column in the nickname
			WSDLColumn column1 = new WSDLColumn();
			column1.setElement(false);
			column1.setPrimaryKeyFlag(true);
			column1.setBaseName("PKey");
			nn.addWSDLColumn(column1);
		}
				
		String elementXPath = "";
		WSDLColumn column = null;
		// create column representing foreign key to the parent nickname
		column = new WSDLColumn();
		column.setElement(false);
		column.setForiegnKeyFlag(true);
		column.setBaseName("FKey");
		column.setForiegnKeyOptionValue(nn.getBaseName());
		childNick.addWSDLColumn(column);


		// When the grouping itself has simple content, its column moves into the child and reads
		// the child's own text.
		if (col.getSimpleType().length() != 0) {
			col.setXPath("./text()");
			childNick.addWSDLColumn(col);
		}
		
		nn.addChildNickname(childNick);

		// "[0,1]" lets the optional group appear zero or one time in the parent request.
		nn.setTemplate(nn.getTemplate() + "&" + childNick.getBaseName() + "[0,1]");
		
		// add first tabletemplate column tag
		elementXPath = "";
		// The element tag takes a namespace prefix only for global or locally qualified elements,
		// using the root nickname's prefix map.
		if (col.isGlobal() || col.isLocalElementQualified()) {
			elementXPath += nnRoot.getNNXPathNamespacePrefix(wt.getTypeQName().getNamespaceURI()) + ":"; }
		elementXPath += wt.getTypeQName().getLocalPart();
		childNick.setTemplate("<" + elementXPath + ">");
		
		// The group's child types become columns of the child nickname, between its opening and
		// closing tags.
		createColumns(wt.getChildTypes(), childNick, ".", wt.getTypeQName().getLocalPart(), type, p);
		childNick.setTemplate(childNick.getTemplate() + "</" + elementXPath + ">");
		// Copies the root's namespace prefixes so the child's XPath and template prefixes resolve.
		childNick.copyAllNNXPathNamespaces(nnRoot.getNNXPathNamespaces());
		
	}
/**
 * Creates a child nickname for a repeating output element.
 */
	private void createChildNNOut(WSDLType wt, WSDLNickname nn, WSDLNickname nnRoot, WSDLColumn col, String parentXPath, int type, Part p) throws Exception
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "createChildNNOut(WSDLType wt, WSDLNickname nn,WSDLNickname nnRoot,WSDLColumn col, String parentXPath,int type, Part p)");
		}
		
			
		String baseName = wt.getTypeQName().getLocalPart();
		if (baseName.equals("*"))
			baseName = wt.getBaseName();
		WSDLNickname childNick = new WSDLNickname(nn, baseName);
		childNick.setChildNNMin(wt.getMinOccurs());
		childNick.setChildNNMax(wt.getMaxOccurs());
		childNick.setChildInput(false);
		childNick.setChildOutput(true);
		// Example: parentXPath "./items" and unqualified type "item" give "./items/item"; a global
		// or qualified type gets a prefix before "item".
		String xpathNS = parentXPath+ "/";
		if (wt.isGlobal() || wt.isLocalElementQualified())
			xpathNS += nnRoot.getNNXPathNamespacePrefix(wt.getTypeQName().getNamespaceURI()) + ":";
		xpathNS += wt.getTypeQName().getLocalPart();
		childNick.setXPath(xpathNS);

		if (!nn.hasChildNickname()) {
			// create first, primary key column in the nickname
			WSDLColumn column1 = new WSDLColumn();
			column1.setElement(false);
			column1.setPrimaryKeyFlag(true);
			column1.setBaseName("PKey");
			nn.addWSDLColumn(column1);
		}
		WSDLColumn column = new WSDLColumn();
		column.setElement(false);
		column.setForiegnKeyFlag(true);
		column.setBaseName("FKey");
		column.setForiegnKeyOptionValue(nn.getBaseName());
		childNick.addWSDLColumn(column);
		// A simple-typed repeating element keeps its value in the child, at "./text()".
		if (col.getSimpleType().length() != 0) {
			col.setXPath("./text()");
			childNick.addWSDLColumn(col);
		}
		nn.addChildNickname(childNick);
	
		
		if (wt.hasChildType())
		{
			String simpleType = createColumns(wt.getChildTypes(), childNick, ".", wt.getTypeQName().getLocalPart(), type, p);
			
			// When only the child types give the simple type, the column takes that type and its
			// XPath gains a leading '.'.
			if (simpleType != null && col.getSimpleType().length() == 0) {
				col.setSimpleType(simpleType);
				col.setXPath("." + col.getXPath());
				childNick.addWSDLColumn(col);
			}
			//if the child nickname only has its foreign key column, remove it
			//and move the children over to the parent
			if (childNick.getNumberOfWSDLColumns() == 1) {
				if (childNick.hasChildNickname()) {
					Vector vNN = childNick.getChildNicknames();
					for (int j=0; j<vNN.size(); j++) {
						WSDLNickname childNick3 = (WSDLNickname)vNN.get(j);
						childNick3.getFKeyCol().setForiegnKeyOptionValue(nn.getBaseName());
						nn.addChildNickname(childNick3);
					}
				}
				nn.removeChildNickname(childNick);
			}
		}
		// Copies the root's prefixes into the child, even when it was removed above.
		childNick.copyAllNNXPathNamespaces(nnRoot.getNNXPathNamespaces());
		
	}
/**
 * Creates the columns and template parts for one type.
 */
	private void createColumns(WSDLType wt, WSDLNickname nn, String parentXPath, String parentName, int type, Part p) throws Exception
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "createColumns(WSDLType wt, WSDLNickname nn, String parentXPath,  String parentName, int type, Part p)");
		}

		
			

		//walk up to the root nickname
		WSDLNickname rootNick = null;
		// The root nickname is found by following parent links, since namespace prefixes are kept
		// on the root.
		WSDLNickname tempNick = nn;
		while (tempNick != null) {
			rootNick = tempNick;
			tempNick = rootNick.getParentNickname(); }
			
		WSDLColumn col = null;
		// The column is built from the type, the root nickname, the parent name and the part.
		col = new WSDLColumn(wt, rootNick, parentName, p);
		if (type == MSG_TYPE_INPUT) {
			col.setInput(true); col.setOutput(false);
		} else {
			col.setInput(false);col.setOutput(true); }

		checkIfINElementHasAttribute(col, wt);
		
		// Repeating output elements become child nicknames (rows); optional input groupings become
		// optional child nicknames; everything else is laid out inline in nn.
		if ((wt.getMaxOccurs() > 1) && (col.isOutput())) {
			createChildNNOut(wt, nn, rootNick, col, parentXPath, type, p);
		}
		else if (col.isInput() && wt.getMinOccurs() == 0 && wt.isGrouping())
		{
			createChildNNIn(wt, nn, rootNick, col, parentXPath, type, p);
		}
		else
		{
			// A simple-typed column gets the parent XPath in front of its own; a trailing '/' is
			// dropped first, so "." and "./" give the same path.
			if (col.getSimpleType().length() != 0) {
				if (parentXPath.endsWith("/"))	
					parentXPath = parentXPath.substring(0, parentXPath.length()-1);	
				col.setXPath(parentXPath + col.getXPath());
				nn.addWSDLColumn(col);
			}
			else if (col.isInput() && col.getMaxOccurs() > 1) {
				col.setLength(32000);
				col.setSimpleType("string");
				nn.addWSDLColumn(col);
			}
				
			// Tag name for the template: the root's namespace prefix is added for global or
			// locally qualified elements.
			String elementXPath = "";
			if (col.isGlobal() || col.isLocalElementQualified()) {
				elementXPath += rootNick.getNNXPathNamespacePrefix(wt.getTypeQName().getNamespaceURI()) + ":"; }
			elementXPath += wt.getTypeQName().getLocalPart();
			if (wt.hasChildType())
			{
				Vector vChildTypes = wt.getChildTypes();
				String childXPath = new String();
				// A type with an empty base name contributes no tag or XPath step, so its children
				// are laid out at the parent's level.
				if (!wt.getBaseName().equals("")) {
					if (parentXPath.endsWith("/"))	 
						childXPath = parentXPath + elementXPath;
					else
						childXPath = parentXPath + "/" + elementXPath;
					
					if (col.isInput() && col.isElement()) {

						// An optional element without attributes puts its tags in the column
						// template, so they go with the value; otherwise they go into the nickname
						// template and are always written.
						if (col.getMinOccurs() <= 0 && !col.doesINElementHaveAttributes())
							col.setTemplate("<" + elementXPath + ">" + col.getTemplate());
						else
							nn.setTemplate(nn.getTemplate() + "<" + elementXPath + ">");
						if (col.getSimpleType().length() != 0) {
							if (col.getMaxOccurs() > 1)
								nn.setTemplate(nn.getTemplate() + "&" + col.getBaseName() + "[" + col.getMinOccurs() + ",1]");
							else
								nn.setTemplate(nn.getTemplate() + "&" + col.getBaseName() + "[" + col.getMinOccurs() + "," + col.getMaxOccurs() + "]");
						}
					}
				}
				String simpleType = null;
				// Children are expanded for everything except repeating input elements, which the
				// string column above already holds.
				if (!col.isInput() || !col.isElement() || col.getMaxOccurs() <= 1)
					simpleType = createColumns(vChildTypes, nn, childXPath, wt.getTypeQName().getLocalPart(), type, p);
				if (col.isInput() && col.isElement() && !wt.getBaseName().equals("")) {
					if (col.getMinOccurs() <= 0 && !col.doesINElementHaveAttributes())
						col.setTemplate(col.getTemplate() + "</" + elementXPath + ">");
					else
						nn.setTemplate(nn.getTemplate() + "</" + elementXPath + ">");
				}
				
				// Simple content found only among the children makes this element a column of that
				// type, with a leading '.' added to its XPath.
				if (simpleType != null && col.getSimpleType().length() == 0) {
					col.setSimpleType(simpleType);
					col.setXPath("." + col.getXPath());
					nn.addWSDLColumn(col);
				}
			}		
			else if (!wt.getBaseName().equals(""))
			{
				if (col.isInput() && col.isElement()) {
					// Example: an optional leaf "qty" with maxOccurs 1 gets "<qty>" and "</qty>"
					// around its column template and adds "&C[0,1]" to nn, where C is the column's
					// base name; a required leaf adds "<qty>&C[1,1]</qty>", with 1 as the maximum.
					if (col.getMinOccurs() <= 0 && !col.doesINElementHaveAttributes())
					{
						col.setTemplate("<" + elementXPath + ">" + col.getTemplate() + "</" + elementXPath + ">");
						if (col.getMaxOccurs() > 1)
							nn.setTemplate(nn.getTemplate() + "&" + col.getBaseName() + "[" + col.getMinOccurs() + ",1]");
						else
							nn.setTemplate(nn.getTemplate() + "&" + col.getBaseName() + "[" + col.getMinOccurs() + "," + col.getMaxOccurs() + "]");
							
					}
					else 
						nn.setTemplate(nn.getTemplate() + "<" + elementXPath + ">&" + col.getBaseName() + "[" + col.getMinOccurs() + ",1]" + "</" + elementXPath + ">");
				}
				else if(col.isInput() && wt.isAttribute()){
					//get the name of the owner element from the parent xpath
					String element = parentXPath.substring(parentXPath.lastIndexOf("/")+1);
					// Example: with parentXPath "./item" and template "…<item>", the attribute
					// "id" (minOccurs 0, maxOccurs 1) gives "…<item id=\"&C[0,1]\">"; the first
					// "<item" in the template is the tag changed.
					String template = nn.getTemplate();
					//get the template up to and including the owner element name
					String subtempl1 = template.substring(0, template.indexOf("<" + element) + element.length()+1);
					//get the remaining part
					String subtempl2 = template.substring(subtempl1.length());
					String inElNS = "";
					if (col.isGlobal() || col.isLocalAttributeQualified()) {
						inElNS += rootNick.getNNXPathNamespacePrefix(wt.getTypeQName().getNamespaceURI()) + ":"; }
					inElNS += wt.getTypeQName().getLocalPart();
					String attrib = subtempl2.substring(0, subtempl2.indexOf('>'));	//get the end of elem tag
					attrib += " " + inElNS;	//append the attribute string
					String att_templ = subtempl1 + attrib + "=\"&" + col.getBaseName() + "[" + col.getMinOccurs() + "," + col.getMaxOccurs() + "]\"" + ">";
					nn.setTemplate(att_templ);
				}
			}
		}
			
		// Nicknames other than the root get the root's namespace prefixes, so their XPaths resolve
		// on their own.
		if (!nn.getBaseName().equals(rootNick.getBaseName()))
			nn.copyAllNNXPathNamespaces(rootNick.getNNXPathNamespaces());
			
	
		
		CommonTrace.exit(ctrc);
	}
/**
 * Creates the columns for a list of types and returns the last simple type found, if any.
 */
	private String createColumns(Vector vTypes, WSDLNickname nn, String parentXPath,  String parentName, int type, Part p) throws Exception
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "createColumns(Vector vTypes, WSDLNickname nn, String parentXPath, String parentName,  int type, Part p)");
		}
		
		
		String simpleType = null;
		
		// Simple types in the list create no columns; the last one's name is returned, so the
		// caller can give its element column that simple type.
		for (int i=0; i<vTypes.size(); i++)
		{
			WSDLType wt = (WSDLType)(vTypes.get(i));
			if (wt.isSimpleType()) {
				simpleType = wt.getSimpleType();
			}
			else
				createColumns(wt, nn, parentXPath, parentName, type, p);
		}
		
		CommonTrace.exit(ctrc);
		return simpleType;
	}
/**
 * Tells whether the name is a built-in XML Schema simple type.
 */
	private boolean isSimpleType (QName typeQName)
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "isSimpleType(QName typeQName)");
		}
		
		// An empty local name is never a simple type.
		if (typeQName.getLocalPart().length() == 0) {
			CommonTrace.exit(ctrc);
			return false; }
		
		// The name must be in the XML Schema namespace, or be unqualified while the default
		// namespace is XML Schema.
		if ( !(typeQName.getNamespaceURI().equals("http://www.w3.org/2001/XMLSchema")) 
			&& !((typeQName.getNamespaceURI().equals("")) && isDefaultNamespaceXMLSchema))
		{
			CommonTrace.exit(ctrc);
			return false; 
		}
		
		// Only names in the list built by buildXMLSchemaDatatypes count, so init must have run
		// first.
		if (!vXMLSchemaSimpleTypes.contains(typeQName.getLocalPart())) { 
			CommonTrace.exit(ctrc);
			return false; }
		
		CommonTrace.exit(ctrc);
		return true;
	}
/**
 * Returns the name without its namespace prefix.
 */
	public String nsRemovePrefix(String aQName) {
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "nsRemovePrefix");
		}
		
		
		String nsAttr = new String();
		// Example: "xsd:int" gives "int", and "a:b:c" gives "b:c", since only the text before the
		// first colon is removed; a name without a colon is returned unchanged.
		int pos = aQName.indexOf(":");
		if (pos != -1)
		{
			nsAttr = aQName.substring(pos+1, aQName.length());
		}
		else {
			CommonTrace.exit(ctrc);
			return aQName;
		}
		
		CommonTrace.exit(ctrc);
		return nsAttr;
	}
/**
 * Fills in the namespace of a name without one: XML Schema for simple types,
 * otherwise the given default namespace.
 */
	public QName setQNameURI(QName at, String defaultNS)
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "setQNameURI");
		}

		QName qname = null;

		// Example: QName("", "int") becomes the XML Schema int only when isSimpleType accepts it,
		// which needs the default namespace to be XML Schema; QName("", "Order") becomes
		// QName(defaultNS, "Order"). Qualified names are returned as they are.
		if ((at.getNamespaceURI()).equals(""))
		{
			if (isSimpleType(at))
				qname = new QName("http://www.w3.org/2001/XMLSchema", at.getLocalPart());
			else
				qname = new QName(defaultNS, at.getLocalPart());
		}
		else {
			qname = at; 
		}
		
		CommonTrace.exit(ctrc);
		return qname;
			
	}
	private Node getImportedSchemaRootNode()
	{ 
		return importedSchemaRootNode; 
	}
	private Hashtable getListElementTypes() {
		return listElementTypesSet; 
	}
	/**
	 * A later put for the same QName replaces the earlier vector.
	 */
	public void addElementType(QName elementQName, Vector vTypes) {
		
		if (listElementTypesSet == null)
			listElementTypesSet = new Hashtable();
			
		listElementTypesSet.put(elementQName, vTypes); 
	}
/**
 * Returns null for an unknown name; the table is created if this is the first access.
 */
public java.util.Vector getElementType(QName elementQName) {
	
	if (listElementTypesSet == null)
		listElementTypesSet = new Hashtable();
	
	return (Vector)listElementTypesSet.get(elementQName);
	
}
	/**
	 * Global element cache; a later entry for the same QName replaces the earlier one.
	 */
	public void addGlobalElementType(QName elementQName, WSDLType wt) {
		
		if (listElementTypes == null)
			listElementTypes = new Hashtable();
		
		listElementTypes.put(elementQName, wt); 
	}
public WSDLType getGlobalElementType(QName elementQName) {
	
	if (listElementTypes == null)
		listElementTypes = new Hashtable();
	
	return (WSDLType)listElementTypes.get(elementQName);
	
}
	private Hashtable getSimpleTypeSet() {
		return listSimpleTypesSet; 
	}
	/**
	 * A later entry for the same QName replaces the earlier one.
	 */
	public void addSimpleType(QName simpleTypeQName, String simpleType) {
		
		if (listSimpleTypesSet == null)
			listSimpleTypesSet = new Hashtable();
		
		listSimpleTypesSet.put(simpleTypeQName, simpleType); 
	}
	public String getSimpleType(QName simpleTypeQName) {
		
		if (listSimpleTypesSet == null)
			listSimpleTypesSet = new Hashtable();

		return (String)listSimpleTypesSet.get(simpleTypeQName);
	}
	private Hashtable getNamespaces() {
		return listPrefixToNamespaces; 
	}
/**
 * Builds the list of supported XML Schema simple types.
 */
	private void buildXMLSchemaDatatypes()
	{
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "buildXMLSchemaDatatypes");
		}
		
		
		// Only these names count as built-in in isSimpleType; any other XML Schema type name is
		// resolved through findComplextypeInSchema.
		vXMLSchemaSimpleTypes = new Vector();
		vXMLSchemaSimpleTypes.add("string"); 
		vXMLSchemaSimpleTypes.add("normalizedString"); 
		vXMLSchemaSimpleTypes.add("token"); 
		vXMLSchemaSimpleTypes.add("byte"); 
		vXMLSchemaSimpleTypes.add("unsignedByte"); 
		vXMLSchemaSimpleTypes.add("base64Binary"); 
		vXMLSchemaSimpleTypes.add("hexBinary"); 
		vXMLSchemaSimpleTypes.add("integer"); 
		vXMLSchemaSimpleTypes.add("positiveInteger"); 
		vXMLSchemaSimpleTypes.add("negativeInteger"); 
		vXMLSchemaSimpleTypes.add("nonNegativeInteger"); 
		vXMLSchemaSimpleTypes.add("nonPositiveInteger"); 
		vXMLSchemaSimpleTypes.add("int"); 
		vXMLSchemaSimpleTypes.add("unsignedInt"); 
		vXMLSchemaSimpleTypes.add("long"); 
		vXMLSchemaSimpleTypes.add("unsignedLong"); 
		vXMLSchemaSimpleTypes.add("short"); 
		vXMLSchemaSimpleTypes.add("unsignedShort"); 
		vXMLSchemaSimpleTypes.add("decimal"); 
		vXMLSchemaSimpleTypes.add("float"); 
		vXMLSchemaSimpleTypes.add("double"); 
		vXMLSchemaSimpleTypes.add("boolean"); 
		vXMLSchemaSimpleTypes.add("time"); 
		vXMLSchemaSimpleTypes.add("dateTime"); 
		vXMLSchemaSimpleTypes.add("duration"); 
		vXMLSchemaSimpleTypes.add("date"); 
		vXMLSchemaSimpleTypes.add("gMonth"); 
		vXMLSchemaSimpleTypes.add("gYear"); 
		vXMLSchemaSimpleTypes.add("gYearMonth"); 
		vXMLSchemaSimpleTypes.add("gDay"); 
		vXMLSchemaSimpleTypes.add("gMonthDay"); 
		vXMLSchemaSimpleTypes.add("Name"); 
		vXMLSchemaSimpleTypes.add("QName"); 
		vXMLSchemaSimpleTypes.add("NCName"); 
		vXMLSchemaSimpleTypes.add("anyURI"); 
		vXMLSchemaSimpleTypes.add("anyType"); 
		vXMLSchemaSimpleTypes.add("language"); 
		vXMLSchemaSimpleTypes.add("ID"); 
		vXMLSchemaSimpleTypes.add("IDREF"); 
		vXMLSchemaSimpleTypes.add("IDREFS"); 
		vXMLSchemaSimpleTypes.add("ENTITY"); 
		vXMLSchemaSimpleTypes.add("ENTITIES"); 
		vXMLSchemaSimpleTypes.add("NOTATION"); 
		vXMLSchemaSimpleTypes.add("NMTOKEN"); 
		
		CommonTrace.exit(ctrc);
	}
	/**
 * The method finds the value of an attribute
 * @param aNode attribute's owner node
 * @param attrName attribute name relative to the owner element regardless of namespace
 * @return attribute value
 */
	private String findAttribute(Node aNode, String attrName, String defaultValue) {

		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "findAttribute");
		}
		
		
		NamedNodeMap map = aNode.getAttributes();
		if (map == null) {
			CommonTrace.exit(ctrc);
			return defaultValue; }
		
		for (int i=0; i<map.getLength(); i++)
		{
			Node aChild2 = map.item(i);
			
			// The match is on the full attribute node name, prefix included, and the value is
			// trimmed before it is returned.
			if (attrName.equals(aChild2.getNodeName()))
			{
				CommonTrace.exit(ctrc);
				return aChild2.getNodeValue().trim();
			}
		}
		
		CommonTrace.exit(ctrc);
		return defaultValue;
	}
	public WSDLSchema getImportedSchema(javax.xml.namespace.QName attrQName) {
		
		if (listImportedSchemas == null)
			listImportedSchemas = new Hashtable();
		
			// Lookup is by the QName's namespace URI only; the local part plays no role.
			return (WSDLSchema)listImportedSchemas.get(attrQName.getNamespaceURI());
	}
	public WSDLSchema getImportedSchema(String namespaceURI) {
		
		if (listImportedSchemas == null)
			listImportedSchemas = new Hashtable();
		
			return (WSDLSchema)listImportedSchemas.get(namespaceURI);
	}
	public void addImportedSchema(WSDLSchema importedSchema, QName attrQName) {
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "addImportedSchema");
		}
		
		if (listImportedSchemas == null)
			listImportedSchemas = new Hashtable();

		// A new namespace is stored under the QName's namespace URI; a known one has its top
		// elements, complex types, simple types, attribute groups and groups merged into the
		// cached schema, so that schema stays the one used.
		if (!hasImportedSchema(importedSchema.getNameSpaceURI()))
			listImportedSchemas.put(attrQName.getNamespaceURI(), importedSchema);
		else {
			//If there is already an imported schema under this NS, merge contents of this schema with the imported one
			WSDLSchema existingSchema = getImportedSchema(importedSchema.getNameSpaceURI());
			existingSchema.addTopElements(importedSchema.getTopElements());
			existingSchema.addTopComplexTypes(importedSchema.getTopComplexTypes());
			existingSchema.addTopSimpleTypes(importedSchema.getTopSimpleTypes());
			existingSchema.addTopAttributeGroups(importedSchema.getTopAttributeGroups());
			existingSchema.addTopGroups(importedSchema.getTopGroups());
		}
		
		CommonTrace.exit(ctrc);

	}
/**
 * The cache is created on first use, so this returns false before any schema was added.
 */
public boolean hasImportedSchema(String nameSpaceURI) {
	
	if (listImportedSchemas == null)
		listImportedSchemas = new Hashtable();

return listImportedSchemas.containsKey(nameSpaceURI);
}
	public void addImportedSchema(WSDLSchema importedSchema, String attrNamespace) {
		CommonTrace ctrc = null;
		if (CommonTrace.isTrace()) {
			ctrc = CommonTrace.create("engn_sqls", "WSDLNicknameSet", this, "addImportedSchema");
		}
		
		if (listImportedSchemas == null)
			listImportedSchemas = new Hashtable();

		// Same as the QName overload, but the namespace key is given as a string;
		// loadAndParseExternalSchema passes the requested namespace here.
		if (!hasImportedSchema(importedSchema.getNameSpaceURI()))
			listImportedSchemas.put(attrNamespace, importedSchema);
		else {
			//If there is already an imported schema under this NS, merge contents of this schema with the imported one
			WSDLSchema existingSchema = getImportedSchema(attrNamespace);
			existingSchema.addTopElements(importedSchema.getTopElements());
			existingSchema.addTopComplexTypes(importedSchema.getTopComplexTypes());
			existingSchema.addTopSimpleTypes(importedSchema.getTopSimpleTypes());
			existingSchema.addTopAttributeGroups(importedSchema.getTopAttributeGroups());
			existingSchema.addTopGroups(importedSchema.getTopGroups());
		}
		
		CommonTrace.exit(ctrc);
	}
	/**
	 * Valid only after init has built the type list.
	 */
	public boolean isInXMLSchemaDatatypes (String typeToCheck)
	{ return vXMLSchemaSimpleTypes.contains(typeToCheck); }
	public File getFile() {
		return WSDLFile;
	}
public void addUnresolvedElementQName(String strElementQName) {
	// Duplicate names are ignored; the first new name also raises the warning flag. init must have
	// run, since it creates the list.
	if (!vElementsNotResolved.contains(strElementQName)) {
		vElementsNotResolved.add(strElementQName);
		fWarning = true;
	}
}
public Vector getUnresolvedElementQNames() {
 return vElementsNotResolved; }// a list of wsdl type defined in message as element, but not in the types section.
public boolean hasWarning() {
	return fWarning; }
public Vector getRootNicknames(){		
		return this.listRootNicknames;
	}
/**
	 * Adds a root nickname, appending a number to its name while it is already in the list.
	 */
	public void addRootNickname(WSDLNickname rootNickname) {
		if (listRootNicknames == null)
			listRootNicknames = new Vector();
		
		int suffix = 1;
		
		// Example: while the list already contains the nickname, "Op" becomes "Op1", then "Op2";
		// the previous digit is cut off before the new one is added, and contains uses
		// WSDLNickname's equals.
		while (listRootNicknames.contains(rootNickname)){
			String strSuffix = Integer.toString(suffix);
			String strBaseName = rootNickname.getBaseName();
			if (suffix != 1)
				strBaseName = strBaseName.substring(0, strBaseName.length() - strSuffix.length());
			rootNickname.setBaseName(strBaseName + strSuffix);
			suffix++;
		}
		
		listRootNicknames.add(rootNickname);
	}
	public String getDefinitionName() {
		return definitionName;
	}
public javax.wsdl.Definition getDefinition() 
{ return def; }
	public String getTargetNamespace() {
		return targetNamespace;
	}
public org.w3c.dom.Element getInternalSchemaRootNode() { 
	return internalSchemaRootNode; }
	public String getInternalSchemaTargetNamespace() { 
		return internalTargetNamespace; }
public WSDLSchema getInternalSchema() { 
	return internalSchema; }
/**
 * Returns the SOAP headers of the binding input and/or output.
 */
private List getSOAPHeaders(BindingOperation bindingOperation, int type)
{
	Vector result = new Vector();
	List list;
	// With 1 only the input headers are read, and with 2 only the output headers; the input side
	// needs a binding input, and a missing binding output gives nothing.
	if (type == (type & this.SOAPHEADER_TYPE_INPUT)) {
		list = bindingOperation.getBindingInput().getExtensibilityElements();
		for (int j=0; j< list.size(); j++) {
			ExtensibilityElement el = (ExtensibilityElement)(list.get(j));
			if (el instanceof SOAPHeader) {
				result.add((SOAPHeader)el);
			}
		}
	}
	if (type == (type & this.SOAPHEADER_TYPE_OUTPUT) && bindingOperation.getBindingOutput() != null) {
		list = bindingOperation.getBindingOutput().getExtensibilityElements();
		for (int j=0; j< list.size(); j++) {
			ExtensibilityElement el = (ExtensibilityElement)(list.get(j));
			if (el instanceof SOAPHeader) {
				result.add((SOAPHeader)el);
			}
		}
	}
	
	return result;
}
/**
 * Tells whether the binding input or output defines a SOAP header.
 */
private boolean isSOAPHeaderDefined(BindingOperation bindingOperation) { 
		
		// The binding input must exist here.
		List list = bindingOperation.getBindingInput().getExtensibilityElements();
		for (int i=0; i<list.size(); i++) 
		{
			ExtensibilityElement el = (ExtensibilityElement)(list.get(i));
			if (el instanceof SOAPHeader) {
				SOAPHeader header = (SOAPHeader)el;
				return true;
			}
		}
		
		// An operation without a binding output can only have input headers, which were checked
		// above.
		if (bindingOperation.getBindingOutput() == null)
			return false;
		list = bindingOperation.getBindingOutput().getExtensibilityElements();
		for (int i=0; i<list.size(); i++) 
		{
			ExtensibilityElement el = (ExtensibilityElement)(list.get(i));
			if (el instanceof SOAPHeader) {
				SOAPHeader header = (SOAPHeader)el;
				return true;	
			}
		}	
		return false;
	}
	/**
	 * True when any header in the list points at this message and part; an empty list gives false,
	 * so every part stays in the body.
	 */
	private boolean isMsgPartUsedInSOAPHeaders(Message message, Part part, List lHeaders)
	{
		for (Iterator it=lHeaders.iterator(); it.hasNext(); ) {
			SOAPHeader soapHeader =(SOAPHeader) it.next();
			if (isMsgPartUsedInSOAPHeader(message, part, soapHeader))
				return true;
		}
		return false;
	}
	/**
	 * Compares the header's message QName with the message's by string form, and the header's part
	 * name with the part's name; both must match.
	 */
	private boolean isMsgPartUsedInSOAPHeader(Message message, Part part, SOAPHeader soapHeader)
	{
		if (soapHeader.getMessage().toString().equals(message.getQName().toString()) &&
			soapHeader.getPart().toString().equals(part.getName().toString()))
			return true;
		else 
			return false;
	}
    
	// replaces every non-word character of the port name with '_'
	private String portNameTrim(String portName)
	{
		// Example: "Stock-Port.v1" becomes "Stock_Port_v1", so the port name can be used in
		// nickname names.
		String regex = "\\W";
		return java.util.regex.Pattern.compile(regex).matcher(portName).replaceAll("_");
	}

}
