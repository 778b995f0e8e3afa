package com.ibm.clio.chocolate.ws;

import com.ibm.clio.chocolate.support.ChocResources;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.wsdl.util.xml.DOMUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.wsdl.Definition;
import javax.wsdl.Part;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class WSDLSchema implements ErrorHandler {
    private Element root = null;  

    private String nameSpaceURI = "";
   
    private String targetNamespace = "";

    private String defaultNamespaceURI = "";

    private WSDLNicknameSet nnSet=null;

    private boolean fInternalSchema = false;

    private File WSDLFile;

    private Definition def;

    private boolean isDefaultNamespaceXMLSchemaElement = false;

    private boolean isDefaultNamespaceXMLSchema = false;

    private Hashtable listOfTopElements = null;

    private Hashtable listOfTopComplexTypes = null;
    private Hashtable listOfTopSimpleTypes = null;
    private Hashtable listOfTopAttributeGroups = null;
    private Hashtable listOfTopGroups = null;

    private Hashtable listofNS = new Hashtable();

    private Vector listOfImportedSchemaURI = null;

    private Vector listOfImportedSchemaRoots = null;

    // the document this schema was read from, and the schema whose import or include loaded it
    private String location = "";
    private WSDLSchema importer = null;

    private boolean fLocalElementQualified = false;

    private boolean fLocalAttributeQualified = false;

    public WSDLSchema(String schemaFileName, String nameSpaceURI, File WSDLFile, WSDLNicknameSet nnSet) throws SAXException, IOException, ParserConfigurationException, Exception {
    	
		CommonTrace trac = null;
		if (CommonTrace.isTrace()) {
			trac=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "WSDLSchema (String schemaFileName, String nameSpaceURI, File WSDLFile, WSDLNicknameSet nnSet)");	
		}   	
	
		try {
	
				this.nnSet = nnSet;
				this.WSDLFile = WSDLFile;	

				def = nnSet.getDefinition();
	
				// Parse the document
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				// Namespace awareness is required because getLocalName and getPrefix are used on
				// attributes below, and they return null without it.
				dbf.setNamespaceAware(true);
				// Do not resolve external entities or external DTDs
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				DocumentBuilder db = dbf.newDocumentBuilder();						
				db.setErrorHandler(this);
				Document doc = null;
	
				if (schemaFileName.startsWith("http")) {
					location = schemaFileName;
					if (WSDLFile != null) {
						//Create schema file name
						String schemaFile = schemaFileName.substring(schemaFileName.lastIndexOf("/")+1,schemaFileName.length());
						if (schemaFile.length() > 0) {
							String WSDLFilePath = WSDLFile.getAbsolutePath();
							int sepIndex = WSDLFilePath.lastIndexOf(File.separator);
							// A separator at index 0 means the WSDL sits in the filesystem root,
							// and this branch skips the local copy in that case.
							if (sepIndex > 0) {	
								String schemaFilePath = WSDLFilePath.substring(0, sepIndex+1) + schemaFile;
	
								//Check schema file path
								File schemaRawFile = new File(schemaFilePath);
	
								//If unqualified file path exists
								if (schemaRawFile.exists()) {
									FileInputStream fis = new FileInputStream(schemaRawFile.getAbsolutePath());
									doc = db.parse(new InputSource(fis));
								}
							}
						}
					}
					if (doc == null) {
						doc = db.parse(schemaFileName);
					}
				}
				else {
					// For a non-http location, the base name next to the WSDL file is tried first,
					// then the name exactly as given. If neither exists, message 65 is raised.
					String fileName = "";
					String file = schemaFileName.substring(schemaFileName.lastIndexOf(File.separator)+1,schemaFileName.length());
					String WSDLFilePath = WSDLFile.getAbsolutePath();
	
					int sepIndex = WSDLFilePath.lastIndexOf(File.separator);
					if (sepIndex > -1) {						
						String filePath = WSDLFilePath.substring(0, sepIndex+1);
						fileName = filePath + file;
					}
					else {
						// A WSDL path without any separator makes the schema name relative to the
						// working directory.
						fileName = file;
					}
					
					//Check to see first if unqualified file name exists
					File schemaFile = new File(fileName);
	
					//If unqualified file path does not exist
					if (!schemaFile.exists()) {
						
						//Check the schemaFileName
						schemaFile = new File(schemaFileName);
						
						//If doesn't exist
						if (!schemaFile.exists()) {
							CommonTrace.write(trac,"Cannot find external schema file: " + schemaFileName);
							String errMsg = java.text.MessageFormat.format(ChocResources.get(65),new Object[] {
							schemaFileName
							});
							Exception myex = new Exception(errMsg);
							CommonTrace.exit(trac);
							throw myex;
						}
						else {
							fileName = schemaFile.getAbsolutePath();
						}
					}
	
					location = fileName;
					FileInputStream fis = new FileInputStream(fileName);

					doc = db.parse(new InputSource(fis));
				}
	
				if (doc == null) {
					CommonTrace.write(trac,"Cannot load external schema " + schemaFileName);
					String errorMessage = java.text.MessageFormat.format(ChocResources.get(65),new Object[] {
							schemaFileName
							});
					Exception myex = new Exception(errorMessage);
					CommonTrace.exit(trac);
					throw myex;
				}
	
				Element docElement = doc.getDocumentElement();
	
				// Root must be a WSDL 'definitions' or an XML Schema 'schema' element
				if ((!"definitions".equals(nsRemovePrefix(docElement.getNodeName()))) &&
					  (!"schema".equals(nsRemovePrefix(docElement.getNodeName()))) ) {
					CommonTrace.write(trac,"Not a WSDL or XMLSchema file. Root is '" + docElement.getNodeName()
							+ "' but should be 'definitions' or 'schema' ");
					String errorMessage = java.text.MessageFormat.format(ChocResources.get(66),new Object[] {
							schemaFileName
							});
					throw new Exception(errorMessage);
				}
	
				// Traverse to find the schema elements
				while (docElement != null) {
					if ("schema".equals(nsRemovePrefix(docElement.getNodeName()))) {
						// save away the schema root node
						if (root == null) {
							root = docElement;
						} else {
							// Additional schema elements register themselves as imported schemas
							new WSDLSchema(docElement, nnSet);
						}
						docElement = DOMUtils.getNextSiblingElement(docElement);
					} else if ("types".equals(nsRemovePrefix(docElement.getNodeName())) ||
							   "definitions".equals(nsRemovePrefix(docElement.getNodeName()))) {
						// Set once a definitions or types element is entered, so a standalone .xsd
						// file leaves this false.
						fInternalSchema = true;
						docElement = DOMUtils.getFirstChildElement(docElement);
					} else {
						docElement = DOMUtils.getNextSiblingElement(docElement);
					}
				}
	
				// A WSDL without a schema element, or a schema root that was skipped, ends
				// construction with an empty message.
				if (root == null) {
					CommonTrace.write(trac,"No internal schema found in file " + schemaFileName);
					Exception myex = new Exception("");
					CommonTrace.exit(trac);
					throw myex;
				}
				
				// Keep lists of toplevel elements and complex types
				initLists();
	
				// Resolve the target namespace
				targetNamespace = findAttribute(root, "targetNamespace", null);
				// Without a targetNamespace attribute, the namespace passed by the caller stands
				// in as both the target namespace and the reported namespace.
				if (targetNamespace == null) {
					//Use the given namespace
					this.nameSpaceURI = nameSpaceURI;
					targetNamespace = nameSpaceURI;
				}
				else {
					// Use target namespace
					this.nameSpaceURI = targetNamespace;
				}
	
				// getAttribute returns "" when the attribute is absent, so defaultNamespaceURI is
				// never null here.
				defaultNamespaceURI = root.getAttribute("xmlns");
	
				NamedNodeMap nnm = root.getAttributes();
				// Every root attribute is stored under "prefix:localName", for example
				// "xmlns:tns". An unprefixed attribute is stored with the text "null" as its
				// prefix. stringToQName reads this map as its last fallback.
				for (int i = 0; i < nnm.getLength(); i++) {
					Node att = nnm.item(i);
					String namespaces = att.getPrefix() + ":" + att.getLocalName();
					listofNS.put(namespaces, att.getNodeValue());
				}
	
				//Check for default namespace of the schema
				if (defaultNamespaceURI.equals("http://www.w3.org/2001/XMLSchema")) {
					isDefaultNamespaceXMLSchema = true;
				}
	
				//If the default namespace is not an XSD namespace
				if (defaultNamespaceURI != null) {
					if (isDefaultNamespaceXMLSchema == false) {
						isDefaultNamespaceXMLSchemaElement = true;
					}
				}

				// Obtain 'elementFormDefault' attribute
				String elementFormDefault = root.getAttribute("elementFormDefault");
				// Only the exact value "qualified" switches qualification on, and any other value
				// keeps the default of unqualified.
				if (elementFormDefault != null) {
					if (elementFormDefault.equals("qualified")) {
						fLocalElementQualified = true;
					}
				}

				// Obtain 'attributeFormDefault' attribute
				String attributeFormDefault = root.getAttribute("attributeFormDefault");
				if (attributeFormDefault != null) {
					if (attributeFormDefault.equals("qualified")) {
						fLocalAttributeQualified = true;
					}
				}
		  	}
			catch (SAXException e) {
				CommonTrace.write(trac,"Cannot load external schema " + schemaFileName);
				String errorMessage = java.text.MessageFormat.format(ChocResources.get(65),new Object[] {
							schemaFileName
							});
				Exception myex = new Exception(errorMessage + "\n" + e.getMessage());
				CommonTrace.exit(trac);
				throw myex;
			}
			catch (Exception e) {
				CommonTrace.write(trac,e.getMessage());
				CommonTrace.exit(trac);
				throw e;
			}
			CommonTrace.exit(trac);
    }

    /**
     * Builds a schema from an element that is already parsed and registers it with the nickname
     * set under its own target namespace. Unlike the file constructor, it does not fall back to a
     * given namespace, so targetNamespace can stay null here.
     */
    public WSDLSchema(Element rootNode, WSDLNicknameSet nnS) {
    	
		CommonTrace trac = null;
		if (CommonTrace.isTrace()) {
			trac=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "WSDLSchema (Element rootNode, WSDLNicknameSet nnS)");	
		}   
    	
    	root = rootNode;
    	nnSet = nnS;

    	initLists();

    	targetNamespace = findAttribute(root, "targetNamespace", null);
    	
    	def = nnSet.getDefinition();

    	defaultNamespaceURI = root.getAttribute("xmlns");

    	//Check for default namespace of the schema
    	if (defaultNamespaceURI.equals("http://www.w3.org/2001/XMLSchema")) {
    		isDefaultNamespaceXMLSchema = true;
    	}
    	    	
    	// Obtain 'elementFormDefault' attribute
    	String elementFormDefault = root.getAttribute("elementFormDefault");
    	if (elementFormDefault != null) {
    		if (elementFormDefault.equals("qualified")) {
    			fLocalElementQualified = true;
    		}
    	}

    	// Obtain 'attributeFormDefault' attribute
    	String attributeFormDefault = root.getAttribute("attributeFormDefault");
    	if (attributeFormDefault != null) {
    		if (attributeFormDefault.equals("qualified")) {
    			fLocalAttributeQualified = true;
    		}
    	}

    	// The registration happens last, so the schema is only visible to lookups once its tables
    	// and flags are complete.
    	nnSet.addImportedSchema(this, targetNamespace);
    	CommonTrace.exit(trac);
    	return;    	
    }

    public Element getRoot() {
    	return root;
    }

    public boolean isInternalSchema() {
    	return fInternalSchema;
    }

    public String getNameSpaceURI() {
    	return nameSpaceURI;
    }

    public void setNameSpaceURI(String tmpNamespace) {
    	nameSpaceURI = tmpNamespace;
    }

    public Node getTopElement(String localName) {
    	return (Node) listOfTopElements.get(localName);
    }

    public void addTopElements(Hashtable hListOfTopElements) {
    	listOfTopElements.putAll(hListOfTopElements);
    }

    public Hashtable getTopElements() { 
    	return listOfTopElements;
    }

    public Node getTopComplexType(String localName) {
    	return (Node) listOfTopComplexTypes.get(localName);
    }

    public void addTopComplexTypes(Hashtable hListOfTopComplexTypes) {
    	listOfTopComplexTypes.putAll(hListOfTopComplexTypes);
    }

    public Hashtable getTopComplexTypes() { 
    	return listOfTopComplexTypes;
    }

    public Node getTopSimpleType(String localName) {
    	return (Node) listOfTopSimpleTypes.get(localName);
    }

    public void addTopSimpleTypes(Hashtable hListOfTopSimpleTypes) {
    	listOfTopSimpleTypes.putAll(hListOfTopSimpleTypes);
    }

    public Hashtable getTopSimpleTypes() { 
    	return listOfTopSimpleTypes;
    }

    public Node getTopAttributeGroup(String localName) {
    	return (Node) listOfTopAttributeGroups.get(localName);
    }

    public void addTopAttributeGroups(Hashtable hListOfTopAttributeGroups) {
    	listOfTopAttributeGroups.putAll(hListOfTopAttributeGroups);
    }

    public Hashtable getTopAttributeGroups() { 
    	return listOfTopAttributeGroups;
    }

    public Node getTopGroup(String localName) {
    	return (Node) listOfTopGroups.get(localName);
    }

    public void addTopGroups(Hashtable hListOfTopGroups) {
    	listOfTopGroups.putAll(hListOfTopGroups);
    }

    public Hashtable getTopGroups() { 
    	return listOfTopGroups;
    }

    public Vector getImportedSchemas() {
    	return listOfImportedSchemaURI;
    }

    public boolean isLocalElementQualified() {
    	return fLocalElementQualified;
    }

    public void setLocalElementQualified(boolean localElementQualified) {
    	fLocalElementQualified = localElementQualified;
    }

    public boolean isLocalAttributeQualified() {
    	return fLocalAttributeQualified;
    }

    public void setLocalAttributeQualified(boolean localAttributeQualified) {
    	fLocalAttributeQualified = localAttributeQualified;
    }
    
    /**
     * Indexes only the direct children of root by their name attribute. A missing name is stored
     * under "", and a later duplicate name replaces the earlier entry.
     */
    private void initLists() {
    	
		CommonTrace trac = null;
		if (CommonTrace.isTrace()) {
			trac=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "initLists");	
		}      	    	

    	NodeList childNodes = root.getChildNodes();

    	listOfTopElements = new Hashtable();
    	listOfTopComplexTypes = new Hashtable();
    	listOfTopAttributeGroups = new Hashtable();
    	listOfTopGroups = new Hashtable();
    	listOfTopSimpleTypes = new Hashtable();

    	listOfImportedSchemaURI = new Vector();

    	for (int i = 0; i < childNodes.getLength(); i++) {
    		Node child = childNodes.item(i);

    		String name = findAttribute(child, "name", "");

    		if ("element".equals(nsRemovePrefix(child.getNodeName()))) {
    			listOfTopElements.put(name, child);
    		} else if ("complexType".equals(nsRemovePrefix(child.getNodeName()))) {
    			listOfTopComplexTypes.put(name, child);
    		} else if ("simpleType".equals(nsRemovePrefix(child.getNodeName()))) {
    			listOfTopSimpleTypes.put(name, child);
    		} else if ("group".equals(nsRemovePrefix(child.getNodeName()))) {
    			listOfTopGroups.put(name, child);
    		} else if ("attributeGroup".equals(nsRemovePrefix(child.getNodeName()))) {
    			listOfTopAttributeGroups.put(name, child);
    		 //Handle top level global attributes
    		} else if ("attribute".equals(nsRemovePrefix(child.getNodeName()))) {
    			listOfTopAttributeGroups.put(name, child);

    		} else if ("import".equals(nsRemovePrefix(child.getNodeName())) ||
    				   "include".equals(nsRemovePrefix(child.getNodeName()))) {
    			listOfImportedSchemaURI.add(child);
    		}
    	}
    	CommonTrace.exit(trac);
    	return;  
    }

    /**
     * Resolves a global element by QName into a WSDLType tree. It returns null and records the
     * QName as unresolved when the element, or its named complex type, cannot be found. io == 1
     * marks the result as input, and any other value marks it as output.
     */
    public WSDLType findElementInSchema(QName typeQName, WSDLNickname nn, int io, Part part, String parentString) throws Exception {
    	
		CommonTrace trac = null;
		if (CommonTrace.isTrace()) {
			trac=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "findElementInSchema");	
		}   
    	
    	WSDLType element = new WSDLType();
    	element.setTypeQName(typeQName);
    	Node attributeNode = null;
    	WSDLSchema elementSchema = null;

    	//The type QName has the same namespace URI as the target namespace
    	//then must resolve from internal schema
    	if (typeQName.getNamespaceURI().equals(targetNamespace)) {


    		attributeNode = getTopElement(typeQName.getLocalPart());

    		//Set element QNames and attribute QNames
    		element.setLocalElementQualified(isLocalElementQualified());
    		element.setLocalAttributeQualified(isLocalAttributeQualified());

		//The type QName namespace URI is different from the types-schema target
    	//namespace URI and so must resolve for external schema
    	} else {
    	
   			// Loading must run before getImportedSchema, because it is what registers the schemas
   			// listed by import and include.
   			loadAndParseExternalSchema(typeQName, this);
		
    		elementSchema = nnSet.getImportedSchema(typeQName.getNamespaceURI());	
    		
    		if (elementSchema == null) {
    			//try to load it again
    			elementSchema = new WSDLSchema(typeQName.getNamespaceURI(), typeQName.getNamespaceURI(), null, nnSet);       				
    			if (elementSchema == null) {
    				CommonTrace.write(trac,"could not load schema: " + typeQName.getNamespaceURI());
    				
					String errorMessage = java.text.MessageFormat.format(ChocResources.get(65),new Object[] {
						typeQName.getNamespaceURI()
						});

    				Exception myex = new Exception(errorMessage);	
    				CommonTrace.exit(trac);
    				throw myex;
    			}
    			else {
					nnSet.addImportedSchema(elementSchema, elementSchema.getNameSpaceURI());
    			}
			}

	
    		//Obtain the top level element node
    		attributeNode = elementSchema.getTopElement(typeQName.getLocalPart());
	
    		//Set element QNames and attribute QNames
    		element.setLocalElementQualified(elementSchema.isLocalElementQualified());
    		element.setLocalAttributeQualified(elementSchema.isLocalAttributeQualified());
		}
    	
    	if (attributeNode == null) {
			nnSet.addUnresolvedElementQName(typeQName.toString());
    		CommonTrace.exit(trac);
  			return null;
    	}

		//Prefix the part name for root document style elements
		//to avoid ambiguity
    	if ((nn.isRoot()) && (nn.isDocumentStyle())) {
    		element.setBaseName(part.getName() + "_" + typeQName.getLocalPart());
    	}
		else {
			element.setBaseName(typeQName.getLocalPart());
		}

    	element.setTypeQName(typeQName);

    	//Set input or output
    	if (io == 1) {
    		element.setInput(true);
    	} else {
    	  	element.setOutput(true);
    	}

    	//Is a schema element
    	element.setElement(true);

    	//Find min and max
    	findMinMax(element, attributeNode);

    	//Resolve the element's type, or its ref if it has no type
    	String contentType = findAttribute(attributeNode, "type", null);

    	// An element with neither a type nor a ref attribute has an anonymous type. That case is
    	// handled by the final branch.
    	if (contentType == null) {
    		contentType = findAttribute(attributeNode, "ref", null);
    	}

    	//If the element has a "type" attribute
    	if (contentType != null) {
    		
    		QName complextypeQName = null;
    		
    		// In an imported schema a prefixed type name is resolved through that schema's
    		// declarations, and an unprefixed one takes that schema's namespace. In this schema the
    		// prefix is resolved through stringToQName.
    		if (elementSchema != null) {
    			complextypeQName = (contentType.indexOf(":") == -1) ? new QName(elementSchema.getNameSpaceURI(), contentType) : elementSchema.stringToQName(contentType);	
    		}
    		else {
    			complextypeQName = stringToQName(contentType);
    		}
			
    		
    		// a named simple type is resolved in the schema that declares the element
    		String simpleType = (elementSchema == null ? this : elementSchema).resolveSimpleType(null, contentType, null);

    		//Check for simple types
    		if (isSimpleType(contentType)) {
    			element.setSimpleType(nsRemovePrefix(contentType));
    		 }
    		else if (simpleType != null) {
    			element.setSimpleType(simpleType);
    		}
    		//Complex type
    		else {
	    		Vector tmpElementV = null;

	    		if (elementSchema == null) {	    				
	    			//recursion for infinite loops quick check will speed up table gen
	    			if (!checkForMaxRecursion(parentString, complextypeQName)) {
    					tmpElementV = findComplextypeInSchema(complextypeQName, attributeNode, nn, io, part, parentString + "/" + complextypeQName.toString());
    				}
    			}
    			else {

    				//Recursion for infinite loops quick check will speed up table gen
    				if (!checkForMaxRecursion(parentString, complextypeQName)) {
    					tmpElementV = elementSchema.findComplextypeInSchema(complextypeQName, attributeNode, nn, io, part, parentString + "/" + complextypeQName.toString());
    				}
    			}
    			if ((tmpElementV == null) || (tmpElementV.isEmpty())){
   					CommonTrace.write(trac,"could not find complex type: " + complextypeQName.toString());
    				nnSet.addUnresolvedElementQName(typeQName.toString());
    				CommonTrace.exit(trac);
    				return null;
    			}
    			element.addChildTypes(tmpElementV);    			
    		}
    	//Else if this is an anonymous or Contained type
    	} else {

    		//Resolve the contained type in this schema or in the imported schema
    		if (elementSchema == null) {
    			Vector v = getContainedType(attributeNode, null, typeQName, null, nn, io, part, parentString);
    			element.addChildTypes(v);
    			checkForAnyDecendent(element);
    		} else {
    			Vector v = elementSchema.getContainedType(attributeNode, null, typeQName, null, nn, io, part, parentString);   

    			element.addChildTypes(v);
    			checkForAnyDecendent(element);
    		}	
    	}
    	//Mark as a global element
    	element.setGlobal(true);
		CommonTrace.exit(trac);
    	return element;
    }

    /**
     * Finds anyType node types and turns them into chars with a max length of 32000
     *
     * @param   type
     * 
     * @exception   Exception
     */
     private void checkForAnyDecendent (WSDLType type) throws Exception {
    	
		Vector childTypes;
		
		if (CommonTrace.isTrace()) {
			CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "checkForAnyDecendent");	
		}   
    	
    	//Search top level element
    	childTypes = type.getChildTypes();
    	
    	WSDLType tmpType = null;
    	
    	if (childTypes != null) {
    	    for (int i = 0; i < childTypes.size(); i++) {
    	    	tmpType = (WSDLType) childTypes.get(i);
	    		//check for any type and not array of any type
	    		if ((tmpType.hasAnyContent()) && (!tmpType.isArray())) {
					type.setAnyContent(true);
		    		type.setSimpleType("string");
		    		type.setLength(32000);
	    			childTypes.remove(i);
					// The step back keeps the loop index on the element that slid into the removed
					// slot, so two adjacent any-content children are both removed.
					i--;
				}
    	    }
    	} 
    	
		return;	
    }
     

    /**
     * Collects attribute WSDLTypes for a node that is either a single attribute or a container
     * whose direct children are scanned. Refs to global attributes or attribute groups are
     * followed, also into imported schemas. An unresolved ref records its QName and returns what
     * was collected so far, without scanning the remaining children.
     */
    private Vector findAttrForElement(Node attributeNode, QName parentQName, int io, boolean isGlobal) throws Exception {
    	
		CommonTrace trac = null;
		if (CommonTrace.isTrace()) {
			trac=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "findAttrForElement");	
		}   

    	//List of attributes for element
    	Vector attrVector = new Vector(); 
    	//list of attributes nodes
    	Vector nodeVector = new Vector();

		//The node itself is an attribute
    	if ("attribute".equals(nsRemovePrefix(attributeNode.getNodeName()))) {
    		nodeVector.add(attributeNode);  		
    	//else collect all the children of the parent node
    	} else {
    		NodeList childNodes = attributeNode.getChildNodes();
        	for (int i = 0; i < childNodes.getLength(); i++) {
        		Node child = childNodes.item(i);
        		nodeVector.add(child);
        	}
    	}
		
    	//Process through the attributes nodes collected
		for (int m=0; m < nodeVector.size(); m++) {
			
    		Node child = (Node)nodeVector.get(m);
    		String attributeRef = findAttribute(child, "ref", null);
    		Node attributeNode2 = null;
    		
    		//Check if the attribute refers to a global attribute or attribute group
    		if (attributeRef != null) {
    			if (("attributeGroup".equals(nsRemovePrefix(child.getNodeName()))) ||
    				("attribute".equals(nsRemovePrefix(child.getNodeName())))) {
    				// Attributes reached through a ref to a global attribute are marked global.
    				// Those reached through an attribute group keep the caller's setting.
    				boolean fNewIsGlobal = false;
    				//Referenced attribute is a global element
    				if ("attribute".equals(nsRemovePrefix(child.getNodeName()))) {
						fNewIsGlobal = true;
					}
    		 
					WSDLSchema importedSchema = null;
					Vector childTypes = new Vector();

					QName attrQName = stringToQName(attributeRef);
					
					//Check namespaces of the element 
					if ((attrQName.getNamespaceURI().equals(targetNamespace))|| (attrQName.getNamespaceURI().equals(""))) {
						attributeNode2 = getTopAttributeGroup(nsRemovePrefix(attributeRef));
						if (attributeNode2 != null) {
							childTypes = findAttrForElement(attributeNode2, parentQName, io, fNewIsGlobal);
							attrVector.addAll(childTypes);
						}
					} else {
						importedSchema = nnSet.getImportedSchema(attrQName.getNamespaceURI());

						if (importedSchema == null) {
							loadAndParseExternalSchema(attrQName, this);
							importedSchema = nnSet.getImportedSchema(attrQName.getNamespaceURI());
						}
							
						if (importedSchema == null) {
							//try to load it again
							importedSchema = new WSDLSchema(attrQName.getNamespaceURI(), attrQName.getNamespaceURI(), null, nnSet);       				
							if (importedSchema == null) {
								CommonTrace.write(trac,"could not load schema: " + attrQName.getNamespaceURI());                				
								String errorMessage = java.text.MessageFormat.format(ChocResources.get(65),new Object[] {
									attrQName.getNamespaceURI()
									});
				    			Exception myex = new Exception(errorMessage);	
								CommonTrace.exit(trac);
								throw myex;
							}
							else {
								nnSet.addImportedSchema(importedSchema, importedSchema.getNameSpaceURI());
							}
						}														

						if (importedSchema != null) {
							attributeNode2 = importedSchema.getTopAttributeGroup(nsRemovePrefix(attributeRef));
							if (attributeNode2 != null) {
								childTypes = importedSchema.findAttrForElement(attributeNode2, parentQName, io, fNewIsGlobal);
								if (!childTypes.isEmpty()) {
									attrVector.addAll(childTypes);
								}
								else {
									nnSet.addUnresolvedElementQName(attributeRef.toString());
									CommonTrace.exit(trac);
                					return attrVector;
								}
							}
						}	
					}
					//Referenced attribute or attribute group was not found
					if (attributeNode2 == null) {
						CommonTrace.write(trac,"cannot resolve global attribute group or attribute QName: " + attrQName.toString());
						nnSet.addUnresolvedElementQName(attrQName.toString());
						CommonTrace.exit(trac);
            			return attrVector;

					}
    			}
    		}
	
    		//Nested attribute group
    		if (("attributeGroup".equals(nsRemovePrefix(child.getNodeName()))) && (attributeRef == null)) {
				Vector childTypes = findAttrForElement(child, parentQName, io, false);
				attrVector.addAll(childTypes);				
    		}
    		//Check to see if it is an attribute
    		else if ("attribute".equals(nsRemovePrefix(child.getNodeName())) && (attributeRef == null)) {
    			String name = findAttribute(child,"name",null);
    			String typeOfA = findAttribute(child, "type", null);
    			String fixed = findAttribute(child, "use", null);

    			WSDLType attrWSDLType = new WSDLType();
    			attrWSDLType.setAttribute(true);
    			attrWSDLType.setMinOccurs(0);
    			attrWSDLType.setMaxOccurs(1);
    			attrWSDLType.setElement(false);

				//Set global or local
    			attrWSDLType.setGlobal(isGlobal);

    			attrWSDLType.setBaseName(name);

    			//Does not contain the prefix
				if (name.indexOf(":") == -1) {
					attrWSDLType.setTypeQName(new QName(targetNamespace, name));

					//Set QName settings
					WSDLSchema schema = null;
				
					if (parentQName.getNamespaceURI().equals(nnSet.getInternalSchemaTargetNamespace())) {
						schema = nnSet.getInternalSchema();
					}
					else {
						schema = nnSet.getImportedSchema(parentQName.getNamespaceURI());                					
					}

					if (schema != null) {
						attrWSDLType.setLocalElementQualified(schema.isLocalElementQualified());
						attrWSDLType.setLocalAttributeQualified(schema.isLocalAttributeQualified());
					}
				}
				else {
					attrWSDLType.setTypeQName(stringToQName(name));

					WSDLSchema schema = null;

					//Set QName settings
					if (stringToQName(name).getNamespaceURI().equals(nnSet.getInternalSchemaTargetNamespace())) {
						schema = nnSet.getInternalSchema();
					}
					else {
						schema = nnSet.getImportedSchema(stringToQName(name).getNamespaceURI());                					
					}

					if (schema != null) {
						attrWSDLType.setLocalElementQualified(schema.isLocalElementQualified());
						attrWSDLType.setLocalAttributeQualified(schema.isLocalAttributeQualified());
					}
				}

    			// use="required" raises minOccurs to 1 and use="prohibited" lowers maxOccurs to 0.
    			// Any other value keeps the range 0 to 1.
    			if (fixed != null) {
    				if (fixed.equals("required")) {
    					attrWSDLType.setMinOccurs(1);
    				}
    				else if (fixed.equals("prohibited")) {
    					attrWSDLType.setMaxOccurs(0);
    				}
    			}



    			//Set input or output
    			if (io == 1) {
    				attrWSDLType.setInput(true);
    			} else {
    				attrWSDLType.setOutput(true);
    			}

    			// An attribute without a type defaults to string. An inline simpleType replaces
    			// that with its resolved base type, and its length or maxLength facet sets the
    			// attribute's length.
    			if (typeOfA == null) {
    				//Set char as the default simple type for attributes which
					//are not of type, have restrictions, and do not have min or max lengths

					attrWSDLType.setSimpleType("string");
					//Check to see if it is an anonymous simple type. If that's the case, 	
					//then get the result of the restriction of the simple type
					Node child2 = child.getFirstChild();
					while (child2 != null) {
						if ("simpleType".equals(nsRemovePrefix(child2.getNodeName()))) {
							String result = resolveSimpleType(child2, null, attrWSDLType);
							if (result != null) {
								attrWSDLType.setSimpleType(result);
							}
							break;
						}
	    				child2 = child2.getNextSibling();						
					}
    			}
				else if (isSimpleType(typeOfA)) {
					attrWSDLType.setSimpleType(nsRemovePrefix(typeOfA));
				}
    			else {
				//For other types not handled as from XML datatypes such as a complex type set as chars
    				attrWSDLType.setSimpleType("string");
    			}
    			attrVector.add(attrWSDLType);    			
    		}
    	}
		CommonTrace.exit(trac);
    	return attrVector;
    }

     /**
      * Load the content of an external schema
      *
      * @param typeQName QName of the type
      * @param schema    schema object
      *
      * @exception Exception
      */

    public void loadAndParseExternalSchema(QName typeQName, WSDLSchema schema) throws Exception {

    	WSDLSchema importedSchema = null;
    	String schemaFileName = null;
    	
		CommonTrace trac = null;
		if (CommonTrace.isTrace()) {
			trac=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "loadAndParseExternalSchema");	
		}   


		String qNamespaceURI = typeQName.getNamespaceURI();

		//Namespace already exists then get the already existing one
    	if (nnSet.hasImportedSchema(qNamespaceURI)) {
			CommonTrace.exit(trac);
    		return;
    	//else try to created new one and process it
		} else {

			//Process each imported schema
			for (int i=0; i < listOfImportedSchemaURI.size(); i++) {
				
  				Node tmpNode =(Node)listOfImportedSchemaURI.get(i); 
				
				//The "namespace" attribute is optional
				String namespace = findAttribute(tmpNode,"namespace",null);

				//The schema location attribute is optional in the schema
				schemaFileName = findAttribute(tmpNode,"schemaLocation",null);

				// schemaLocation is optional, so the namespace is used as the location when it is
				// missing. A node with neither attribute raises message 65.
				if (schemaFileName == null) {
					schemaFileName = namespace;
				}

    			if (schemaFileName != null) {
    				try {
        				importedSchema = new WSDLSchema(schemaFileName, namespace, WSDLFile, nnSet);
        			} catch (SAXException e) {
						CommonTrace.write(trac,e.getMessage());
						Exception myex = new Exception(e.getMessage());
						CommonTrace.exit(trac);
						throw myex;
        			} catch (Exception e) {
						CommonTrace.write(trac,e.getMessage());
        				importedSchema = null;
        			}
        			
                	if (importedSchema != null) {
           			
		            	// A schema without its own namespace, such as an included one, takes on
		            	// the namespace of the schema that referenced it.
		            	if (importedSchema.getNameSpaceURI().equals("")) {
		            		importedSchema.setNameSpaceURI(schema.getNameSpaceURI());
		            	}
            			
            			// The imported schema loads its own imports before it is registered, unless its
            			// document is already being loaded further up the import chain, so cyclic
            			// imports and includes end.
            			importedSchema.importer = this;
            			boolean fCycle = false;
            			for (WSDLSchema s = this; s != null; s = s.importer) {
            				if (s.location.equals(importedSchema.location)) {
            					fCycle = true;
            				}
            			}
            			if (!fCycle) {
            				importedSchema.loadAndParseExternalSchema(typeQName, this);
            			}
						nnSet.addImportedSchema(importedSchema, importedSchema.getNameSpaceURI());
                	}
                	else {
                		CommonTrace.write(trac,"WS: schema is null");
                	}
	    		} else {
					CommonTrace.write(trac,"Cannot find external schema : " + qNamespaceURI);
					String errorMessage = java.text.MessageFormat.format(ChocResources.get(65),new Object[] {
															qNamespaceURI
															});
					Exception myex = new Exception(errorMessage);													
					CommonTrace.exit(trac);
					throw myex;
    			}
			}
		}
		CommonTrace.exit(trac);
    }

    /**
     * Turns one local element declaration into WSDLTypes. A type attribute, a ref attribute or an
     * inline type each lead to a different resolution. The returned vector is empty when the type
     * cannot be resolved.
     */
    private Vector resolveChildElement(WSDLNickname nn, Node parentNode, QName parentQName, int io, Part part, String parentString) throws Exception {
    	
		CommonTrace trac = null;
		Vector childTypes = null;
		if (CommonTrace.isTrace()) {
			trac=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "resolveChildElement");	
		}   

    	//Local element

    	Vector tmpElementV = new Vector();
    	WSDLType element = new WSDLType();

    	String elementName = findAttribute(parentNode, "name", "");
    	
    	//If need to prefix param name for document style
    	if (nn.isDocumentStyle()) {
    		// Every local element is prefixed with the part name in document style, not just the
    		// root one.
    		element.setBaseName(part.getName() + "_" + nsRemovePrefix(elementName));
    	}
		else {
    		element.setBaseName(nsRemovePrefix(elementName));
		}

    	QName elementQName = stringToQName(elementName);
    	
    	//Try to see if there's a namespace, if not use 
    	//parent's namespace
    	if (elementQName.getNamespaceURI().equals("")) {
    		elementQName = new QName(parentQName.getNamespaceURI(), elementName);
    		element.setTypeQName(elementQName);	
    	}
    	else {
    		element.setTypeQName(elementQName);
    	}

		WSDLSchema tmpsc = null;

    	// Qualification flags follow the schema that owns the element's namespace. If none is
    	// registered, this schema's flags apply.
    	if (elementQName.getNamespaceURI().equals(nnSet.getInternalSchemaTargetNamespace())) {
    		tmpsc = nnSet.getInternalSchema();
    	}
    	else {
    		tmpsc = nnSet.getImportedSchema(elementQName.getNamespaceURI());
		}

    	//Set element QNames and attribute QNames
		if (tmpsc != null) {
    		element.setLocalElementQualified(tmpsc.isLocalElementQualified());
    		element.setLocalAttributeQualified(tmpsc.isLocalAttributeQualified());
		}
		else {
    		element.setLocalElementQualified(isLocalElementQualified());
    		element.setLocalAttributeQualified(isLocalAttributeQualified());
		}

		//Set input or output
    	if (io == 1) {
    		element.setInput(true);
    	} else {
    		element.setOutput(true);
    	}

    	//Is a schema element
    	element.setElement(true);

    	//Find the minimum and maximum
    	findMinMax(element, parentNode);

    	String typeRef = findAttribute(parentNode, "type", null);
	    String refRef = findAttribute(parentNode, "ref", null);
	    
		//Check to see if the element has a type attribute to be resolved
    	if (typeRef != null) {

    		//Check for simple type
    		if (isSimpleType(typeRef)) {
	    		element.setSimpleType(nsRemovePrefix(typeRef));
    			tmpElementV.add(element);
    		}
    		//Complex type
    		else {
	    		QName typeQName = stringToQName(typeRef);
	    		childTypes = null;

				//Resolve user defined simple type
				String simpleType = resolveSimpleType(null, typeRef, null);
				if (simpleType != null) {
	    			element.setSimpleType(simpleType);
				} else {
					//Recursion for infinite loops quick check will speed up table gen
					if (!checkForMaxRecursion(parentString, typeQName)) {
						childTypes = findComplextypeInSchema(typeQName, parentNode, nn, io, part, parentString + "/" + typeQName.toString());
					}

					if ((childTypes == null) || (childTypes.isEmpty())) {
	   					CommonTrace.write(trac,"could not find complex type: " + typeQName.toString());
	    				nnSet.addUnresolvedElementQName(typeQName.toString());
	    				CommonTrace.exit(trac);
	    				return tmpElementV;
	    			}
					// When the only child is an any-content type with the same local name, that
					// child replaces the element outright, so the any-to-string conversion is
					// kept.
					if (childTypes.size() == 1) {
						WSDLType tmpType = (WSDLType) childTypes.get(0);
						if (tmpType.hasAnyContent() && !element.hasAnyContent() && (tmpType.getTypeQName().getLocalPart().equals(element.getTypeQName().getLocalPart()))) {
							element = tmpType;
						}
						else {	
							element.addChildTypes(childTypes);
						}
					}
					else {	
						element.addChildTypes(childTypes);
					}
				}
	    		tmpElementV.add(element);
			}
    	//If the element has a ref attribute to be resolved
    	} else if (refRef != null) {
    		QName refQName = stringToQName(refRef);

    		WSDLType tmpElement = null;


			//Recursion for infinite loops quick check will speed up table gen
    		if (!checkForMaxRecursion(parentString, refQName)) {
    			tmpElement = findElementInSchema(refQName, nn, io, part, parentString + "/" + refQName.toString());
    		}
    		
    		if (tmpElement != null) {
				//use min max of the reference not the min max of the element name with
				  //the ref attribute


				if (!tmpElement.hasMin()) {
					tmpElement.setMinOccurs(element.getMinOccurs());
				}
				if (!tmpElement.hasMax()) {
					tmpElement.setMaxOccurs(element.getMaxOccurs());
				}
    			tmpElementV.add(tmpElement);
    		}
    	//Else is a local element  or anonymous or Contained type with the parent
    	} else {
    		//Check to see if there related child of simple type defined 
    		checkForCharContent(parentNode, element);

    		//Returned value should never be null
    		childTypes = getContainedType(parentNode, null, elementQName, parentQName, nn, io, part, parentString);

    		// An inline type with no members still yields a string column when the element has a
    		// name. An unnamed one contributes nothing.
    		if (!childTypes.isEmpty()) {
				element.addChildTypes(childTypes);
				checkForAnyDecendent(element);
	    		tmpElementV.add(element);
			}
			else if (!elementName.equals("")) {
				element.setSimpleType("string");
				tmpElementV.add(element);
			}
		}
		CommonTrace.exit(trac);
		return tmpElementV;
    }

    /**
     * Check if complexType is ArrayOf*
     *
	 * @param  namespaceQName namespace of complex type
     * @param  complexTypeNode node to be parsed
     *
     * @return  true for array and false false
     *
     * @exception Exception
     */
	public boolean isArrayType (QName namespaceQName, Node complexTypeNode) throws Exception {
		//Check for array
		if (namespaceQName.getLocalPart().startsWith("ArrayOf")) {

			Node tmpNode = complexTypeNode.getFirstChild();

			//Get first child element under "complexType"
			while (tmpNode != null) {
				
				//Just restriction base is array soap-enc:Array
				if ("restriction".equals(nsRemovePrefix(tmpNode.getNodeName()))) {
					String restrictionBase = findAttribute(tmpNode, "base", "");
					QName arrayQName = stringToQName(restrictionBase);
					// Only a restriction of the SOAP encoding Array is entered, and any other
					// restriction ends the search.
					if (arrayQName.getLocalPart().equals("Array") && arrayQName.getNamespaceURI().equals("http://schemas.xmlsoap.org/soap/encoding/")) {
						tmpNode = tmpNode.getFirstChild();
					}
					else {
						break;
					}
				}
				//Skip over node
				else if ("complexContent".equals(nsRemovePrefix(tmpNode.getNodeName()))) {
					tmpNode = tmpNode.getFirstChild();
				}
				//Node value set to base array
				else if ("attribute".equals(nsRemovePrefix(tmpNode.getNodeName()))) {
					String arrayType = findAttribute(tmpNode, "arrayType", "");
					if (isSimpleType(arrayType.substring(0,arrayType.indexOf("[")))) {
						return true;
					}
					else {
						return false;
					}
				}
				else {
					tmpNode = tmpNode.getNextSibling();	
				}
			}
		}
		return false;										
	}
				
    /**
     * Processing method for ArrayOf* complex types to get their type                
     *
	 * @param  complexTypeQName QName of the array complex type
	 *
	 * @return non simple list type
	 * 			
     * 
     * @exception Exception
     */
	private WSDLType buildChildArrayType(QName complexTypeQName) throws Exception {
		WSDLType childTypeArray = new WSDLType();

		//Strip off the array part of the name
		String tmpS = complexTypeQName.getLocalPart();
		String arrayType = tmpS.substring("ArrayOf".length(),tmpS.length());			
				
		if ((arrayType.compareToIgnoreCase("PositiveInteger") == 0) ||
			(arrayType.compareToIgnoreCase("NegativeInteger") == 0) ||
			(arrayType.compareToIgnoreCase("NonNegativeInteger") == 0) ||
			(arrayType.compareToIgnoreCase("NonPositiveInteger") == 0) ||
			(arrayType.compareToIgnoreCase("UnsignedInt") == 0) ||
			(arrayType.compareToIgnoreCase("Long") == 0) ||
			(arrayType.compareToIgnoreCase("UnsignedLong") == 0) ||
			(arrayType.compareToIgnoreCase("Integer") == 0))
				
		{
			childTypeArray.setSimpleType("long");
		}
		else if (arrayType.compareToIgnoreCase("Int") == 0 ||
				 arrayType.compareToIgnoreCase("UnsignedShort") == 0)
			{
			childTypeArray.setSimpleType("int");
		}
		else if (arrayType.compareToIgnoreCase("Short") == 0 ||
			 	 arrayType.compareToIgnoreCase("Boolean") == 0 ||
				 arrayType.compareToIgnoreCase("Byte") == 0 ||
				 arrayType.compareToIgnoreCase("UnsignedByte") == 0)
			{
			childTypeArray.setSimpleType("short");
		}
		else if (arrayType.compareToIgnoreCase("Date") == 0) {
			childTypeArray.setSimpleType("date");
		}
		else {
			//Default
			childTypeArray.setSimpleType("string");
		}
		
		//Set element type to string
		childTypeArray.setBaseName("any_item");
		childTypeArray.setTypeQName(new QName("*"));
		//Allow a min of 0 for null support
		childTypeArray.setMinOccurs(0);
		childTypeArray.setMaxOccurs(99999);
		return childTypeArray;
	}

    /**
     * Finds the complex types in the schema
     *
     * @param complexTypeQName  QName of the type
     * @param parentNode        usually an element node
     * @param nn                Nickname
     * @param io		        Input or output
     * @param part              Part
     * @param parentString      ParentString to determine recursion level of type
     *
     * @return                  Vector containing the child types or an empty Vector 
     *                           if not found
     */
	public Vector findComplextypeInSchema(QName complexTypeQName, Node parentNode, WSDLNickname nn, int io, Part part, String parentString) throws Exception {

		CommonTrace trac = null;
		if (CommonTrace.isTrace()) {
			trac=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "findComplextypeInSchema");	
		}   

		Vector tmpElementV = new Vector();

		WSDLType childTypeFromV = new WSDLType();
		Vector childTypeFromV2 = null;
		WSDLSchema schema;
		Node complexTypeNode = null;	

		//if namespace is the schema target namespace then 
		//just get complex types from own schema	
		if (complexTypeQName.getNamespaceURI().equals(targetNamespace)) {
			//Obtain the complex type node
				complexTypeNode = getTopComplexType(complexTypeQName.getLocalPart());
				
				// A named simpleType is accepted where a complex type was asked for, so a simple
				// type name also resolves here.
				if (complexTypeNode == null) {	
					complexTypeNode = getTopSimpleType(complexTypeQName.getLocalPart());
				}
				
				if (complexTypeNode == null) {
					CommonTrace.write(trac,"complex type from getTopComplexType is null");
					nnSet.addUnresolvedElementQName(complexTypeQName.toString());
					CommonTrace.exit(trac);
				  	return tmpElementV;
				}
			   	
				childTypeFromV2 = getContainedType(parentNode, complexTypeNode, complexTypeQName, null, nn, io, part, parentString);

				if ((childTypeFromV2 == null) || (childTypeFromV2.isEmpty())) {
					CommonTrace.write(trac,"external schema complex type from getContainedType is null");
					nnSet.addUnresolvedElementQName(complexTypeQName.toString());
					CommonTrace.exit(trac);
					return tmpElementV;
				}
				
				//Check for native array type and add to an array
				//If it's from a native array type, then use the childTypeArray to 
				//get its childType (the parent really depends on context, "getContainedType" must get the parent)
        		if ((isArrayType(complexTypeQName, complexTypeNode)) && (io == 2)) {
    				WSDLType childTypeArray = buildChildArrayType(complexTypeQName);
            		WSDLType tmptypeV;

		    	    tmptypeV = (WSDLType)childTypeFromV2.firstElement();
	
		    	    tmptypeV.addChildType(childTypeArray);
        		}

			tmpElementV.addAll(childTypeFromV2);

		//else get complex types from import or else throw error
		} else {

				loadAndParseExternalSchema(complexTypeQName, this);
				
				schema = nnSet.getImportedSchema(complexTypeQName.getNamespaceURI());	
	    		
	    		if (schema == null) {
	    			//try to load it again
	    			schema = new WSDLSchema(complexTypeQName.getNamespaceURI(), complexTypeQName.getNamespaceURI(), null, nnSet);       				
	    			if (schema == null) {
	    				CommonTrace.write(trac,"could not load schema: " + complexTypeQName.getNamespaceURI());
	    				
						String errorMessage = java.text.MessageFormat.format(ChocResources.get(65),new Object[] {
								complexTypeQName.getNamespaceURI()
								});
	    				
	    				Exception myex = new Exception(errorMessage);	
	    				CommonTrace.exit(trac);
	    				throw myex;
	    			}
	    			else {
						nnSet.addImportedSchema(schema, schema.getNameSpaceURI());
	    			}
				}
				
	        	complexTypeNode = schema.getTopComplexType(complexTypeQName.getLocalPart());

	        	if (complexTypeNode == null) {	
					complexTypeNode = schema.getTopSimpleType(complexTypeQName.getLocalPart());
				}
			   	
				if (complexTypeNode == null) {
					//Complex type was not found
					CommonTrace.write(trac,"external schema complex type from getTopComplexType is null");
					nnSet.addUnresolvedElementQName(complexTypeQName.toString());
					CommonTrace.exit(trac);
					return tmpElementV;
				}

				//Resolve the containing complex type of the imported schema
				//using parent navigation and the schema level
				childTypeFromV2 = schema.getContainedType(null, complexTypeNode, complexTypeQName, null, nn, io, part, parentString);
				if (childTypeFromV2 == null) {
					//Complex type was not found
					CommonTrace.write(trac,"external schema complex type from getContainedType is null");
					nnSet.addUnresolvedElementQName(complexTypeQName.toString());
					CommonTrace.exit(trac);
				  	return tmpElementV;
				}

				//Check for native array type and add to an array
				//If it's from a native array type, then use the childTypeArray to 
				//get its childType (the parent really depends on context, "getContainedType" must get the parent)
        		if ((isArrayType(complexTypeQName, complexTypeNode)) && (io == 2)) {
    				WSDLType childTypeArray = buildChildArrayType(complexTypeQName);
            		WSDLType tmptypeV;

		    	    tmptypeV = (WSDLType)childTypeFromV2.firstElement();
		    	    tmptypeV.addChildType(childTypeArray);
        		}

				tmpElementV.addAll(childTypeFromV2);
		}
		CommonTrace.exit(trac);
		return tmpElementV;
    }

    /**
     * Check for character content in an element and set its simple type accordingly
     *
     * @param   complexTypeNode
     * @param   type
     *
     * @exception   Exception
     */
    private void checkForCharContent (Node complexTypeNode, WSDLType type) throws Exception {
    	CommonTrace trace = null;
    	if (CommonTrace.isTrace()) {
    		trace=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "checkForCharContent");	
    	}   

    	Node node = complexTypeNode.getFirstChild();

    	while (node != null) {
			//Check to see if should be chars
			if ("complexType".equals(nsRemovePrefix(node.getNodeName()))) {
	    		String mixed = findAttribute(complexTypeNode, "mixed", null);
		    	if ((mixed != null) && (complexTypeNode != null)) {
					if (mixed.equals("true")) {
		    				type.setSimpleType("string");
					}	
				}
				break;
			}
			else if ("simpleType".equals(nsRemovePrefix(node.getNodeName()))) {
				String simpleType = resolveSimpleType(node, null, null);
				if (simpleType != null) {
					type.setSimpleType(simpleType);
				}
				break;
			}
			node = node.getNextSibling();
		}
	
    	CommonTrace.exit(trace);
		return;
    }

	/**
	* Resolve the base type from the simpleType node. User defined names resolved recursively
	*
	* @return  base type
	* 
	* @param simpleTypeNode node type name... if non-null finds restriction node		   
	* @param simpleTypeName name type name... if non-null looks up simple type node
	* @param type           simple WSDLType    
	* 
	* @exception Exception
	*/
	private String resolveSimpleType(Node simpleTypeNode, String simpleTypeName, WSDLType type) throws Exception {

		CommonTrace trace = null;
		if (CommonTrace.isTrace()) {
			trace=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "resolveSimpleType");	
		}

		String result = null;   
		
		if (simpleTypeName == null && simpleTypeNode != null) {
	  		Node tmpChildNode = simpleTypeNode.getFirstChild();

			while (tmpChildNode != null) {
				if ("restriction".equals(nsRemovePrefix(tmpChildNode.getNodeName()))) {
					simpleTypeName = findAttribute(tmpChildNode, "base", null);
					// The search continues inside the restriction, so the facets after the base
					// attribute are read.
					tmpChildNode = tmpChildNode.getFirstChild();
				}
				else if ("length".equals(nsRemovePrefix(tmpChildNode.getNodeName())) || "maxLength".equals(nsRemovePrefix(tmpChildNode.getNodeName()))) {
					String length = findAttribute(tmpChildNode, "value", null);
					if ((length != null) && (type != null)) {
						type.setLength(length);
					}
					// Only the first length or maxLength facet is read, and later facets are
					// ignored.
					break;
				}
				if (tmpChildNode != null) {
					tmpChildNode = tmpChildNode.getNextSibling();
				}
			}		
		}
		
		if (simpleTypeName != null) {
			
			QName simpleTypeQName = stringToQName(simpleTypeName);
			if (isSimpleType(simpleTypeName)) {

				result = nsRemovePrefix(simpleTypeName);
			
			}
			
			if (result == null) {
				WSDLSchema tmpschema = null;
				Node simpleTypeNode2 = null;

				//Case where it is its own schema
				if (simpleTypeQName.getNamespaceURI().equals(targetNamespace)) {
					simpleTypeNode2 = getTopSimpleType(simpleTypeQName.getLocalPart());

					if (simpleTypeNode2 != null) {
						result = resolveSimpleType(simpleTypeNode2, null, null);
					}
				}
				else {
					//Try to reload schema in all cases
					loadAndParseExternalSchema(simpleTypeQName, this);

					tmpschema = nnSet.getImportedSchema(simpleTypeQName.getNamespaceURI());	

					if (tmpschema == null) {
						tmpschema = new WSDLSchema(simpleTypeQName.getNamespaceURI(), simpleTypeQName.getNamespaceURI(), null, nnSet);
						
						if (tmpschema == null) {
							CommonTrace.write(trace,"could not load schema: " + simpleTypeQName.getNamespaceURI());

							String errorMessage = java.text.MessageFormat.format(ChocResources.get(65),new Object[] {
								simpleTypeQName.getNamespaceURI()
								});
				    		
							Exception myex = new Exception(errorMessage);	
	    					throw myex;
						}
						else {
							nnSet.addImportedSchema(tmpschema, tmpschema.getNameSpaceURI());
						}
					}

					if (tmpschema != null) {
						simpleTypeNode2 = tmpschema.getTopSimpleType(simpleTypeQName.getLocalPart());	
					}

					if (simpleTypeNode2 != null) {
						result = tmpschema.resolveSimpleType(simpleTypeNode2, null, null);
					}											
				}
			}
		}
    	CommonTrace.exit(trace);
		return result;
	}

   /**
    * Finds the types contained in a complex type or group
    *
    * @param currentNode        usually an element node
    * @param parentComplexType  usually a search level in a schema
    * @param typeQName          QName of the type
    * @param parentQName        QName of parent
    * @param nn                 nickname
    * @param io                 input of output type
    * @param part               part object
    * @param parentString       used to keep track of recursions
    *
    * @return Vector containing the super set of matching type in current level
    * @exception Exception
    */

    private Vector getContainedType(Node currentNode, Node parentComplexType, QName typeQName, QName parentQName, WSDLNickname nn, int io, Part part, String parentString) throws Exception {

    	CommonTrace trace = null;
    	if (CommonTrace.isTrace()) {
    		trace=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "getContainedType");	
    	}   

		Node nextNode = null;
		String s;
		Vector tmpElementV = new Vector();

		//Try to see if there's a namespace, if not use parent's namespace
		if (typeQName.getNamespaceURI().equals("")) {
    		typeQName = new QName(parentQName.getNamespaceURI(), typeQName.getLocalPart());
		}

    	if (parentComplexType != null) {
    		nextNode = parentComplexType;
    		// A named simple type stands for simple content: its base type is returned instead of
    		// walking on to the next top-level complex type.
    		if ("simpleType".equals(nsRemovePrefix(parentComplexType.getNodeName()))) {
    			WSDLType simpleTypeObj = new WSDLType();
    			String simpleType = resolveSimpleType(parentComplexType, null, simpleTypeObj);
    			if (simpleType != null) {
    				simpleTypeObj.setBaseName("");
    				simpleTypeObj.setSimpleType(simpleType);
    				simpleTypeObj.setSimpleType(true);
    				simpleTypeObj.setElement(false);
    				tmpElementV.add(simpleTypeObj);
    			}
    			CommonTrace.exit(trace);
    			return tmpElementV;
    		}
    	//use for currentNode param is null
    	} else if (currentNode != null) {
    		nextNode = currentNode.getFirstChild();
    	} else {
    		CommonTrace.exit(trace);
    		return tmpElementV;
    	}

		while (nextNode !=null) {
			//Cases for still processing complex types
			if (("complexType".equals(nsRemovePrefix(nextNode.getNodeName()))) || 
			   ("group".equals(nsRemovePrefix(nextNode.getNodeName())))) {
	
				//Check to see if any attributes exist
				Vector attrNodeV = findAttrForElement(nextNode, typeQName, io, false);			

				tmpElementV.addAll(attrNodeV);

				Node tmpNodeChild = nextNode.getFirstChild();

				while (tmpNodeChild !=null) {
					//Already added attributes above
					if ("attribute".equals(nsRemovePrefix(tmpNodeChild.getNodeName())) ||
						("annotation".equals(nsRemovePrefix(tmpNodeChild.getNodeName()))) ||
						("restriction".equals(nsRemovePrefix(tmpNodeChild.getNodeName()))) ||
						("extension".equals(nsRemovePrefix(tmpNodeChild.getNodeName()))) ||
						("#text".equals(nsRemovePrefix(tmpNodeChild.getNodeName())))) {
					} else {
						attrNodeV = findAttrForElement(tmpNodeChild, typeQName, io, false);
						tmpElementV.addAll(attrNodeV);
					}
					
					//Resolve the simple type of the complex type if defined
					if ("simpleType".equals(nsRemovePrefix(tmpNodeChild.getNodeName()))) {
						
						WSDLType simpleTypeObj = new WSDLType();
						String simpleType = resolveSimpleType(tmpNodeChild, null, simpleTypeObj);
						if (simpleType != null) {
							simpleTypeObj.setBaseName("simpleType");
							simpleTypeObj.setSimpleType(simpleType);
							simpleTypeObj.setSimpleType(true);
							simpleTypeObj.setElement(false);
							tmpElementV.add(simpleTypeObj);
						}
					}
					//Descend one level into complexType, simpleContent, complexContent,
					//sequence, choice and all nodes
					if ("complexType".equals(nsRemovePrefix(tmpNodeChild.getNodeName())) ||
						"simpleContent".equals(nsRemovePrefix(tmpNodeChild.getNodeName())) ||
						"complexContent".equals(nsRemovePrefix(tmpNodeChild.getNodeName())) ||
						"sequence".equals(nsRemovePrefix(tmpNodeChild.getNodeName())) ||
						"choice".equals(nsRemovePrefix(tmpNodeChild.getNodeName())) ||
						"all".equals(nsRemovePrefix(tmpNodeChild.getNodeName()))) {

						// Descends into the first child of a compositor or content node and
						// continues with its siblings. Elements nested deeper are reached through
						// resolveChildElement, not through this loop.
						Node firstChildNode = tmpNodeChild.getFirstChild();
						if (firstChildNode == null) {
							//finished so exit
							break;
						}
						tmpNodeChild = firstChildNode;
						if (!"restriction".equals(nsRemovePrefix(tmpNodeChild.getNodeName())) &&
							!"extension".equals(nsRemovePrefix(tmpNodeChild.getNodeName()))) {
							attrNodeV = findAttrForElement(tmpNodeChild, typeQName, io, false);
							tmpElementV.addAll(attrNodeV);
						}
					}
					//Case for nested group parse all element nodes
					if ("group".equals(nsRemovePrefix(tmpNodeChild.getNodeName()))) {
						
						Vector vGroup = null;

						s = findAttribute(tmpNodeChild, "ref", null);
							
						if (s != null) {
							Node groupNode = findGroupInSchema(s);
							vGroup = getContainedType(tmpNodeChild, groupNode, typeQName, parentQName, nn, io, part, parentString);
							tmpElementV.addAll(vGroup);
						}
					}

					if ("extension".equals(nsRemovePrefix(tmpNodeChild.getNodeName())) ||
						"restriction".equals(nsRemovePrefix(tmpNodeChild.getNodeName())))		{			

						//Find parent type and add it to list
						Vector vLocal = null;

						s = findAttribute(tmpNodeChild, "base", null);
						
						if (s != null) {

							QName baseQName = stringToQName(s);

							if (isSimpleType(s)) {		
								WSDLType simpleTypeW = new WSDLType();
								simpleTypeW.setBaseName("");
								simpleTypeW.setSimpleType(nsRemovePrefix(s));
								simpleTypeW.setSimpleType(true);
								simpleTypeW.setElement(false);
								tmpElementV.add(simpleTypeW);
								simpleTypeW.addChildTypes(findAttrForElement(tmpNodeChild, typeQName, io, false));
							}
							//SOAP encoded array
							else if (baseQName.getLocalPart().equals("Array") && baseQName.getNamespaceURI().equals("http://schemas.xmlsoap.org/soap/encoding/")) {

								WSDLType arrayType = new WSDLType();
								arrayType.setAnyContent(true);
								arrayType.setArray(true);
								//Set type to max char
								arrayType.setLength(32000);

								//Case for document style
								if (currentNode == null) {
									//Use the part name
									arrayType.setTypeQName(new QName("", part.getName()));
									arrayType.setBaseName(part.getName());
								}
								else {
									String name = findAttribute(currentNode, "name", "");
									
									//If need to prefix param name for document style
									if (nn.isDocumentStyle()) {
										arrayType.setBaseName(part.getName() + "_" + nsRemovePrefix(name));
									}
									else {
										arrayType.setBaseName(nsRemovePrefix(name));
									}
									
									arrayType.setTypeQName(stringToQName(name));
								}
								arrayType.setSimpleType("string");
								tmpElementV.add(arrayType);
							} else {

								//Add the additional attributes for a parent object
								vLocal = findAttrForElement(tmpNodeChild, typeQName, io, false);

								tmpElementV.addAll(vLocal);

								WSDLType tmpType = null;
								// Members of the base type are merged in. For an extension this
								// adds the base's elements, and for both kinds it adds attributes
								// not yet present.
								if (!isSimpleType(s) && !checkForMaxRecursion(parentString, baseQName))  {
									vLocal = findComplextypeInSchema(baseQName, currentNode, nn, io, part, parentString + "/" + baseQName.toString());
									if (vLocal == null) {
   										CommonTrace.write(trace,"could not find complex type: " + baseQName.toString());
    									nnSet.addUnresolvedElementQName(baseQName.toString());
    									CommonTrace.exit(trace);
    									return tmpElementV;
    								}
									
									for (int i = 0; i < vLocal.size(); i++) {

										tmpType = (WSDLType) vLocal.get(i);
											
											if (tmpType.isElement() && 
												("extension".equals(nsRemovePrefix(tmpNodeChild.getNodeName())))) {
												tmpElementV.add(tmpType);
											}
											// the simple content of a named simple base type
											if (tmpType.isSimpleType()) {
												tmpElementV.add(tmpType);
											}
											if (!tmpElementV.contains(tmpType)) {
												if (tmpType.isAttribute()) {
													tmpElementV.add(tmpType);
												}
											}
									}

									//Process children of base type node
									if (tmpNodeChild.getFirstChild() != null) {
										tmpNodeChild = tmpNodeChild.getFirstChild();
									}
								}
							}
						}
					}
					//Found an element node
					if ("element".equals(nsRemovePrefix(tmpNodeChild.getNodeName()))) {
						Vector v2 = resolveChildElement(nn, tmpNodeChild, typeQName, io, part, parentString);
						tmpElementV.addAll(v2);
					}
					//Found an any node
					if ("any".equals(nsRemovePrefix(tmpNodeChild.getNodeName()))) {
						WSDLType anyType = new WSDLType();
						anyType.setSimpleType("string");
						//Set type to max char
						anyType.setLength(32000);
						anyType.setElement(true);

						anyType.setAnyContent(true);

						//Case for document style
						if (currentNode == null) {
							//Use the part name
							anyType.setTypeQName(new QName("", part.getName()));
							anyType.setBaseName(part.getName());
						}
						else {
							String name = findAttribute(currentNode, "name", "");
							
							//If need to prefix param name for document style
							if (nn.isDocumentStyle()) {
								anyType.setBaseName(part.getName() + "_" + nsRemovePrefix(name));
							}
							else {
								anyType.setBaseName(nsRemovePrefix(name));
							}
							
							anyType.setTypeQName(stringToQName(name));
						}
						tmpElementV.add(anyType);

					}
					//Found a union node
					if ("union".equals(nsRemovePrefix(tmpNodeChild.getNodeName()))) {

						Node union1Node = tmpNodeChild.getFirstChild();
						if (union1Node != null) {

							//recurse union members
							Vector v3 = getContainedType(currentNode, union1Node, typeQName, parentQName, nn, io, part, parentString);
							tmpElementV.addAll(v3);
						}
					}		

					tmpNodeChild = tmpNodeChild.getNextSibling();
				}
				break;	
			}
			nextNode = nextNode.getNextSibling();
		}

	CommonTrace.exit(trace);
	return tmpElementV;
    }

    /**
     * Returns the group node for the specified ref name of the group
     * 
     * @param  ref  the name of the group
     * 
     * @return the group node for the specified ref name of the group
     * 
     * @exception Exception
     */
    private Node findGroupInSchema(String ref) throws Exception {
    	
    	CommonTrace trace = null;
    	if (CommonTrace.isTrace()) {
    		trace=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "findGroupInSchema");	
    	}   

    	Node groupNode = null;
    	WSDLSchema schema = null;
    	
    	QName groupQName = stringToQName(ref);
    	
    	// An unprefixed group ref is looked up in this schema. It returns null when the group does
    	// not exist.
    	if ((groupQName.getNamespaceURI().equals(targetNamespace)) || (groupQName.getNamespaceURI().equals(""))) {
    		groupNode = getTopGroup(groupQName.getLocalPart());
    	}
    	else {
			loadAndParseExternalSchema(groupQName, this);
    		
			schema = nnSet.getImportedSchema(groupQName.getNamespaceURI());	
    		
    		if (schema == null) {
    			//try to load it again
    			schema = new WSDLSchema(groupQName.getNamespaceURI(), groupQName.getNamespaceURI(), null, nnSet);       				
    			if (schema == null) {
    				CommonTrace.write(trace,"could not load schema: " + groupQName.getNamespaceURI());
    				
					String errorMessage = java.text.MessageFormat.format(ChocResources.get(65),new Object[] {
						groupQName.getNamespaceURI()
						});
    				
    				Exception myex = new Exception(errorMessage);	
    				CommonTrace.exit(trace);
    				throw myex;
    			}
    			else {
					nnSet.addImportedSchema(schema, schema.getNameSpaceURI());
    			}
			}

			if (schema != null) {
    			groupNode =  schema.getTopGroup(groupQName.getLocalPart());
			}

		}
		CommonTrace.exit(trace);
		return groupNode;
    }
    
    /**
     * Finds the minimum and maximum occurrences, looking up through enclosing
     * model groups when the node has none
     *
     * @param   type  the WSDLType
     * @param   node	the attribute node
     *
     *
     * @exception   Exception
     */
    private void findMinMax(WSDLType type, Node node) throws Exception {
        
    	String minOccurs = null;
        String maxOccurs = null;

    	CommonTrace trace = null;
    	if (CommonTrace.isTrace()) {
    		trace=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "findMinMax");	
    	}   
    	
    	// A type that already has a min or max, for example one copied from a ref, keeps its
    	// values and nothing here overrides them.
    	if ((type.hasMax()) || (type.hasMin())) {
			CommonTrace.exit(trace);
    		return;
    	} else {
    		minOccurs = findAttribute(node, "minOccurs", null);
    		maxOccurs = findAttribute(node, "maxOccurs", null);

    		Element nodeLocal = (Element) node.getParentNode();

    		// When the node itself has neither minOccurs nor maxOccurs, the occurrence counts are
    		// taken from the nearest enclosing sequence, choice or all. The climb stops at a
    		// schema, complexType or element node, so counts never leak in from an outer element.
    		while ((minOccurs == null) && (maxOccurs == null) && (nodeLocal != null) && 
    		((!"schema".equals(nsRemovePrefix(nodeLocal.getNodeName()))) &&
    	     (!"complexType".equals(nsRemovePrefix(nodeLocal.getNodeName()))) &&
     		 (!"element".equals(nsRemovePrefix(nodeLocal.getNodeName()))))) {

    			minOccurs = findAttribute(nodeLocal, "minOccurs", null);
    			maxOccurs = findAttribute(nodeLocal, "maxOccurs", null);
    			nodeLocal = (Element) nodeLocal.getParentNode();	
    		}

    		if (maxOccurs != null) {
    			// "unbounded" is stored as 99999, the same ceiling used for generated array items.
    			if ((maxOccurs.equals("unbounded")) ) {
    				type.setMaxOccurs(99999);
    			} else if (!maxOccurs.equals("")) {
    				type.setMaxOccurs(maxOccurs);
    			}
    		}

    		if ((minOccurs != null) ) {
    			if (!minOccurs.equals("")) {
					type.setMinOccurs(minOccurs);
				}
    		}
    	}
		CommonTrace.exit(trace);
    }

	/**
	 * Check if type qname is an XML simple type
	 *
	 * @param   typeQName  the qualified name of the type
	 *
	 * @return  true if type qname is an XML simple type
	 */
	private boolean isSimpleType(QName typeQName) {
		CommonTrace trace = null;
		if (CommonTrace.isTrace()) {
			trace=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "isSimpleType(QName typeQName)");	
		}

		// An empty local part is never treated as a built-in type.
		if (typeQName.getLocalPart().length() == 0) {
			CommonTrace.exit(trace);
	        return false;
	    }

		if (((typeQName.getNamespaceURI().equals("http://www.w3.org/2001/XMLSchema")) || 
			 ((typeQName.getNamespaceURI().equals("")) && (isDefaultNamespaceXMLSchema)))) {
			if (nnSet.isInXMLSchemaDatatypes(typeQName.getLocalPart())) {
				CommonTrace.exit(trace);
				return true;
			}
		}
		CommonTrace.exit(trace);
		return false;
	}

	/**
	 * Check if type qname is an XML simple type
	 *
	 * @param   typeName  String  the type name
	 *
	 * @return  true if type qname is an XML simple type
	 */
	private boolean isSimpleType(String typeName) {
		CommonTrace trace = null;
		if (CommonTrace.isTrace()) {
			trace=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "isSimpleType(String typeName)");	
		}

		//Namespace must be attached with current defintion
		int idxCol = typeName.indexOf(":");

		//has no namespace defined
		if ((idxCol == -1)) {
			if (nnSet.isInXMLSchemaDatatypes(typeName)) {
					CommonTrace.exit(trace);
					return true;
			}
		} else {

			String localPart = typeName.substring(idxCol+1, typeName.length());
			String prefix = typeName.substring(0, idxCol);
			//check with namespace of schema file and see if the local part is an 
			//simple type that exists under all schema namespaces
			String nsURI = def.getNamespace(prefix);

			if ((nsURI != null) && (nsURI.equals("http://www.w3.org/2001/XMLSchema")) && (nnSet.isInXMLSchemaDatatypes(localPart))) {
				CommonTrace.exit(trace);
				return true;
			}
			//Otherwise accept the local part if it is a known XML Schema datatype
			if (nnSet.isInXMLSchemaDatatypes(localPart)) {
				CommonTrace.exit(trace);
				return true;
			}
    	}
    	CommonTrace.exit(trace);
		return false;
	}

    /**
     * Convenience method to turn a string with a namespace prefix into a QName
     *
     * @param name  the element name, either with a namepsace prefix or without
     * 
     * @return newly constructed QName object
     */
    public QName stringToQName(String name) {
    	
		CommonTrace trace = null;
		if (CommonTrace.isTrace()) {
			trace=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "stringToQName");	
		}

		// Check that string has a namespace prefix
		int idxCol = name.indexOf(":");
		String namespaceURI = null;
		QName qname;
		String localPart = null;
		String prefix = null;

 		// An unprefixed name in a schema whose default namespace is not XML Schema is placed in
 		// the target namespace. The default-namespace QName is returned only when the two
 		// namespaces match.
 		if ((idxCol == -1) && (isDefaultNamespaceXMLSchemaElement))
 		{
 			String xmlnsURI = root.getAttribute("xmlns");
 			qname = new QName(xmlnsURI, name);	
 			
 			if (defaultNamespaceURI.equals(targetNamespace)) {
 				return qname;
 			}
 			else {
 				qname = new QName(targetNamespace, name);
 				return qname;
 			}
     	}

		//Resolve the prefix from the schema root, then the WSDL definition,
		//then the namespace declarations of the schema root
		if (idxCol != -1) {
			localPart = name.substring(idxCol+1, name.length());
			prefix = name.substring(0, idxCol);
			if (prefix != null) {
				namespaceURI = findAttribute(root, prefix, null);
			}
			//Look in the WSDL definition level to resolve the namespace 
			if (namespaceURI == null) {
				namespaceURI = def.getNamespace(prefix);

				if (namespaceURI == null) {
					String fullNamespace = "xmlns:" + prefix;
					namespaceURI = (String) listofNS.get(fullNamespace);
				}
			}
			// An unresolvable prefix leaves the namespace URI null inside the QName.
			qname = new QName(namespaceURI, localPart);
		} else {
			// A name without a prefix gets the empty namespace here. Callers treat that as
			// "inherit the parent's namespace" or "same as this schema".
			qname = new QName("", name);
		}
		
    	CommonTrace.exit(trace);
        return qname;
    }
    
    /**
     * Remove the namespace from the begining of the name.
     *
     * @param name Prefix namespace:NAME
     *
     * @return String SqlName
     */
    private String nsRemovePrefix(String name) {
    	
		CommonTrace trace = null;
		if (CommonTrace.isTrace()) {
			trace=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "nsRemovePrefix");	
		}
		
        // Check that string has a namespace prefix
        int idxCol = name.indexOf(":");
        // The result is the text after the first colon. For example, "xsd:element" gives
        // "element", and a name without a colon is returned unchanged.
        String sqlName = new String();
        if (idxCol != -1) {
            sqlName = name.substring(idxCol+1, name.length());
            CommonTrace.exit(trace);
            return sqlName;
        } else {
        	CommonTrace.exit(trace);
        	return name;
        }
    }
    
    /**
     * Find an element's attribute by its name.
     * 
     * @param element
     * @param name
     * @param defaultName
     * @return the trimmed attribute value, or defaultName if not found
     */
    private String findAttribute(Node element, String name, String defaultName) {

    	
		CommonTrace trace = null;
		if (CommonTrace.isTrace()) {
			trace=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "findAttribute");	
		}  
		
    	Node attribute = null;
    	// Get the attributes collection
    	NamedNodeMap attributes = element.getAttributes();
    	
    	if(attributes == null) {
			CommonTrace.exit(trace);
    		return defaultName;
    	}
    	
    	// Search for attribute with the correct name
    	for (int i = 0; i < attributes.getLength(); i++) {
    		attribute = attributes.item(i);
    		if (name.equals(attribute.getLocalName())) {
    			CommonTrace.exit(trace);
    			return (attribute.getNodeValue()).trim();
    		}
    	}
    	CommonTrace.exit(trace);
    	return defaultName;
    }

    /**
     * Counts how often the type's QName text occurs in the path built so far, and reports true on
     * the third occurrence. QName.toString gives "{uri}local", so a path
     * "/{ns}A/{ns}B/{ns}A/{ns}A" holds "{ns}A" three times and stops further descent. A
     * self-referencing type is therefore expanded at most twice more before it is left unresolved.
     */
    private boolean checkForMaxRecursion(String parentString, QName typeQName) {
    	
		CommonTrace trac = null;
		if (CommonTrace.isTrace()) {
			trac=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "checkForMaxRecursion");	
		}     	
    	
		int index= 0;
    	int count = 0;
    	
    	// The index moves past each match, so occurrences are counted without overlap. The loop
    	// ends when indexOf returns -1 or the index reaches the end of the path.
    	while ((index != -1) && (index < parentString.length())) {
    		index = parentString.indexOf(typeQName.toString(), index);
    		if (index > -1) {
    			count++;
    			// Skipping the whole matched text means "{ns}A{ns}A" counts as two occurrences,
    			// not more.
    			index = index + typeQName.toString().length();
    		}
			
    		//Check for a recursion level of three
    		if (count == 3) {
    			//recursion has reached a level of three. will stop now  
    	    	CommonTrace.write(trac, "Maximum recursion level of 3 reached");
    			CommonTrace.exit(trac);	
    			return true;
    		}     		
    	}

    	CommonTrace.exit(trac);	
    	return false;
    }

    /**
     * Recoverable parse errors are rethrown with message 60. The parser stops, and the constructor
     * reports the failure.
     */
    @Override
    public void error(SAXParseException exception) throws SAXException {
    	
    	CommonTrace traca = null;
    	if (CommonTrace.isTrace()) {
    		traca=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "error");
    	}
		CommonTrace.write(traca,"parse error: ");
		CommonTrace.write(traca,"line number: " + exception.getLineNumber());
		CommonTrace.write(traca,"column number: " + exception.getColumnNumber());

		String localizedMessage = java.text.MessageFormat.format(ChocResources.get(60),new Object[] {
			exception.getMessage()
		});		
    	
		SAXException exce = new SAXException(localizedMessage);
		System.out.println("parse error: ");
		System.out.println("line number: " + exception.getLineNumber());
		System.out.println("column number: " + exception.getColumnNumber());
		System.out.println("message: " + exception.getMessage());
		CommonTrace.exit(traca);

		throw exce;
        
    }

    /**
     * Fatal errors are likewise rethrown with message 60.
     */
    @Override
    public void fatalError(SAXParseException exception) throws SAXException {
    	
    	CommonTrace traca = null;
    	if (CommonTrace.isTrace()) {
    		traca=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "fatalError");
    	}
		CommonTrace.write(traca,"fatal parse error: ");
		CommonTrace.write(traca,"line number: " + exception.getLineNumber());
		CommonTrace.write(traca,"column number: " + exception.getColumnNumber());

		String localizedMessage = java.text.MessageFormat.format(ChocResources.get(60),new Object[] {
			exception.getMessage()
		});		

		SAXException exce = new SAXException(localizedMessage);
		System.out.println("fatal parse error: ");
		System.out.println("line number: " + exception.getLineNumber());
		System.out.println("column number: " + exception.getColumnNumber());
		System.out.println("message: " + exception.getMessage());
		CommonTrace.exit(traca);

		throw exce;
    	
    }

    /**
     * Warnings are only traced and never stop parsing.
     */
    @Override
    public void warning(SAXParseException exception) throws SAXException {
    	
    	CommonTrace traca = null;
    	if (CommonTrace.isTrace()) {
    		traca=CommonTrace.create("engn_sqls", "WSDLSchema",(Object) this, "warning");
    	}

		CommonTrace.write(traca,"warning: " + exception.getMessage());
		CommonTrace.write(traca,"line number: " + exception.getLineNumber());
		CommonTrace.write(traca,"column number: " + exception.getColumnNumber());
		CommonTrace.write(traca,"message: " + exception.getMessage());
		CommonTrace.exit(traca);
    	
    }
    
}
