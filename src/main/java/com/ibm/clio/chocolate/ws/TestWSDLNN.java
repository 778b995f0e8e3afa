/*
 * Loads a WSDL description from an HTTP URL or a local path and prints every nickname it yields,
 * with its columns. It then prints a CREATE NICKNAME statement for each nickname, and finally any
 * unresolved element warnings. Both printers walk the nickname tree depth first, so each nickname
 * is handled fully before they recurse into its child nicknames. The DDL printer reads the
 * simple-type map held in the dtMap field, so buildDatatypeMapping must run before
 * buildAndPrintCreateNicknameDDL, as test arranges. Exceptions raised while loading or printing
 * are caught in test, which prints the message and the stack trace.
 */
package com.ibm.clio.chocolate.ws;

import com.ibm.clio.chocolate.support.ChocResources;

import java.io.File;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * TestWSDLNN
 * This class is used as test driver for WSDLNicknameSet.java
 * It builds Nicknames and columns and prints them to stdout
 * 
 */
public class TestWSDLNN
{
	//hashtable to map simple types to sql data types
	private Hashtable dtMap;

	/**
	 * Main method
	 * @param argv command argument passed - expecting URL or path of a wsdl file
	 */
    public static void main(String[] argv)
    {
        // The first argument is read before the try block, so running with no arguments throws
        // ArrayIndexOutOfBoundsException, which the catch below does not cover.
        String url = argv[0];
        try
        {
            TestWSDLNN driver = new TestWSDLNN();
            driver.test(url);
                }
                        catch(Exception e)
                        {
                              e.printStackTrace();
                           }


    }



    /**
     * drive processing of WSDL for testing purposes
     */
    public void test(String uri)
    {
    try {

	    WSDLNicknameSet nns = null;

	    // Any URI starting with "http", https included, is opened as a URL; everything else is
	    // treated as a file path.
	    if (uri.startsWith("http")) {
		    // Load using HTTP
		    URL url = new URL(uri);
		    nns = new WSDLNicknameSet(url);
		} else {
	    // Load a local file (for testing)
	    File wsdlfile = new File(uri);
	    nns = new WSDLNicknameSet(wsdlfile);
		}
	    System.out.println("initalize WSDLNicknameSet ... ");
	    // The nickname list and the warning state are read only after init has run on the loaded
	    // set.
	    nns.init();
	    
	    System.out.println("Nicknames and columns found... \n");
	    Vector nnList = nns.getRootNicknames();
	    printNicknamesAndColumns(nnList);

	    System.out.println("\n!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
	    System.out.println("!!!!!!!!!!!!!!!!!! GENERATED CREATE NICKNAME DDL !!!!!!!!!!!!!!!");
	    System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!\n");

	    // dtMap is created only here, and buildAndPrintCreateNicknameDDL looks up every non-key
	    // column in it, so this call has to come first.
	    buildDatatypeMapping(); // build sql data type mapping
	    buildAndPrintCreateNicknameDDL(nnList);
	    
	    if(nns.hasWarning())
	    {
		System.out.println("\n!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
		System.out.println("!!!!!!!!!!!!!!!! WARNINGS FROM UNRESOLVED ELEMENTS !!!!!!!!!!!!!!");
		System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!\n");
		// Each unresolved element QName is passed as argument {0} to resource message 64 and
		// printed on its own line.
		Vector consoleMsg = nns.getUnresolvedElementQNames();
		for (int i = 0 ; i < consoleMsg.size() ; i++) {
		String uqn = (String)consoleMsg.get(i);
		String msg = MessageFormat.format(ChocResources.get(64),
		 new Object[] {uqn} );
		System.out.println(msg);
		}
	    }

    	}
    	catch(Exception exc)
    	{
    	       	System.out.println(exc.getMessage());
	        exc.printStackTrace();
    	}
    }





    /**
     * utility to print out nicknames and columns to stdout
     * @param vec vector of sorted nicknames
     */
    public  void printNicknamesAndColumns(Vector vec)
    {

        WSDLNickname nn;
        Vector columns;
        boolean root;
            for(int i=0; i<vec.size(); i++)
            {
                nn = (WSDLNickname)vec.get(i);

                // The root flag decides whether the child-only occurrence and direction fields are
                // printed below.
                if(nn.isRoot())
                {
                    // root level nickname
                    System.out.println("===Root nickname found: =============================");
                    root = true;
                }
                else
                {
                    // child nickname
                    System.out.println("+++Child nickname found: +++++++++++++++++++++++++++++");
                    root = false;
                }
                System.out.println("      base name:  " + nn.getBaseName());
                System.out.println("      SOAP Address:  " + nn.getSOAPAddress());
                System.out.println("      SOAP Action:  " + nn.getSOAPAction());
                System.out.println("      SOAP Binding Style:  " + nn.getSOAPBindingStyle());
                System.out.println("      SOAP Binding Transport:  " + nn.getSOAPBindingTransport());

                if(!root)
                {
                    System.out.println("      Child Nickname maxOccurs:  " + nn.getChildNNMax());
                    System.out.println("      Child Nickname minOccurs:  " + nn.getChildNNMin());
                    System.out.println("      Child Nickname is Output:  " + nn.isChildOutput());
                    System.out.println("      Child Nickname is Input:  " + nn.isChildInput());
                }
                System.out.println("      Nickname template:  " + nn.getTemplate());

                System.out.println("      Namespaces for XPaths: ");
                // The table maps namespace URI to prefix, so keys are URIs and values are
                // prefixes; Hashtable iteration order is unspecified, so the listing order can
                // vary between runs.
                Hashtable nsh = nn.getNNXPathNamespaces();
                Iterator it = nsh.keySet().iterator();
                String ns;
                String nsprefix;
                while(it.hasNext()){
                    ns = (String)it.next();
                    nsprefix = (String)nsh.get(ns);
                    System.out.println("         prefix = "+nsprefix +" URI = "+ns);
                }
                System.out.println("      XPATH:  " + nn.getXPath() + "\n");
                columns = nn.getWSDLColumns();
                WSDLColumn col;
                for(int h=0; h<columns.size(); h++)
                {
                col = (WSDLColumn)columns.get(h);
                System.out.println("---Column found:------------------------------");
                System.out.println("      column base name = " + col.getBaseName());
                System.out.println("      column simple type = " + col.getSimpleType());
                // A length of zero or less means no maxLength was given, and the line is left out.
                if(col.getLength()> 0)
                {
                    System.out.println("      column max length = " + col.getLength());
                }
                System.out.println("      column QName = " + col.getTypeQName().toString());
                System.out.println("      column XPATH = " + col.getXPath());
                System.out.println("      column input flag = " + col.isInput());
                System.out.println("      column output flag = " + col.isOutput());
                System.out.println("      column is an Element flag = " + col.isElement());
                System.out.println("      column is an Attribute = " + col.isAttribute());
                System.out.println("      column has <any> content = " + col.hasAnyContent());
                System.out.println("      column global flag = " + col.isGlobal());
                System.out.println("      column local attribute qualified = "+ col.isLocalAttributeQualified());
                System.out.println("      column local element qualified = "+ col.isLocalElementQualified());
                System.out.println("      column template:  " + col.getTemplate());
                System.out.println("      column min occurs = " + col.getMinOccurs());
                System.out.println("      column max occurs = " + col.getMaxOccurs()+"\n");
                }
                    // Children are printed right after their parent's columns, giving a
                    // depth-first listing with each parent before its children.
                    if(nn.hasChildNickname())
                    {
                        Vector childList = nn.getChildNicknames();
                        printNicknamesAndColumns(childList);
                    }
            }
    }



//---------------------------------------------------------------------------//



	/**
	 * Method builds and prints sql ddl statements used for create nickname (CREATE NICKNAME ...)
	 *
	 */
    public void buildAndPrintCreateNicknameDDL(Vector vec)
    {
    	String createClause = " CREATE NICKNAME ";
        Vector columns;
        WSDLColumn col;
        WSDLNickname  nn;
            for(int i=0; i<vec.size(); i++)
            {
        		System.out.println("========================================================================\n");
        		// ddlStmt accumulates the whole statement: each column's text is built on top of
        		// it and then becomes the new ddlStmt.
        		String ddlStmt  = "";
        		String columnDefStmt = "";

            	nn = (WSDLNickname)vec.get(i);

            	// start building statement
            	ddlStmt = createClause+nn.getBaseName()+" (\n";
            	columns = nn.getWSDLColumns();
            	for(int h=0; h<columns.size(); h++)
				{
            		col = (WSDLColumn)columns.get(h);
             		// columnDefStmt and colAttr both start from the full statement so far, so
             		// after the loop ddlStmt holds the header plus every column definition.
             		columnDefStmt = ddlStmt + "\t\t"+col.getBaseName()+" ";

                    // build column attributes string
					String colAttr = "";
					// Key columns are always VARCHAR(16) and skip both the type map and the length
					// adjustment.
					if(col.isForiegnKey() || col.isPrimaryKey())
					{
						colAttr = columnDefStmt+ "VARCHAR(16) OPTIONS(";
					}
					else {
						// Non-key columns take their SQL type from dtMap, keyed by the XML Schema
						// simple type name.
						colAttr = columnDefStmt+(String)dtMap.get(col.getSimpleType())+" OPTIONS(";
						if(!(col.getLength() <= 0)) {
							// adjust column length according to "given" column length (maxLength attribute for a
							// string simpleType element
							// set the length to the maxLength value returned...
							int basePos = colAttr.lastIndexOf("VARCHAR(128)");
							// With a positive length, the last VARCHAR(128) in the text is
							// rewritten using the column length; for example, a length of 40 turns
							// "VARCHAR(128) OPTIONS(" into "VARCHAR(40) OPTIONS(". When no match
							// exists, basePos and parnPos are both -1 and the text is left
							// unchanged.
							int parnPos = colAttr.lastIndexOf("(", basePos);
							if(parnPos < basePos && parnPos != -1) {
							String part1 = colAttr.substring(0,basePos);
							String part0 = colAttr.substring(basePos + "VARCHAR(128)".length());
							colAttr = part1+"VARCHAR("+ col.getLength()+")"+part0;
							}
						}
					}

					// ESCAPE_INPUT is added only for input columns that have <any> content or
					// repeat (maxOccurs above 1), and its trailing comma is followed by the
					// TEMPLATE option given to input columns.
					if(col.hasAnyContent() || col.getMaxOccurs() > 1 )
					{
						if(col.isInput())
						colAttr += " ESCAPE_INPUT 'Y' , ";
					}
					// One closing option is chosen in this order: input gives TEMPLATE, output
					// gives XPATH, then foreign key, then primary key. A key column that is also
					// flagged input or output therefore gets the direction option instead of its
					// key option.
					if(col.isInput())
					{
                      colAttr += " TEMPLATE '"+ col.getTemplate()+"' )";
					}
					else if (col.isOutput())
					{
					   colAttr += " XPATH '"+col.getXPath()+"' )";
					}
					else if(col.isForiegnKey())
					{
						colAttr += " FOREIGN_KEY '"+col.getForiegnKeyOptionValue()+"' )";
					}

					else if(col.isPrimaryKey())
					{
						colAttr += " PRIMARY_KEY 'Y' )";
					}

				   // A comma follows every column except the last.
				   if(h != (columns.size()-1))
				   ddlStmt = colAttr + ", \n";
				   else
				   ddlStmt = colAttr + "\n";
			   }

			   // The server name is fixed text in every generated statement.
			   ddlStmt += "\t) FOR SERVER myserver \n\tOPTIONS (\n";

			   // Root nicknames and input child nicknames carry a TEMPLATE option; only root
			   // nicknames also get SOAPACTION and URL.
			   if(nn.isRoot() ||nn.isChildInput())
			   {
				ddlStmt += "\t\tTEMPLATE '"+ nn.getTemplate()+ "', \n";
			   }
			   if(nn.isRoot())
			   {
				 ddlStmt += "\t\tSOAPACTION '"+ nn.getSOAPAction() +"', \n";
				 ddlStmt += "\t\tURL '"+ nn.getSOAPAddress()+"', \n";
			   }
				ddlStmt += "\t\tXPATH '"+nn.getXPath()+"', \n";

				ddlStmt += "\t\tNAMESPACES '";
				// now print namespaces
				Hashtable nsh = nn.getNNXPathNamespaces();
				Iterator it = nsh.keySet().iterator();
				String ns;
				String nsprefix;
				// cnt puts a comma before each namespace entry after the first, producing
				// prefix="URI" pairs inside one quoted NAMESPACES value.
				int cnt = 0;
				while(it.hasNext())
				{
					if(cnt!=0)
					ddlStmt +=", ";
					ns = (String)it.next();
					nsprefix = (String)nsh.get(ns);
					ddlStmt += "\n\t\t\t"+ nsprefix +"=\""+ns+"\" ";
					cnt++;
				}
				ddlStmt  +="') \n";

				System.out.println(ddlStmt+"\n");
					// A child nickname's statement is printed after its parent's, following the
					// same depth-first order as the listing.
					if(nn.hasChildNickname())
                    {
                        Vector childList = nn.getChildNicknames();
                        buildAndPrintCreateNicknameDDL(childList);
                    }
            }

    }

	/**
	 * Utility to map simple type to sql data type.
	 *
	 * !!!! NOTICE !!!!!
	 *
	 * SQL data types are hardcoded to be VARCHAR(128) for character data types not
     * specified though documentation as having fixed lengths and/or formats. It is the responsibility
     * of the application developer to fine tune this code to suit ones requirements as necessary.
     */
    private void buildDatatypeMapping()
    {
    	// Maps XML Schema simple type names to SQL types, for example int to INTEGER and long to
    	// DOUBLE; get returns null for any name not listed here.
    	dtMap = new Hashtable();
	    //xsd simple types
	    dtMap.put("string","VARCHAR(128)");
	    dtMap.put("normalizedString","VARCHAR(128)");
	    dtMap.put("token","VARCHAR(128)");
	    dtMap.put("byte","SMALLINT");
	    dtMap.put("unsignedByte","SMALLINT");
	    dtMap.put("base64Binary","VARCHAR(128)");
	    dtMap.put("hexBinary","VARCHAR(128)");
    	dtMap.put("integer","DOUBLE");
	    dtMap.put("positiveInteger","DOUBLE");
	    dtMap.put("negativeInteger","DOUBLE");
	    dtMap.put("nonNegativeInteger","DOUBLE");
	    dtMap.put("nonPositiveInteger","DOUBLE");
	    dtMap.put("int","INTEGER");
    	dtMap.put("unsignedInt","DOUBLE");
    	dtMap.put("long","DOUBLE");
    	dtMap.put("unsignedLong","DOUBLE");
    	dtMap.put("short","SMALLINT");
    	dtMap.put("unsignedShort","INTEGER");
    	dtMap.put("decimal","VARCHAR(128)");
    	dtMap.put("float","VARCHAR(128)");
    	dtMap.put("double","VARCHAR(128)");
    	dtMap.put("boolean","VARCHAR(128)");
    	dtMap.put("time","VARCHAR(128)");
    	dtMap.put("dateTime","VARCHAR(128)");
    	dtMap.put("duration","VARCHAR(128)");
    	dtMap.put("date","DATE");
    	dtMap.put("gMonth","VARCHAR(128)");
    	dtMap.put("gYear","VARCHAR(128)");
    	dtMap.put("gYearMonth","VARCHAR(128)");
    	dtMap.put("gDay","VARCHAR(128)");
    	dtMap.put("gMonthDay","VARCHAR(128)");
    	dtMap.put("Name","VARCHAR(128)");
    	dtMap.put("QName","VARCHAR(128)");
    	dtMap.put("NCName","VARCHAR(128)");
    	dtMap.put("anyURI","VARCHAR(128)");
    	dtMap.put("anyType","VARCHAR(128)");
    	dtMap.put("language","VARCHAR(128)");
    	dtMap.put("ID","VARCHAR(128)");
    	dtMap.put("IDREF","VARCHAR(128)");
    	dtMap.put("IDREFS","VARCHAR(128)");
    	dtMap.put("ENTITY","VARCHAR(128)");
    	dtMap.put("ENTITIES","VARCHAR(128)");
    	dtMap.put("NOTATION","VARCHAR(128)");
    	dtMap.put("NMTOKEN","VARCHAR(128)");
    }

}
