package com.ibm.clio.schemaconverter.datamodels.relational;

import com.ibm.clio.schemaconverter.xml2relational.TypeTranslator;
import com.ibm.db2.tools.common.CommonTrace;

/**
 * One column of a generated relational table, tying a leaf in the source XML to a step in the
 * target xPath and carrying its nickname and table types.
 */
public class RelationalAttribute
{
	// xPath of leaf in xml doc that corresponds to this relational attribute
	String sourceXPath;
	// xPath of the leaf in the target relational schema
	String targetXPath;
	String _name;
	String _fullname;
	String _type;
	int nicknameType, tableType;
	String typeQualifier;
	protected boolean isPK, isFK, isArtificialPK, isArtificialFK;
	protected String artificialFKName;
	protected boolean hasAttributeSrc;

	boolean input;
	boolean output;
	boolean isRequired;
	boolean isOptional;
	boolean skipAttribute;
	// constructor
	public RelationalAttribute(String name, String type, String sXPath, String tXPath, boolean hasAttributeSrc, int nicknameType, int tableType, String typeQualifier)
	{
		input = false;
		output = false;
	    isRequired = false;
	    skipAttribute=false;
		CommonTrace tr = null;
		if (CommonTrace.isTrace())
			tr =
				CommonTrace.create(
					"com.ibm.clio.schemaconverter.xml2relational",
					"RelationalAttribute",
					this,
					"RelationalAttribute(String name,String type,String source,String target,boolean isAttr,int nnType,int tType,String qualifier) ",
					new Object[] { name, type, sXPath, tXPath, new Boolean(hasAttributeSrc), new Integer(nicknameType), new Integer(tableType),typeQualifier});
		setName(name);
		// The full name starts equal to the short name; rename changes only the short name, so the
		// two can diverge afterwards.
		setFullName(name);
		_type = type;
		sourceXPath = sXPath;
		targetXPath = tXPath;
		isPK = false;
		isFK = false;
		isArtificialPK = false;
		isArtificialFK = false;
		this.hasAttributeSrc = hasAttributeSrc;
		this.nicknameType = nicknameType;
		this.tableType = tableType;
		this.typeQualifier = typeQualifier;
		CommonTrace.exit(tr);
	}

	// returns the name of this attribute
	public String getName()
	{
		return _name;
	}

	// sets the name of this attribute
	public void setName(String aName)
	{
		_name = aName;
	}
	public void rename(String newName)
	{
		setName(newName);
		// replace the last step of the target xPath with the new name
	if (targetXPath != null)
		{
			// Assumes the target xPath contains a slash; with none, lastIndexOf returns -1 and
			// substring throws. For "/doc/t/col" renamed to "x" the result is "/doc/t/x".
			String temp = targetXPath.substring(0, targetXPath.lastIndexOf("/"));
			targetXPath = temp + "/" + newName;
		}
	}
	// returns the name type of this attribute
	public String getType()
	{
		return _type;
	}
	// set the type of attribute
	public void setXMLType(String type)
	{
		_type = type;
	}
	public void setNicknameType(int nicknameType, String typeQualifier)
	{
		this.nicknameType = nicknameType;
		this.typeQualifier = typeQualifier;
	}
	public void makeArtificialFK(String fkName)
	{
		isArtificialFK = true;
		artificialFKName = fkName;
	}
	public void makeArtificialPK()
	{
		isArtificialPK = true;
	}
	public String getArtificialFKName()
	{
		return artificialFKName;
	}
	// returns the source XML document XPath of this attribute
	public String getSourceXPath()
	{
		return sourceXPath;
	}

	//returns the target xPath of this attribute to be shown in mapper
	public String getTargetXPath()
	{
		return targetXPath;
	}

	public boolean isArtificialPK()
	{
		return isArtificialPK;
	}

	public boolean isArtificialFK()
	{
		return isArtificialFK;
	}

	public boolean hasAttributeSrc()
	{
		return hasAttributeSrc;
	}

	public void setAttributeSrc(boolean hasAttributeSrc)
	{
		this.hasAttributeSrc = hasAttributeSrc;
	}

	//sets the target xPath of this attribute
	public void setTargetXPath(String aXPath)
	{
		targetXPath = aXPath;
	}
   //sets the source xPath of this attribute
	public void setSourceXPath(String aXPath)
	{
		sourceXPath = aXPath;
	}


	//returns the string representation of this object
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append(
		getNicknameTypeForDDL() + " " + _name + "\t " + getType() + "\t" + "source " + getSourceXPath() + "\t" + " target " + getTargetXPath() + "\n");
		return buffer.toString();
	}

	public int getNickNameType()
	{
		return nicknameType;
	}
	public String getNicknameTypeForDDL()
	{
		if (typeQualifier != null)
		{
			// The qualifier is appended in parentheses after the translated type name, for example
			// a length giving NAME(30).
			return TypeTranslator.lookupTypeIndex(nicknameType) + "(" + typeQualifier + ")";
		}
		else
		{
			return TypeTranslator.lookupTypeIndex(nicknameType);
		}
	}
	
	public String getTableType()
	{
		if (typeQualifier != null)
		{
			// Uses the same qualifier as the nickname type, so both DDL types carry identical
			// parentheses.
			return TypeTranslator.lookupTypeIndex(tableType) + "(" + typeQualifier + ")";
		}
		else
		{
			return TypeTranslator.lookupTypeIndex(tableType);
		}
	}
	
	public String getTypeQualifier()
	{
		return typeQualifier;
	}

	public void setTypeQualifier(String typeQualifier) {
		this.typeQualifier=typeQualifier;
	}
	public boolean isOptional() {
		return isOptional;
	}

	public void setIsOptional(boolean isOpt) {
		this.isOptional =  isOpt;
		
	}
	
	public boolean isInput() {
		return input;
	}

	public boolean isOutput() {
		return output;
	}

	public void setInput(boolean i) {
		input = i;
		
	}

	public void setOutput(boolean o) {
		output = o;
	}

	public boolean isRequired() {
		return isRequired;
	}
	public void setIsRequired(boolean r) {
		isRequired = r;
	}

	public boolean isSkipAttribute() {
		return skipAttribute;
	}

	public void setSkipAttribute(boolean r) {
		skipAttribute = r;
	}

	public String getFullName() {
		return _fullname;
	}

	public void setFullName(String n) {
		_fullname = n;
		
	}

}
