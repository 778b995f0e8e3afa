package com.ibm.clio.chocolate.ws;

import com.ibm.db2.tools.common.CommonTrace;

/** 
 * Class for the WSDL options.
 */
public class WSDLOptions {


  // default max length of attribute name or instance name is 30
  public static final int MAX_ATTRIBUTE_NAME_LENGTH = 30;
  // default length of nickname name is 128
  public static final int MAX_NICKNAME_NAME_LENGTH = 128;
  /**
   * Used as the default for _maxLength; setStringDefaultLength changes it.
   */
  public static final int DefaultMaxLength = 48;
  public static final String DefaultNickname = "_NN";
  public static final String DefaultID = "_PKEY"; 
  public static final String DefaultFID = "_FKEY";
  /**
   * Kept as a String, not an int.
   */
  public static final String ARTIFICIALIDLENGTH = "16";
  public static final boolean DEFAULT_STREAMING = false;
  public static final boolean DEFAULT_VALIDATE = false;

  public static final String defaultURL = "URL";
  public static final String defaultSOAP = "SOAPACTION"; 
  public static final String defaultURLColumn = "URLCOLUMN";
  public static final String defaultSOAPColumn = "SOAPACTIONCOLUMN";
  public static final String defaultURLColumnType = "VARCHAR";
  public static final String defaultSOAPColumnType = "VARCHAR";
  /**
   * Both column defaults are VARCHAR(256).
   */
  public static final int defaultURLColumnLength = 256;
  public static final int defaultSOAPColumnLength = 256;

  private String _nickname;
  private String _ID;
  private String _FID;
  private String _schematag;
  private int _maxLength;
  private boolean _streaming; 
  private boolean _validate;
  private boolean _latebinding;
  private String _urlColumn;
  private String _soapActionColumn;


  /**
   * default Constructor.
   */
  public WSDLOptions() {

    CommonTrace tr = null;
    String methodName = "WSDLOptions ";
      if (CommonTrace.isTrace()) {
        tr = CommonTrace.create("com.ibm.clio.chocolate.ws", methodName, this, "WSDLOptions ()",
            new Object[0]);
      }
			// Defaults are set before the schema tag, and the tag starts as null, not empty.
			this.setDefaults();
      this.setSchemaTag(null);
      CommonTrace.exit(tr);
  }

  /**
   * Resets every option except the schema tag; calling it later throws away earlier settings.
   */
  public void setDefaults(){
    this._nickname = WSDLOptions.DefaultNickname;
    this._maxLength = WSDLOptions.DefaultMaxLength;
    this._ID = WSDLOptions.DefaultID;
    this._FID = WSDLOptions.DefaultFID;
    this._streaming = DEFAULT_STREAMING; 
    this._validate = DEFAULT_VALIDATE;
    this._latebinding = false;
    this._urlColumn = defaultURLColumn;
    this._soapActionColumn = defaultSOAPColumn;

  }
  
  /**
  * get the schema tag
   */
  public String getSchemaTag() {
    return _schematag;
  }

  /** 
  * Sets the schema tag
  */
  public void setSchemaTag(String schemaTag) {
    _schematag = schemaTag;
  }

  /**
  * Gets the nickname
  */
  public String getNickname() {
    return _nickname;
  }

  /** 
  * Sets the nickname
  */
  public void setNickname(String nickname) {
    _nickname = nickname;
  }

  /**
  * Gets the ID
   */
  public String getID() {
    return _ID;
  }
	
  /** 
  * Sets the ID
   */
  public void setID(String ID) {
    _ID = ID;
  }


  /**
  * Gets the FID
   */
  public String getFID() {
    return _FID;
  }
	
  /**
  * Sets the FID
   */
  public void setFID(String FID) {
    _FID = FID;
  }
	

	public void setMaxLength(int maxLength) {
		_maxLength = maxLength;
	}

	public int getMaxLength() {
		return _maxLength;
	}

	/**
	 * Gets the default FID
	 */
	public static String getDefaultFID() {
		return DefaultFID;
	}

  public boolean isStreaming(){
    return _streaming;
  }

  public void setStreaming(boolean val){
    _streaming = val;
  }

  public boolean isValidate(){
    return _validate;
  }

  public void setValidate(boolean val){
    _validate = val;
  }

  /**
   * Only the streaming and validate flags are printed.
   */
  @Override
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("streaming: " + _streaming + '\n');
    buf.append("validate: " + _validate + '\n');
    return buf.toString();
  }
	/**
	 * Sets the nicknamealias
	 */
	public void setNicknameAlias(String nicknameAlias) {
		// Alias setter; it shares the _nickname field with setNickname.
		setNickname(nicknameAlias);
	}

	/**
	 * Gets the default nickname alias
	 */
	public static String getDefaultNicknameAlias() {
		return getDefaultNickname();
	}

	/**
	 * Gets the default Nickname
	 */
	public static String getDefaultNickname() {
		return DefaultNickname;
	}

	/**
	 * @param PKSuffix
	 */
	public void setPKSuffix(String PKSuffix) {
		// The PK suffix and the ID are the same field.
		setID(PKSuffix);
	}

	/**
	 *	Gets the default PK Suffix
	 */
	public static String getDefaultPKSuffix() {
		return getDefaultID();
	}

	/**
	 * Gets the default ID
	 */
	public static String getDefaultID() {
		return DefaultID;
	}

	/**
	 * Sets the FK Suffix
	 */
	public void setFKSuffix(String FKSuffix) {
		// The FK suffix and the FID are the same field.
		setFID(FKSuffix);
	}

	/**
	 * Gets the default FK Suffix
	 */
	public static String getDefaultFKSuffix() {
		return getDefaultFID();
	}


	/**
	 * Sets the DB2 Schema Name
	 */
	public void setDB2SchemaName(String db2SchemaName) {
		// The schema name and the schema tag are the same field.
		setSchemaTag(db2SchemaName);
	}
	
	/**
	 * Sets the String Default Length option
	 */
	public void setStringDefaultLength(int stringDefaultLength) {
		setMaxLength(stringDefaultLength);
	}

	/**
	 * Gets the default string default length
	 */
	public static int getDefaultStringDefaultLength() {
		return getDefaultMaxLength();
	}

	/**
	 * Gets the default Max Length
	 */
	public static int getDefaultMaxLength() {
		return DefaultMaxLength;
	}
	/**
	 * @return Returns the _latebinding.
	 */
	public boolean is_latebinding() {
		return _latebinding;
	}
	/**
	 * @return Returns the _soapActionColumn.
	 */
	public String get_soapActionColumn() {
		return _soapActionColumn;
	}
	/**
	 * @return Returns the _urlColumn.
	 */
	public String get_urlColumn() {
		return _urlColumn;
	}
	/**
	 * @param latebinding The _latebinding to set.
	 */
	public void set_latebinding(boolean latebinding) {
		_latebinding = latebinding;
	}
	/**
	 * @param colNAme The _soapActionColumn to set.
	 */
	public void set_soapActionColumn(String colNAme) {
		_soapActionColumn = colNAme;
	}
	/**
	 * @param colName The _urlColumn to set.
	 */
	public void set_urlColumn(String colName) {
		_urlColumn = colName;
	}

}// end class WSDLOptions
