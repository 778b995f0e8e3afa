/*
 * Builds a nickname column from a WSDL type. The constructor copies the type's name, simple type,
 * occurrence bounds, direction and qualification flags, then derives the column XPath using the
 * namespace prefix that the root nickname assigns. Key columns are marked afterwards through the
 * primary and foreign key flags, and setting either flag to true also replaces the type QName.
 * Equality compares base names only.
 */
package com.ibm.clio.chocolate.ws;

import com.ibm.db2.tools.common.CommonTrace;

import javax.wsdl.Part;
import javax.xml.namespace.QName;

/**
 * WSDLColumn is a nickname column built from a WSDL type.
 */


public class WSDLColumn extends WSDLType{

    /**
     * Set from the WSDL part passed to the constructor.
     */
    private String partName = "";
    /**
     * The WSDLType this column was built from.
     */
    private WSDLType colType = null;
    /**
     * Default template; input columns are set to this same value by the constructor.
     */
    private String template = "&column";
    private boolean fPrimaryKey = false;
    private boolean fForiegnKey = false;
    private String foriegnKey = "";
    private boolean fINElementHasAttributes = false;

    public WSDLColumn() throws Exception
    {

    }

    public WSDLColumn(WSDLType wt, WSDLNickname nnRoot , String parentName, Part p) throws Exception
    {


	CommonTrace tr = null;
        if (CommonTrace.isTrace())
		tr = CommonTrace.create("engn_sqls", "WSDLColumn", this,
		"WSDLColumn(WSDLType wt, WSDLNickname nnRoot , String parentName, Part p)");

        String baseName = wt.getBaseName();

	// if a parent name is given, insert it in front of the type's local name
	if(!parentName.equals("") && !wt.getTypeQName().getLocalPart().equals("*"))
		{
		// The parent name is inserted before the last occurrence of the local part: base name
		// order_id, local part id and parent cust give order_cust_id. The base name must contain
		// the local part, otherwise substring throws.
		String string1 = baseName.substring(0, baseName.lastIndexOf(wt.getTypeQName().getLocalPart(), baseName.length()));
		String string2 = baseName.substring(baseName.lastIndexOf(wt.getTypeQName().getLocalPart()));
		baseName = string1 + parentName+"_" + string2;
		}

	setBaseName(baseName);


        setSimpleType(wt.getSimpleType());

        String xpathStr = "";
        // An empty base name leaves the XPath empty.
        if(!wt.getBaseName().equals(""))
        {
          if(wt.isElement())
          {
                // element
                xpathStr +=  "/";

                // Only global or locally qualified elements get a prefix, looked up from the root
                // nickname by namespace URI; a global element price whose namespace maps to ns1
                // gives /ns1:price/text().
                if(wt.isGlobal() || wt.isLocalElementQualified()) {
                        xpathStr += nnRoot.getNNXPathNamespacePrefix(wt.getTypeQName().getNamespaceURI()) + ":";
                }

                xpathStr += wt.getTypeQName().getLocalPart();
		// Elements with <any> content keep the element node itself instead of selecting its text.
		if(wt.hasAnyContent() != true)
		{
		   xpathStr += "/text()";
		}
           }
            else
            {
                // attribute
                xpathStr +=  "/";
                xpathStr +=  "@";

                // Attributes follow the same prefix rule, so a qualified attribute code gives
                // /@ns1:code.
                if(wt.isGlobal() || wt.isLocalAttributeQualified()) {
                        xpathStr += nnRoot.getNNXPathNamespacePrefix(wt.getTypeQName().getNamespaceURI())	+ ":";
		}

                xpathStr += wt.getTypeQName().getLocalPart();
            }
        }
        setXPath(xpathStr);


        setTypeQName(wt.getTypeQName());

        // Occurrence bounds are copied only when the type has them; otherwise the values already
        // held by this column are left as they are.
        if(wt.hasMax())
            setMaxOccurs(wt.getMaxOccurs());

        if(wt.hasMin())
            setMinOccurs(wt.getMinOccurs());

        if(wt.isAttribute())
        {
	    setAttribute(true);
	    setElement(false);
        }
        else
        {
            setAttribute(false);
	    setElement(true);
	}

        // Direction is exclusive: the column becomes either input or output, never both.
        if(wt.isInput())
        {
            setInput(true);
            setOutput(false);
            setTemplate("&column");
        }
        else
        {
            setInput(false);
            setOutput(true);
        }

       setLength(wt.getLength());

       setGlobal(wt.isGlobal());
       setLocalAttributeQualified(wt.isLocalAttributeQualified());
       setLocalElementQualified(wt.isLocalElementQualified());
       setAnyContent(wt.hasAnyContent());

	// p must not be null, since its name is read here.
	partName = p.getName();
	colType = wt;
	CommonTrace.exit(tr);
    }

    /**
     * Get the WSDL part name for this column
     * @return partName
     */
    public String getPartName()
    {
        return partName;
    }


    /**
     * Set the WSDL part name for this column
     * @param s part name for this column
     */
    public void setPartName(String s)
    {
        partName = s;
    }

    public String getTemplate() {
	return template;
    }

    public void setTemplate(String t) {
	template = t;
    }

    public String getForiegnKeyOptionValue()
    {
    	return foriegnKey;
    }

    public void setForiegnKeyOptionValue(String fkov)
    {
    	foriegnKey = fkov;
    }

    public WSDLType getColType() {
	    return colType;
    }
    public void setColType(WSDLType t) {
	    colType = t;
    }

    public boolean isPrimaryKey() {
        return fPrimaryKey;
    }

    public void setPrimaryKeyFlag(boolean primaryKey) {
        fPrimaryKey = primaryKey;
        // Marking the column as a key replaces its type QName with one built from an empty local
        // part.
        if (fPrimaryKey)
        {
        	setTypeQName(new QName(""));
        }
    }

    public boolean isForiegnKey() {
        return fForiegnKey;
    }

    public void setForiegnKeyFlag(boolean foreignKey) {
        fForiegnKey = foreignKey;
        if(fForiegnKey)
        {
        	setTypeQName(new QName(""));
        }
    }

    public boolean equals(Object obj) {
        // A non-WSDLColumn argument throws ClassCastException from this cast.
        WSDLColumn otc = (WSDLColumn) obj;
        if (getBaseName().equals(otc.getBaseName()))
          return true;
        else
          return false;
    }

	public void setINElementHasAttributes(boolean b) {
		fINElementHasAttributes = b;
	}


	public boolean doesINElementHaveAttributes() {
		return fINElementHasAttributes;
	}

	/**
	 * Returns the same flag as doesINElementHaveAttributes.
	 */
	public boolean getINElementHasAttributes() {
		return fINElementHasAttributes;
	}


}
