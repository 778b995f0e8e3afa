package com.ibm.clio.schemaconverter.datamodels.relational;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JOptionPane;

public class SchemaWriter {
	public static final String SCHEMA = "schema";
	public static final String ELEMENT = "element";
	public static final String COMPLEX = "complexType";
	public static final String SEQUENCE = "sequence";
	public static final String ALL = "all";
	public static final String KEYREF = "keyref";
	public static final String SELECTOR = "selector";
	public static final String FIELD = "field";
	public static final String KEY = "key";
	
private static final String XML_FILE_HEADER = "<?xml version='1.0' encoding='UTF-8'?>\n<!-- Created by Chocolate from XSD schema -->";
private static final String NS = "xs";
private static final String XML_SCHEMA_HEADER = "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" elementFormDefault=\"qualified\">";

public SchemaWriter( PrintWriter pw, RelationalSchema schema) {
}

public static void writeFile( File file, RelationalSchema schema) {
	PrintWriter pw;
	try {
		// The writer is not closed if writeFile throws, and the message names a fixed file rather
		// than the file passed in.
		pw = new PrintWriter( new FileWriter( file));
		writeFile( pw, schema);
		pw.close();
	} catch (IOException e1) {
		JOptionPane.showMessageDialog(null, new String("Could not create file: " + "ChocolateTarget.xsd"), "Target File NOT Created!", JOptionPane.WARNING_MESSAGE);
	}		
}

/**
 * Element order matters: the tables are written inside the outer sequence, and the key and keyref
 * constraints follow its complexType, still inside the outer element, which is where XML Schema
 * allows identity constraints.
 */
public static void writeFile( PrintWriter pw, RelationalSchema schema) {
	if( schema == null) return;
	pw.println( XML_FILE_HEADER);
	pw.println( XML_SCHEMA_HEADER);

	// outer element named after the schema
	pw.println("  <" + tag(ELEMENT)+ " name=\""+schema.getName()+"\">");
	pw.println("    <" + tag(COMPLEX) + ">");
	pw.println("      <" + tag(SEQUENCE) + ">");

	// Write the elements.
	for( int ii = 0; ii < schema.getNumRelations(); ii++ ) {
		RelationalTable table = schema.getRelationalTable( ii);
		writeTable( pw, table);
	}
	pw.println("      </" + tag(SEQUENCE) + ">");
	pw.println("    </" + tag(COMPLEX) + ">");

	// Write the primary keys and foreign keys.
	for( int ii = 0; ii < schema.getNumRelations(); ii++ ) {
		RelationalTable table = schema.getRelationalTable( ii);
		// Keys are written in the same pass as keyrefs; this works because a keyref may refer to a
		// key declared anywhere in the same element, so the order between tables does not matter.
		writeArtificialPrimaryConstraints( pw, table);
		writeArtificialReferenceConstraints( pw, table);
	}

	pw.println("  </" + tag(ELEMENT)+ ">"); // end the outer element
	pw.println("</" + tag(SCHEMA) + ">");
}

private static void writeTable( PrintWriter pw, RelationalTable table) {
	// Each table becomes a repeatable, optional element; xs:all lets its columns appear in any
	// order, with each at most once.
	pw.println("\t\t<" + tag(ELEMENT) + " name=\"" + table.getName() + "\" minOccurs=\"0\" maxOccurs=\"unbounded\">");
	pw.println("\t\t  <" + tag(COMPLEX) + ">");
	pw.println("\t\t    <" + tag(ALL) + ">");

	// Write the columns.
	for( int ii = 0; ii < table.getNumAttributes(); ii++ ) {
		pw.print("\t\t\t<" + tag(ELEMENT) + " name=\"" + table.getAttributeNameAt( ii) + "\"");
		// Column types are emitted with the xs prefix, so every type name must be a built-in XML
		// Schema type such as "string".
		pw.println(" type=\"" + tag(table.getTypeAt( ii)) + "\"/>");
	}
		
	pw.println("\t\t    </" + tag(ALL) + ">");// end the all
	pw.println("\t\t  </" + tag(COMPLEX) + ">");	// end the complex
	pw.println("\t\t</" + tag(ELEMENT) + ">");	// end the element
}

/**
 * Artificial table TBL_YYY, artificial keyref name="TBL_YYYNN_XXX", comprised of a selector node, and one field for the column specifying the foreign key.
 * The keyref refers to the artificial key name of the parent.
 * Like this:
 * <keyref name="TBL_YYYNN_XXX" refer="NN_XXX">
 * 	<selector xpath="./TBL_YYY"></selector>
 * 	<field xpath="NN_XXX"></field>
 * </keyref>
 * @param pw
 * @param table
 */
private static void writeArtificialReferenceConstraints( PrintWriter pw, RelationalTable table) {
	RelationalAttribute fk = table.getArtificialFK();
	String fid = table.getFID();
	if( fk != null) {
		// The keyref is named by table name plus FID. It refers to the parent's PK column name,
		// which is also the key's name in writeArtificialPrimaryConstraints, so the two names must
		// stay the same. A table with an FK and no parent throws here.
		pw.println("\t<" + tag(KEYREF) + " name=\"" + table.getName() + fid + "\"" + " refer=\"" + table.getParentTable().getArtificialPKName() + "\">"); 
		pw.println("\t\t<" + tag(SELECTOR) + " xpath=\"./" + table.getName() + "\"/>");
		pw.println("\t\t<" + tag(FIELD) + " xpath=\"" + fk.getName() + "\"/>");
		pw.println("\t</" + tag(KEYREF) + ">");
	}
}

/**
 * Writes the artificial table unique keys for each table, designated by system assigned artificial key.
 * Like this:
 * 	<key name="NN_XXX"><selector xpath="./TBL_XXX"/><field xpath="NN_XXX"/></key>
 * @param pw
 * @param table
 */
private static void writeArtificialPrimaryConstraints( PrintWriter pw, RelationalTable table) {
	RelationalAttribute pk = table.getArtificialPK();
	if( pk != null) {
		pw.println("\t<" + tag(KEY) + " name=\"" + pk.getName() + "\">"); 
		pw.println("\t\t<" + tag(SELECTOR) + " xpath=\"./" + table.getName() + "\"/>");
		pw.println("\t\t<" + tag(FIELD) + " xpath=\"" + pk.getName() + "\"/>");
		pw.println("\t</" + tag(KEY) + ">");
	}	
}

private static String tag( String str) {
	return( NS + ":" + str);
}
}
