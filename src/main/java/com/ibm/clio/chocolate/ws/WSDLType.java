package com.ibm.clio.chocolate.ws;

import java.util.Vector;

import javax.xml.namespace.QName;

/**
 * Web Service Description Language
 * 
 * An element is one XML element which can has child types -elements and
 * attributes If this element has no children - it will be used for the column
 * type
 * 
 * e.g. WSDLElement = {childEle,child2Ele...} ChildEle = { columns} Child2Ele =
 * {}
 * 
 * 
 * information is needed for Column building and SQL
 *  
 * 
 */
public class WSDLType {

	/**
	 * Stays null until setTypeQName is called; getElementName needs it set.
	 */
	private QName typeQName;
	private String XPath = "";// XPath of the column
	private String baseName = "";// base name of this element e.g. Fax
	private String simpleType = "";// if I have a simple type what is it e.g.
									// string or integer
	private int maxLength = 0; // max length
	private int minOccurs = 1; // min occurs
	private int maxOccurs = 1; // max occurs
	/**
	 * Set only by addChildType or addChildTypes, never cleared, even when children are removed.
	 */
	private boolean fChildType;
	private boolean fInput;
	private boolean fOutput;
	private boolean fMaxExists; 
	private boolean fAnyContent;
	private boolean fMinExists; 
	private boolean fAttribute; 
	private boolean fElement; 
	private boolean fSimpleType; 
	private boolean fGlobal;
	private boolean fLocalElementQualified;
	private boolean fLocalAttributeQualified;
	private boolean fArray;
	private Vector vChildTypes = null;// e.g. child e.g. Name, Age etc.

	/**
	 * A new type is an element, not an attribute, with min and max occurs of 1. The "exists" flags
	 * stay false until a setter is called.
	 */
	public WSDLType() throws Exception {
		baseName = "";
		simpleType = "";
		XPath = "";
		maxLength = 0;
		maxOccurs = 1;
		minOccurs = 1;
		fMaxExists = false;
		fMinExists = false;
		fAttribute = false;
		fElement = true;
		fSimpleType = false;
		fInput = false;
		fOutput = false;
		fChildType = false;
		fGlobal = false;
		fLocalElementQualified = false;
		fLocalAttributeQualified = false;
		vChildTypes = null;
		typeQName = null;
		fAnyContent = false;
		fArray = false;
	}

	/**
	 * Returns the baseName.
	 * 
	 * @return String
	 */
	public String getBaseName() {
		return baseName;
	}

	/**
	 * Sets the baseName.
	 * 
	 * @param baseName
	 *            The baseName to set
	 */
	public void setBaseName(String baseName) {
		this.baseName = baseName;
	}

	/**
	 * get the name of the element
	 * 
	 * 
	 * @return String
	 */
	public String getElementName() {
		// need to get the element name not the table name and column name
		return this.getTypeQName().getLocalPart();
	}

	/**
	 * Returns the WSDLColType.
	 * 
	 * @return String
	 */
	public String getSimpleType() {
		return simpleType;
	}

	/**
	 * Sets the WSDLColType.
	 * 
	 * @param type
	 *            The WSDLColType to set
	 */
	public void setSimpleType(String type) {
		this.simpleType = type;
	}

	/**
	 * get the Column XPath
	 * 
	 * 
	 * @return String
	 */
	public String getXPath() {
		return XPath;
	}

	/**
	 * Sets the Column XPath.
	 * 
	 */
	public void setXPath(String xpath) {
		this.XPath = xpath;
	}

	/**
	 * get the typeQname of the element
	 * 
	 * 
	 * @return QName
	 */
	public QName getTypeQName() {
		return this.typeQName;
	}

	/**
	 * Sets the typeQName.
	 * 
	 */
	public void setTypeQName(QName typeName) {
		this.typeQName = typeName;
	}

	/**
	 * hasMax
	 * 
	 * @return Boolean
	 */
	public boolean hasMax() {
		return fMaxExists;
	}

	/**
	 * hasMin
	 * 
	 * @return Boolean
	 */
	public boolean hasMin() {
		return fMinExists;
	}

	/**
	 * Returns the MaxOccurs.
	 * 
	 * @return int
	 */
	public int getMaxOccurs() {
		return maxOccurs;
	}

	/**
	 * Sets the MaxOccurs.
	 * 
	 * @param maxoccurs
	 *            The maxOccurs to set
	 */
	public void setMaxOccurs(int maxoccurs) {
		this.maxOccurs = maxoccurs;
		// The flag records that a value was set, even if the value equals the default of 1.
		this.fMaxExists = true;
	}

	/**
	 * Sets the MaxOccurs.
	 * 
	 * @param maxoccurs
	 *            The maxOccurs to set
	 */
	public void setMaxOccurs(String maxoccurs) {
		// Throws NumberFormatException for a value that is not an integer, for example
		// "unbounded". The flag is set only when parsing succeeds.
		maxOccurs = new Integer(maxoccurs).intValue();
		this.fMaxExists = true;
	}

	/**
	 * Sets Max length from user input.
	 * 
	 * @param length
	 */
	public void setLength(String length) {
		// assume int value
		maxLength = new Integer(length).intValue();
	}

	/**
	 * Sets Max length from user input.
	 * 
	 * @param length
	 */
	public void setLength(int length) {
		maxLength = length;
	}

	/**
	 * Returns Max length from user input.
	 * 
	 * @return int
	 */
	public int getLength() {
		return maxLength;
	}

	/**
	 * Sets the MinOccurs.
	 * 
	 * @param minoccurs
	 *            The minoccurs to set
	 */
	public void setMinOccurs(int minoccurs) {
		this.minOccurs = minoccurs;
		this.fMinExists = true;

	}

	/**
	 * Sets the MinOccurs.
	 * 
	 * @param minoccurs
	 *            The minoccurs to set
	 */
	public void setMinOccurs(String minoccurs) {
		// Throws NumberFormatException for a value that is not an integer; fMinExists then stays
		// unchanged.
		minOccurs = new Integer(minoccurs).intValue();
		this.fMinExists = true;

	}

	/**
	 * Returns the Min Occurs
	 * 
	 * @return int
	 */
	public int getMinOccurs() {
		return minOccurs;
	}

	/**
	 * is this type and attribute of a wsdl type
	 * 
	 * 
	 * @return boolean
	 */
	public boolean isAttribute() {
		return fAttribute;
	}

	/**
	 * set is attribute
	 * 
	 * @param attr
	 *            boolean
	 */
	public void setAttribute(boolean attr) {
		this.fAttribute = attr;
	}

	/**
	 * is this type and element of a wsdl type
	 * 
	 * 
	 * @return boolean
	 */
	public boolean isElement() {
		return fElement;
	}

	/**
	 * set is element
	 * 
	 * @param ele
	 *            boolean
	 */
	public void setElement(boolean ele) {
		this.fElement = ele;
	}

	/**
	 * has this type any content
	 * 
	 * 
	 * @return boolean
	 */
	public boolean hasAnyContent() {
		return fAnyContent;
	}

	/**
	 * is this element simple or complex type?
	 * 
	 * 
	 * @return boolean
	 */
	public boolean isSimpleType() {
		return fSimpleType;
	}

	/**
	 * set is this wsdl type a simple type
	 * 
	 * @param simple
	 *            boolean
	 */
	public void setSimpleType(boolean simple) {
		this.fSimpleType = simple;
	}

	/**
	 * is this type an array?
	 * 
	 * 
	 * @return boolean
	 */
	public boolean isArray() {
		return fArray;
	}

	/**
	 * set is this wsdl type an array
	 * 
	 * @param array
	 *            boolean
	 */
	public void setArray(boolean array) {
		this.fArray = array;
	}

	/**
	 * set any content
	 * 
	 * @param any
	 *            boolean
	 */
	public void setAnyContent(boolean any) {
		this.fAnyContent = any;
	}

	/**
	 * return is input type
	 * 
	 * 
	 * @return boolean
	 */
	public boolean isInput() {
		return fInput;
	}

	/**
	 * is this type for the input parameters
	 * 
	 * @param input
	 *            boolean
	 */
	public void setInput(boolean input) {
		this.fInput = input;
	}

	/**
	 * return is output type
	 * 
	 * 
	 * @return boolean
	 */
	public boolean isOutput() {
		return fOutput;
	}

	/**
	 * is this type for the output parameters
	 * 
	 * @param output
	 *            boolean
	 */
	public void setOutput(boolean output) {
		this.fOutput = output;
	}

	/**
	 * return has a child type e.g. Name, Age
	 * 
	 * 
	 * @return boolean
	 */
	public boolean hasChildType() {
		return fChildType;
	}

	/**
	 * get the child elements e.g. Name, age etc.
	 * 
	 * 
	 * @return Vector
	 */
	public Vector getChildTypes() {
		if (vChildTypes == null)
			vChildTypes = new Vector();
		return vChildTypes;
	}

	/**
	 * add a child element e.g. Name
	 * 
	 * 
	 * @param child
	 *            WSDLType
	 */
	public void addChildType(WSDLType child) {
		if (vChildTypes == null)
			vChildTypes = new Vector();
		// The flag is set even when an empty vector is passed to addChildTypes.
		fChildType = true;
		vChildTypes.add(child);
	}

	/**
	 * add all children elements
	 * 
	 * 
	 * @param vchildren
	 *            Vector
	 */
	public void addChildTypes(Vector vchildren) {
		if (vChildTypes == null)
			vChildTypes = new Vector();
		fChildType = true;
		// A null vchildren throws after fChildType is already set.
		vChildTypes.addAll(vchildren);
	}

	/**
	 * does this wsdl type child elements need to be qualified
	 * 
	 * @return boolean
	 */
	public boolean isLocalElementQualified() {
		return fLocalElementQualified;
	}

	/**
	 * set whether this child element is a child of a type with
	 * localElementQualified set as true
	 * 
	 * @param qual
	 *            boolean
	 */
	public void setLocalElementQualified(boolean qual) {

		this.fLocalElementQualified = qual;
	}

	/**
	 * does this wsdl type child attributes need to be qualified
	 * 
	 * @return boolean
	 */
	public boolean isLocalAttributeQualified() {
		return fLocalAttributeQualified;
	}

	/**
	 * set whether this child attribute is a child of a type with
	 * localAttributeQualified set as true
	 * 
	 * @param qual
	 *            boolean
	 */
	public void setLocalAttributeQualified(boolean qual) {

		this.fLocalAttributeQualified = qual;
	}

	/**
	 * is this element a global child type
	 * 
	 * 
	 * @return boolean
	 */
	public boolean isGlobal() {
		return fGlobal;
	}

	/**
	 * is this global child element
	 * 
	 * @param global
	 *            boolean
	 */
	public void setGlobal(boolean global) {
		this.fGlobal = global;
	}

	/**
	 * the equals method compares the base names and the attribute and element
	 * flags
	 * 
	 * 
	 * @param type
	 *            WSDLType
	 */
	@Override
	public boolean equals(Object type) {
		// Equality uses the base name and the attribute/element flags, so an element and an
		// attribute with the same name differ. Non-WSDLType arguments throw; hashCode is not
		// overridden.
		WSDLType thatType = (WSDLType) type;
		if (getBaseName().equals(thatType.getBaseName())
				&& (isAttribute() == thatType.isAttribute())
				&& (isElement() == thatType.isElement())) {
			return true;
		}
		return false;
	}

	/**
	 * return does this element contain a child for this WSDLtype
	 * 
	 * 
	 * @param wsdltype
	 *            WSDLType
	 */
	public boolean contains(WSDLType wsdltype) {
		// Uses equals, so any child with the same name and kind matches, not only this exact
		// object.
		if (this.getChildTypes().contains(wsdltype)) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * remove this child
	 * 
	 * @param wsdletoremove
	 *            WSDLType
	 */
	public void removeChildWSDLType(WSDLType wsdletoremove) {
		// remove from the vector of child elements
		this.getChildTypes().removeElement(wsdletoremove);

	}

	/**
	 * is this a grouping of elements, i.e. does it have a child element that
	 * is not a simple type
	 * 
	 * 
	 * @return boolean
	 */
	public boolean isGrouping() {
		// e.g. people grouping contains 1-n person and child person contains
		// name and surname
		WSDLType child = null;
		// Returns true as soon as one child element is complex; attribute children never count.
		if (this.hasChildType()) {
			Vector vChild = this.getChildTypes();
			for (int j = 0; j < vChild.size(); j++) {
				child = (WSDLType) vChild.get(j);
				if (child.isElement() && !child.isSimpleType())
					return true;
			}
		}
		return false;
	}
}
