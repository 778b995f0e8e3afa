package com.ibm.clio.schemaconverter.datamodels.relational;

import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.nrengine.util.DuplicateException;
import com.ibm.clio.schemaconverter.xml2relational.TypeTranslator;
import com.ibm.db2.tools.common.CommonTrace;

/**
 * This class models an SQL table.
 */
public class RelationalTable {
	private static final transient boolean debug = false;
  private String tableName;
  private String path; // XPath format, target schema
  private String srcPath; // XPath format, source schema
  private AssociativeArray attributes; // of RelationalAttribute
  private String idAttribute; // may want attribute objects?
  private RelationalSchema schema;

  private RelationalTable parentTable;
  private String keyName;

  private AssociativeArray foreignKeys;
  private String ID;
  private String FID;
  
  private String minOccurs = "1";
  private String maxOccurs = "1";					// default xsd
  
  private boolean templates = false;		// does this node have template children
  private boolean childTemplates = false;		// does this node have children that use templates?
  
  private boolean isOptional = false;
  private boolean isRequired = false;

public RelationalTable(RelationalSchema relationalSchema, String name, String trgXPath, String srcXPath, String id, String fid) {
	super();
	
	CommonTrace traceHandle = null;
	if (CommonTrace.isTrace()) {
		traceHandle = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational", "RelationalTable", this, "RelationalTable( String name, String trgXPath, String srcXPath, String id,\tString fid)", new Object[]{name, trgXPath, srcXPath, id, fid});
	}
	
	setSchema(relationalSchema);
	tableName = name;
	path = trgXPath;
	srcPath = srcXPath;
	attributes = new AssociativeArray();
	parentTable = null;
	keyName = null;
	ID = id;
	FID = fid;
	
	CommonTrace.exit(traceHandle);
}
public String getID() {
	return ID;
}
public String getFID() {
	return FID;
}

/**
 * Returns the name of this table.
 * @return String representing the name of this table
 */
public String getName() {
	return tableName;
}
/**
 * Returns the XPath representation of this table's path in the target schema.
 * @return String representing the path
 */
public String getTablePath() {
	return path;
}
/**
 * Returns the XPath representation of this table's path in the source schema.
 * @return String representing the path
 */
public String getTableSrcPath() {
	return srcPath;
}
public void setTableSourcePath(String s) {
	srcPath = s;
}
public RelationalTable getParentTable() {
	return parentTable;
}
/**
 * Adds the passed in RelationalTable as the parent table of this table. This should 
 * only be done if the child table does not already have a parent table.
 * @param parent  table to be set as the parent
 */
public void setParentTable( RelationalTable parent) {
	parentTable = parent;
}
/**
 * Adds a new attribute to this table and returns it.
 * @param name java.lang.String
 * @param type java.lang.String
 * @param source java.lang.String
 * @param target java.lang.String
 * @param isAttr boolean
 * @param nnType int
 * @param tType int
 * @param qualifier java.lang.String
 */
public RelationalAttribute addAttribute(
									String name, 
									String type, 
									String source,
									String target, 
									boolean isAttr, 
									int nnType, 
									int tType,
									String qualifier) {
										
	CommonTrace traceHandle = null;
	if (CommonTrace.isTrace()) {
		traceHandle = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational", "RelationalTable", this, "addAttribute(\tString name,String type,String source,String target, boolean isAttr, int nnType,\tint tType,\tString qualifier", new Object[]{name, type, source, target, new Boolean(isAttr), new Integer(nnType), new Integer(tType), qualifier});
	}
	
	RelationalAttribute a = new RelationalAttribute(name, type, source, target, isAttr, nnType, tType, qualifier);

	try {
		// On a duplicate name the new attribute is not stored, yet it is still returned to the
		// caller, so changes made to it do not reach the table.
		attributes.addElement( name, a);
	}
	catch (DuplicateException e) {
		// REVIEW: would need to handle this
		System.err.println( "RT: Tried to insert an attribute with an existing name " + name);
	}
	
	CommonTrace.exit(traceHandle, a);
	return a;
}
public int getNumAttributes() {
	return( attributes.size());
}

public String getTypeAt( int index) {
	return( ((RelationalAttribute)attributes.elementAt( index)).getType());
}
public boolean containsAttributeName( String newColumnName) {
	int sz = this.getNumAttributes();
	for( int ii = 0; ii < sz; ii++){
			// Comparison ignores case, so "nn_a" and "NN_A" count as the same column here, while
			// the attribute map itself is keyed by the exact name.
			if( getAttributeNameAt(ii).equalsIgnoreCase( newColumnName ) )	
				return( true);							
	}
	return( false);
}
/**
 * Add to Table T artificial primary key defined for it natural primary key.
 * @param translator
 */
public void assignArtificialPK( TypeTranslator translator) {
	
	CommonTrace traceHandle = null;
	if (CommonTrace.isTrace()) {
		traceHandle = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational", "RelationalTable", this, "assignArtificialPK(TypeTranslator translator)", new Object[]{translator});
	}
	
	String nickname;

	nickname = "NN_";
	// The key column is "NN_" plus ID, made unique and at most 30 characters; findUniqueName needs
	// ID to be non-null.
	this.addAttribute( findUniqueName(nickname, ID),
									"string",
									null,
									null,
									false,									
									(TypeTranslator.getNicknameType( "string" )),
									(TypeTranslator.getTableType( "string")),
									"16").makeArtificialPK();

	CommonTrace.exit(traceHandle);
}

public RelationalAttribute getArtificialPK() {
	for (int ii = 0; ii < this.getNumAttributes(); ii++) {
		if( ((RelationalAttribute)attributes.elementAt( ii)).isArtificialPK()) {
			return ((RelationalAttribute)attributes.elementAt(ii));
		}
	}
	return null;
}

public String getArtificialPKName() {
	// Throws NullPointerException when the table has no artificial PK.
	return (getArtificialPK()).getName();
}

/**
 * Add to table R artificial foreing key since Table R is nested one level.
 * @param parent the table at the next level up the hierarchy
 */
public void assignArtificialFK( RelationalTable parent, TypeTranslator translator) {
	CommonTrace traceHandle = null;
	if (CommonTrace.isTrace()) {
		traceHandle = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational", "RelationalTable", this, "assignArtificialFK( RelationalTable parent,\tTypeTranslator translator)", new Object[]{parent, translator});
	}
	
	String nickname = "NN_";

	this.addAttribute( findUniqueName(nickname, FID),
									"string",
									null,
									null,
									false,
									(TypeTranslator.getNicknameType( "string" )), 
									(TypeTranslator.getTableType( "string")),
									"16").makeArtificialFK( parent.getArtificialPKName());
									
	parentTable = parent;

	CommonTrace.exit(traceHandle);
}

public RelationalAttribute getArtificialFK() {
	for (int ii = 0; ii < this.getNumAttributes(); ii++) {
		if( ((RelationalAttribute)attributes.elementAt( ii)).isArtificialFK()) {
			return ((RelationalAttribute)attributes.elementAt(ii));
		}
	}
	return null;
}

/**
 * Returns the attribute from the list in this table at the given index.
 * @param index int representing the attribute's index in list
 * @return Object representing the attribute
 */
public RelationalAttribute getAttribute( int index) {
	return( (RelationalAttribute) this.attributes.elementAt( index));
}

public String getAttributeNameAt( int index) {
	return( this.getAttribute( index).getName());
}

public RelationalAttribute getRelationalAttribute(String xpath) {
	for (int ii = 0; ii < this.attributes.size(); ii++) {
		RelationalAttribute a = (RelationalAttribute)(attributes.elementAt(ii));
		// Matches on the target XPath, whereas getAttribute(String) matches on the column name
		// despite its parameter being called xpath.
		if (xpath.equals(a.getTargetXPath())) {
			return a;
		}
	}
	return null;
}
public RelationalAttribute getAttribute(String xpath) {
	for (int ii = 0; ii < this.attributes.size(); ii++) {
		RelationalAttribute a = (RelationalAttribute)(attributes.elementAt(ii));
		if (xpath.equals(a.getName())) {
			return a;
		}
	}
	return null;
}
/**
 * Returns the table attribute from the list of this table at the given index. If the index 
 * is not less than the number of attributes of this table then null is returned.
 * Returns a RelationalAttribute.
 * @param index int representing the attribute's index
 * @return RelationalAttribute representing the attribute
 */
public RelationalAttribute getRelationalAttribute( int index) {
	// Only the upper bound is checked; a negative index is passed through to elementAt.
	if (index < this.getNumAttributes()) {
		RelationalAttribute a = (RelationalAttribute)(this.attributes.elementAt( index));
		return a;
	} else {
		return null;
	}
}
/**
 * Returns a boolean representing if this table contains the passed in attribute.
 * @param ra  the attribute to look for
 * @return boolean representing if table contains the attribute
 */
public boolean containsAttribute( RelationalAttribute ra) {
	for (int ii = 0; ii < this.attributes.size(); ii++) {
		RelationalAttribute a = (RelationalAttribute)(attributes.elementAt(ii));
		if (a.equals(ra)) {
			return true;
		}
	}
	return false;
}

public boolean renameAttribute( RelationalAttribute attr, String newName) {
	// The position is looked up by element, so attr must already be in this table; the key is
	// changed first so a clash leaves both the key and the attribute's own name untouched.
	int pos = this.attributes.getElementPosition( attr);
	try {
		this.attributes.setKeyAt( pos, newName);
	} catch (DuplicateException e) {
		return false;
	}
	attr.rename( newName);
	return true;
}
/**
 * @param newName
 * @param nonUniqueName
 * @param NICKNAME
 */
public void rename( String newName, String nonUniqueName, String NICKNAME) {
	
	CommonTrace traceHandle = null;
	if (CommonTrace.isTrace()) {
		traceHandle = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational", "RelationalTable", this, "rename(String newName, String nonUniqueName, String NICKNAME)", new Object[]{newName, nonUniqueName, NICKNAME});
	}
	
	String target = null;
	tableName = newName;
	// path must contain a "/"; otherwise lastIndexOf gives -1 and substring throws. Only the last
	// step is replaced, e.g. "/a/b" renamed to "c" gives "/a/c".
	String p = path.substring( 0, path.lastIndexOf("/") );
	path = p + "/" + newName;
	// append nonUniqueName, cut before its last NICKNAME, to the source path
	String s = srcPath;
	String ss = new String(s);
	// The source path grows by nonUniqueName up to its last NICKNAME, e.g. "X_NN_1" with "NN_"
	// appends "X_"; it is appended with no separator.
	if (nonUniqueName.lastIndexOf(NICKNAME) > -1) {
		target = nonUniqueName.substring(0, nonUniqueName.lastIndexOf(NICKNAME));
	} else {
		target = nonUniqueName;
	}
	ss = ss + target;
	srcPath = ss;
	
	CommonTrace.exit(traceHandle);
	
}

public void rename( String newName, String NICKNAME) {

	CommonTrace traceHandle = null;
	if (CommonTrace.isTrace()) {
		traceHandle = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational", "RelationalTable", this, "rename(String newName, String NICKNAME)", new Object[]{newName, NICKNAME});
	}

	String oldName = tableName;
	tableName = newName;
	String p = path.substring( 0, path.lastIndexOf("/") );
	path = p + "/" + newName;
	String s = null;
	String sq = null;

	if (attributes != null && !attributes.isEmpty()) {
		for (int ii = 0; ii < attributes.size(); ii++) {
			RelationalAttribute att = (RelationalAttribute)attributes.elementAt(ii);
			s = (String)attributes.keyAt( ii);
			sq = ((RelationalAttribute)attributes.elementAt(ii)).getTargetXPath();
			// The key test needs NICKNAME past position 0 and the key to start with oldName; the
			// rewritten s is never stored back into the map, so only the target-XPath branch
			// changes state.
			if (s.lastIndexOf(NICKNAME) > 0 &&
					s.startsWith(oldName)) {
				s = replaceFirst(s, oldName, newName);
			}
			// else update the targetxpath
			else if (sq != null && sq.lastIndexOf(oldName) > 0) {
				sq = replaceFirst(sq, oldName, newName);
				((RelationalAttribute)attributes.elementAt(ii)).setTargetXPath(sq);
			}
		}
	}
	
	CommonTrace.exit(traceHandle);
}
private static String replaceFirst( String ch, String old, String with) {
	// Replaces the first occurrence only; callers check that old is present, because indexOf
	// returning -1 would make substring throw.
	String t = ch.substring( 0, ch.indexOf(old));
	t = t + with;
	t = t + ch.substring( ch.indexOf(old) + old.length());
	return t;
}
public void removeAttribute( RelationalAttribute a) {
	this.attributes.removeElement( a.getName());
}
/**
 * Finds a column name, built from the nickname prefix and the base name, that is not yet used
 * in this table and is no longer than 30 characters. If needed the prefix, and then the base
 * name, is cut and a number is placed between the prefix and the base name.
 * 
 * @param NICKNAME   <example>NN_</example>
 * @param pBaseName  <example>RCV_PO</example>
 * @return the unique column name
 */
public String findUniqueName( String NICKNAME, String pBaseName) {

	StringBuffer colName;
	colName = new StringBuffer( NICKNAME + pBaseName);
	String baseName = pBaseName;
	String uniqueName = colName.toString();
	int baseLength = baseName.length();

	int trimLength;
	int lengthLimit = 30;
	boolean mustDoubleQuoted = false; // REVIEW for preference??
	boolean isUnique;
	boolean tooLong;
	int index = 1;
	
	if (mustDoubleQuoted)
		lengthLimit = lengthLimit - 2;  // strip of 2 double quotes for length comparisons
	
	// Loops until the name is both unused and within the limit. Example with limit 30, NICKNAME
	// "NN_" and a 28-character base: the 31-character name is cut to "NN" plus base; if that is
	// taken, index 2 gives "N" + "2" + base, then "N3", and so on.
	do {
		isUnique = !containsAttributeName( uniqueName);
		tooLong = (uniqueName.length() > lengthLimit);
		if (!isUnique || tooLong) {
			if (isUnique) {
				// When the base alone exceeds the limit, the prefix is dropped and the base is
				// cut to the limit.
				trimLength = lengthLimit - baseLength;
				uniqueName = NICKNAME.substring( 0, Math.max( 0, Math.min( NICKNAME.length(), trimLength)));
				uniqueName = uniqueName + baseName.substring( 0, Math.min( baseLength, lengthLimit));
			} else {
				// Numbering starts at 2, since the bare name counts as the first; the prefix, and
				// then the base, is shortened by as many characters as the number takes, so the
				// total stays at the limit.
				index++;
				String i = Integer.toString(index);
				// allows for integers to grow to arbitrary length...
				trimLength = lengthLimit - baseLength - i.length();
				uniqueName = NICKNAME.substring( 0, Math.max( 0, Math.min( NICKNAME.length(), trimLength)));
				uniqueName = uniqueName + i;
				uniqueName = uniqueName + baseName.substring( 0, Math.min( baseLength, lengthLimit - i.length()));
			}
		}
	} while (!isUnique || tooLong);

	if (mustDoubleQuoted)
		uniqueName = RelationalSchema.getDoubleQuotedString(uniqueName);

	return( uniqueName);
}

public String toString() {
	StringBuffer buf = new StringBuffer();
	buf.append( "\nTable: " + this.tableName);
	buf.append( "\n target xPath: " + path + "\n source xPath: " + srcPath);
	if (ID != null) {
		buf.append("\n ID: " + ID);
	}
	if (FID != null) {
		buf.append("\n FID: " + FID);
	}
	if (parentTable != null)
		buf.append( " (parent " + parentTable.getName() + ")");
	buf.append( "\n");
	buf.append( "Attributes:\n");
	for( int ii = 0; ii < this.getNumAttributes(); ii++ ) {
		RelationalAttribute a = this.getRelationalAttribute( ii);
		buf.append( "\t" + a.toString());
	}
	return( buf.toString());
}

public boolean isOptional() {
	return this.isOptional;
}

public void setIsOptional( boolean b ) {
	this.isOptional = b;
}

public String getMaxOccurs() {
	return maxOccurs;
}

public String getMinOccurs() {
	return minOccurs;
}

public void setMaxOccurs(String string) {
	maxOccurs = string;
}

public void setMinOccurs(String string) {
	minOccurs = string;
}

public boolean isRequired() {
	return isRequired;
}

public void setIsRequired(boolean b) {
	isRequired = b;
}

public boolean hasChildTemplates() {
	return childTemplates;
}

public boolean hasTemplate() {
	return templates;
}

public void setChildTemplates(boolean b) {
	childTemplates = b;
}

public void setTemplate(boolean b) {
	templates = b;
}

public RelationalSchema getSchema() {
	return schema;
}

public void setSchema(RelationalSchema schema) {
	this.schema = schema;
}

}
