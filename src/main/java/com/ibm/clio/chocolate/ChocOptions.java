package com.ibm.clio.chocolate;

import com.ibm.clio.schemaconverter.xml2relational.ConversionOptions;
import com.ibm.db2.tools.common.CommonTrace;

import java.io.File;
import java.util.Vector;

/** 
 * Unlike other models thus far, this model makes all modifications directly
 * to the embedded option objects.  For good undo/redo we should derive off of
 * MMModel and make all stored information be modified by methods & operations.
 */
public class ChocOptions {

    private ConversionOptions conOptions;
    private int _filepathOption;
    private String BOName = "";
    
    private boolean streaming;
    private boolean validate;
    private boolean namespace;
    private boolean template;
    private int wrapperID;
    
    
    private File xslTransformation;     // Xalan transformation file.
    public static final int WBI_SAP = 0;
    public static final int WBI_PS = 1;
    public static final int WBI_SIEBEL = 2;
    public static final int WBI_UNKNOWN = 3;
    /**
     * This starts as WBI_SAP, but the constructor overwrites it with WBI_UNKNOWN, so a new object
     * reports the default type.
     */
    private int dataSourceType = 0;
    
    //For SAP WBIX Models:
    private boolean isResultSetEnabled = false;
    private String requirePredicate = "Y";
    /**
     * Both values are held as text and are neither parsed nor checked here.
     */
    private String resultSetSize = "0";
    
    
   
    
    /**
     * File path options are indexes 0 to MaxOptions-1. needsDocColumn treats every value above
     * DIR_SRC as needing a document column, so a new option's position decides that behaviour.
     */
    public static final int NONE_SRC 		= 0;   // Level column
    public static final int FILE_SRC 		= 1;   // Empty column
    public static final int DIR_SRC  		= 2;   // Directory column
    public static final int FILE_COL_SRC 	= 3;   // FilePath Column
    public static final int DIR_COL_SRC 	= 4;   // Directory column (not implemented)
    public static final int SOAP_COL_SRC 	= 5;   // SOAP column (not implemented)
    public static final int URI_COL_SRC     = 6;
    public static final int COLUMN_COL_SRC    = 7;
    /**
     * Must stay one more than the highest option. setFilepathOption uses it as the exclusive upper
     * bound.
     */
    public static final int MaxOptions 	= 8;  // number of filepath options
    
    /**
     * isXMLWrapper and isWBIWrapper compare against these exact values. wrapperID is 0 until set,
     * which matches neither.
     */
    public static final int XMLWRAPPERGENERATOR = 100;
    public static final int WBIWRAPPERGENERATOR = XMLWRAPPERGENERATOR + 1;
    
    /**
     * This is not final. setDefaults copies it at construction, so changing it only affects
     * options objects created afterwards.
     */
    public static int DefaultFilepathOption = FILE_COL_SRC;

    public static final boolean DEFAULT_STREAMING = false; 
    public static final boolean DEFAULT_VALIDATE = false;
    public static final boolean DEFAULT_NAMESPACE = false;
    public static final boolean DEFAULT_TEMPLATE = false;
    
    /* exception columns that should NOT be referenced in SQL, supposedly ridden with Null values: */
    private Vector exceptionColumns;
    
	/**
	 * Flag indicating whether or not the opion settings are dirty
	 */
	private boolean dirty;   

    /**
     * Chocolate specific options, initialised to their defaults.
     */
    public ChocOptions() 
    {
    	
    	CommonTrace trace = null;
		if (CommonTrace.isTrace()){
			trace = CommonTrace.create("com.ibm.clio.chocolate", "ChocOptions",this,
		     "ChocOptions() ", new Object[0]);}
		
        // conOptions must exist before setSchemaTag, which writes into it. setDefaults touches
        // only this class's own fields.
        conOptions = new ConversionOptions();
        // set the defaults
        conOptions.setDefaults();
        setDefaults();
        setSchemaTag(null);
        // A new object reports isDirty() as true until unDirty() is called.
        dirty=true;
        /*
         * Since we don't know the proper data source
         * for the first time, we init it to 3:
         * default. The real data source designated in the options
         * dialog.
         */
        setDataSourceType(3);
        exceptionColumns = new Vector();
        
    	CommonTrace.exit(trace, this);
    }

    /**
     * Sets the defaults for all the non-Conversion options.
     * Use "conOptions.setDefaults();" 
     * to set the ConversionOptions defaults.
     */
    private void setDefaults(){
        _filepathOption = DefaultFilepathOption;
        xslTransformation = null;     // no transformation.
        streaming = DEFAULT_STREAMING; 
        validate  = DEFAULT_VALIDATE;
        namespace = DEFAULT_NAMESPACE;
        template  = DEFAULT_TEMPLATE;
    }
    /**
     * Retrieves the name of the schema object.  Basically Wraps
     * ConversionOptions.getSchemaTag()
     *
     * @return   The schemaTag value
     */
    public String getSchemaTag()
    {
        return conOptions.getSchemaTag();
    }


    /**
     * Assigns/sets the name of the schema object.
     * Basically wraps ConversionOptions.setSchemaTag(X)
     *
     * @param  cTag  The new schemaTag value
     */
    public void setSchemaTag(String cTag)
    {
        conOptions.setSchemaTag(cTag);
        dirty=true;
    }

    /**
     * Returns the default base value for generated nicknames.
     *
     * @return   a base name for generated nicknames.
     */
    public static String getDefaultNickname()
    {
        // These static defaults are not read anywhere in this class. Current values come from
        // conOptions.
        return "_NN";
    }


    /**
     * Retrieve current settings for the nickname base value/suffix.  
     * Wraps ConversionOptions.getNickname().
     *
     * @return               current nickname value
     * @see                  "com.ibm.clio.schemaconverter.xml2relational.ConversionOptions"
     */
    public String getNickname()
    {
        return conOptions.getNickname();
    }


    /**
     * Assign/override current selected value for the nickname base value.
     *
     * @param  nickname   The new nickname value
     * @see               "com.ibm.clio.schemaconverter.xml2relational.ConversionOptions"
     */
    public void setNickname(String nickname)
    {
        conOptions.setNickname(nickname);
        dirty=true;
    }


    /**
     * Used for creating dummy table names for elements without children.
     * 
     */
    public void incrementDummyCounter() {conOptions.incrementDummyCounter();}
    

    /** 
     * current table name counter value
     */
    public int getDummyCounter() {return conOptions.getDummyCounter();}
    
    /**
     * Default ID column name
     *
     * @return   The dID value
     */
    public static String getDefaultID()
    {
        return "_PKEY";
    }


    /**
     * Retrieve current ID column name value.
     *
     */
    public String getID()
    {
        return conOptions.getID();
    }


    /**
     * Sets the id column name
     *
     */
    public void setID(String id)
    {
        conOptions.setID(id);
        dirty=true;
    }


    /**
     * Returns the default parent ID column name
     *
     * @return   The dFID value
     */
    public static String getDefaultFID()
    {
        return "_FKEY";
    }


    /**
     * Returns current setting of the ParentID column name
     *
     * @return   The fID value
     */
    public String getFID()
    {
        return conOptions.getFID();
    }


    /**
     * Sets the current setting of the PID value
     *
     * @param  fid  The new fID value
     */
    public void setFID(String fid)
    {
        conOptions.setFID(fid);
        dirty=true;
    }


    /**
     * Assigns a new maximum length for the table/id/attribute name lengths.
     * Wraps ConversionOptions.setMaxLength(X).
     *
     * @param  newmaxlen  The new maxlen value
     */
    public void setMaxLength(int newmaxlen)
    {
        conOptions.setMaxLength(newmaxlen);
        dirty=true;
    }


    /**
     * Returns the current maximum length setting.  
     * ie: this is the maximum length 
     * for a table/column name.
     *
     * @return   The maxlen value
     */
    public int getMaxLength()
    {
        return conOptions.getMaxLength();
    }


    /**
     * Returns the default maximum length for table & column names.
     * used for table and column name generation.
     * 
     * @return The defaultMaxLength value
     */
    public static int getDefaultMaxLength()
    {
        return 48;
    }


    /**
     * Sets the file path option; values outside the known range are ignored.
     */
    public void setFilepathOption(int option)
    {
        // For example, 7 is accepted, while 8 or -1 is ignored and the dirty flag is left
        // unchanged.
        if (option < MaxOptions && option > -1) {
            _filepathOption = option;
            dirty = true;
        }
    }


    /**
     * Returns the current file path option.
     */
    public int getFilepathOptions()
    {
        return _filepathOption;
    }


    /**
     * Returns true if the state of the options 
     * has changed since last validation/creation.
     *
     * @return   Returns the dirty state
     */
    public boolean isDirty()
    {
        return dirty;
    }


    /**
     * Clear the modification flag 
     */
    public void unDirty()
    {
        dirty = false;
    }

    public void makeDirty(){
    	dirty = true;
    }

    /**
     * Returns the embedded schema converter options.
     */
    public ConversionOptions getConversionOptions()
    {
        // Returns the embedded instance itself. Changes made through it do not set the dirty flag
        // here.
        return conOptions;
    }


    /**
     * If inserting the document itself (flag set in DataModule)
     * should it be streamed or put in as a string.
     *
     * @return The streaming value
     */
    public boolean isStreaming()
    {
        return streaming;
    }


    /**
     * If inserting the document, for streaming, should it be
     * inserted streaming into the relational database::
     * or placed as a string..
     *
     */
    public void setStreaming(boolean streaming)
    {
        this.streaming = streaming;
        dirty = true;
    }
   
    /**
     * Retrieve XSL/XSLT file for transforming XML to a different XML
     * before inserting into database.
     * 
     * @return xslt file or null if none
     */
    public File getXSLTransformation(){
        return xslTransformation;
    }
    
    /**
     * Set XSL/XSLT transformation file for transforming the XML data.
     * Set to null for no transformation.
     */
    public void setXSLTransformation(File xsltFile){
        xslTransformation = xsltFile;
    }
    
    /**
     * Retrieve XSL/XSLT validation flag for validating the XML to the schema
     */
    public boolean isValidate()
    {
        return validate;
    }


    /**
     * Set XSL/XSLT validation for validating the XML to the schema.
     *
     */
    public void setValidate(boolean validate)
    {
        // This setter, like those for namespace, template, XSL file, wrapper, data source, result
        // set and BO name, leaves the dirty flag unchanged. Only the conversion, file path and
        // streaming setters mark the options dirty.
        this.validate = validate;
    }

    /**
     * Return true if this option set specifies a row level assignment for data
     * @return The value
     */
    public boolean needsDocColumn() 
    {
    	// Only the default data source type can need a document column. For example, FILE_COL_SRC
    	// (3) gives true, DIR_SRC (2) gives false, and any WBI type gives false whatever the
    	// option.
    	if (isDefaultDSType()) {
    		if (_filepathOption > DIR_SRC) return true;
    		else return false;
    	}
    	else {
    		return false;
    		/* ToDo: This is where we need to generate the XSLT script */
    	}
    }
    
    /**
     * @return the source keyword for the current file path option, or null if it has none
     */
    public String getSrcString() {
        // Only the *_COL_SRC options map to a keyword. The plain options and any out-of-range
        // value give null.
        switch (_filepathOption){
            case NONE_SRC: return null;
            case FILE_SRC: return null;
            case DIR_SRC: return null;
            case FILE_COL_SRC: return "FILE";
            case DIR_COL_SRC: return "DIRECTORY";
            case SOAP_COL_SRC: return "SOAP";
            case URI_COL_SRC: return "URI";
            case COLUMN_COL_SRC: return "COLUMN";
            default: return null;
        }
    }

	public boolean isXMLWrapper(int wrapperID2Test) {
		return wrapperID2Test == ChocOptions.XMLWRAPPERGENERATOR;
	}
	
	public boolean isWBIWrapper(int wrapperID2Test) {
		return wrapperID2Test == ChocOptions.WBIWRAPPERGENERATOR;
	}

	public void setWBIWrapperID() {
		wrapperID = ChocOptions.WBIWRAPPERGENERATOR;
	}
	
	public void setXMLWrapperID() {
		wrapperID = ChocOptions.XMLWRAPPERGENERATOR;
	}
	
	public void setWrapperID(int wrapperID) {
		this.wrapperID = wrapperID;
	}
    
	/**
	 * Returns the same field as getWrapperID.
	 */
	public int getWBIWrapper() {
		return wrapperID;
	}

	/**
	 * Leaves out template, wrapper ID, data source type, BO name, exception columns and the result
	 * set fields.
	 */
	public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("ConversionOptions: " + conOptions.toString() + "\n");
        buf.append("_filepathOption: " + _filepathOption + "\n");
        buf.append("streaming: " + streaming + "\n");
        buf.append("validate: " + validate + "\n");
        buf.append("namespace: " + namespace + "\n");
        buf.append("dirty: " + dirty + "\n");
        return buf.toString();
	}
	
	public static int getWBIWRAPPERGENERATOR() {
		return ChocOptions.WBIWRAPPERGENERATOR;
	}

	public static int getXMLWRAPPERGENERATOR() {
		return ChocOptions.XMLWRAPPERGENERATOR;
	}

    
    public boolean isNamespace() {
		return namespace;
	}
	
	public boolean isTemplate() {
		return template;
	}
	
	public int getWrapperID() { return wrapperID; }
	
	public void setNamespace(boolean namespace) {
		this.namespace = namespace;
	}
	
	public void setTemplate(boolean template) {
		this.template = template;
	}

	public int getDataSourceType() {
		return dataSourceType;
	}

	public void setDataSourceType(int dataSourceType) {
		this.dataSourceType = dataSourceType;
	}

	public boolean isSAP() {
		return dataSourceType == WBI_SAP;
	}

	public boolean isPeopleSoft() {
		return dataSourceType == WBI_PS;
	}

	public boolean isSiebel() {
		return dataSourceType == WBI_SIEBEL;
	}

	public boolean isDefaultDSType() {
		return dataSourceType == WBI_UNKNOWN;
	}
	
	public void setSAP(){
		setDataSourceType( WBI_SAP);
	}
	public void setPeopleSoft(){
		setDataSourceType( WBI_PS);
	}
	public void setSiebel(){
		setDataSourceType( WBI_SIEBEL);
	}
	
	public void setIsResultSetEnabled(boolean b) {
		isResultSetEnabled = b;
	}

	public boolean isResultSetEnabled() {
		return isResultSetEnabled;
	}

	public String getRequirePredicate() {
		return requirePredicate;
	}

	public void setRequirePredicate(String string) {
		requirePredicate = string;
	}

	public String getResultSetSize() {
		return resultSetSize;
	}

	public void setResultSetSize(String string) {
		resultSetSize = string;
	}

	/**
	 * @return Returns the bOName.
	 */
	public String getBOName() {
		return BOName;
	}
	/**
	 * @param name The bOName to set.
	 */
	public void setBOName(String name) {
		BOName = name;
	}
	
	/**
	 * @return Returns the exceptionColumns.
	 */
	public Vector getExceptionColumns() {
		// Returns the live vector. Caller changes affect this object without marking it dirty. It
		// starts empty; setExceptionColumns stores whatever it is given, null included.
		return exceptionColumns;
	}
	/**
	 * @param exceptionColumns The exceptionColumns to set.
	 */
	public void setExceptionColumns(Vector exceptionColumns) {
		this.exceptionColumns = exceptionColumns;
	}
}
