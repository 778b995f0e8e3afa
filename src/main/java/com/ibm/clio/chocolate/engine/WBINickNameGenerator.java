/*
 * Turns a mapping model into the text of federated nickname and view DDL. For each target
 * relational table it writes a CREATE NICKNAME statement whose columns carry XPath options and,
 * for template tables, an XML TEMPLATE option; it adds the text from getFederatedView, and at the
 * end one overall view that joins all tables. generateNickNameQueries drives the run: it loads
 * source annotations into static state, marks attributes as input or required and tables as
 * templates, then calls getNickName, getFederatedView and getContextView for each table.
 * getContextView adds select columns, FROM entries and join predicates to static collections that
 * getOverallView reads last, so it must finish before getOverallView runs. Template text is built
 * as a DOM by constructTemplateStructure, getDependentTables, orderElements and attachData, then
 * written by print with element names passed through qualifyPath; because all state is static, two
 * runs must not overlap.
 */
package com.ibm.clio.chocolate.engine;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.ChocOptions;
import com.ibm.clio.chocolate.engine.ddl.ChocColumn;
import com.ibm.clio.chocolate.engine.ddl.ChocNickname;
import com.ibm.clio.chocolate.engine.ddl.ChocView;
import com.ibm.clio.chocolate.util.XfStringTokenizer;
import com.ibm.clio.db.SchemaManager;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.db.XMLSchemaWrapper;
import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.filters.XSDFilter;
import com.ibm.clio.nrengine.syntax.types.AtomicLabel;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.RestrictionSimpleAtomicType;
import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.nrengine.util.Pair;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalAttribute;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.wrapperTools.model.DiscoveryException;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.dom.DeferredElementNSImpl;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Every field and method here is static. SCHEMATAG, topTNS, nsURItoPrefix, NICKNAME,
 * initializeData, preliminaries, getShortName, getCorrelationName, qualifyPath, getFederatedView,
 * getFedViewLine, fetchDocName, initializeCorrelationalNames and replaceAliases are used without
 * being declared in this class, so they are inherited through NickNameGenerator.
 */
public class WBINickNameGenerator extends NickNameGenerator {

	/**
	 * Compared case-insensitively with schema maxOccurs values in setMinMaxOccurs and
	 * searchForValidElement.
	 */
	private static final String UNBOUNDED = "unbounded";
	/**
	 * Suffix of each in-context view name, giving names of the form SHORTNAME_inContext.
	 */
	private static final String INCONTEXT = "inContext";
	/**
	 * TEMPLATE, BUSOBJ_NAME, REQUIRE_PREDICATE and RESULTSET_SIZE are option keywords. Each is
	 * written into the DDL text and, spelled the same way, into the option list of the matching
	 * ChocNickname or ChocColumn.
	 */
	private static final String TEMPLATE = "TEMPLATE";
	private static final String BUSOBJ_NAME = "BUSOBJ_NAME";
	private static final String REQUIRE_PREDICATE = "REQUIRE_PREDICATE";
	private static final String RESULTSET_SIZE = "RESULTSET_SIZE";

	private static final transient boolean debug = false;

  /**
   * Prefix of each template placeholder: a required attribute NAME becomes the text &NAME[1,1],
   * and a child table T becomes &T[min,max].
   */
  private static String ESCAPECHAR    = "&";
  /**
   * Placeholder for the column value inside a column TEMPLATE option. It stands alone for
   * attribute-sourced columns, or is wrapped in the element of the last path step, as in
   * <x>&column</x>.
   */
  private static String COLUMNESCAPECHAR = "&column";
  /**
   * getBestCandidate writes here the count of leading arrPath steps that already exist in the
   * document. attachXmlFragment and attachXmlFragment2 read it right after that call as the index
   * of the first step to create.
   */
  private static int nodeLevel = 0;
  /**
   * Copied from the options at the start of a run. Its values 0, 1 and 2 pick different input and
   * template rules in setAttrInputOutput, getNickNameLine, attachXmlFragment, attachXmlFragment2
   * and attachData; any other value falls to their last branch.
   */
  private static int sourceDataType = 0;
  /**
   * Result-set option of the current run. It changes which attributes count as required and
   * whether non-root tables get column templates.
   */
  private static boolean isResutSetEnabled = false;
  /**
   * Maps a source XPath to its annotation text, filled from the first source schema. This class
   * only adds to it and never clears it, so keys from an earlier run stay.
   */
  private static Hashtable annotations = new Hashtable();
  /**
   * Name of the overall view. getNickName sets it to the root table's short name plus "_VIEW" when
   * it reaches the root table.
   */
  private static String rootTableName = "";
  /**
   * Maps each select line of an in-context view to its overall-view column name. Keying by the
   * line keeps an ancestor's column once, even though every descendant's in-context view repeats
   * it.
   */
  private static HashMap selectColumns = new HashMap();
  /**
   * These are sets, so a join or a table that several in-context views repeat appears only once in
   * the overall view.
   */
  private static HashSet wherePredicates = new HashSet();
  private static HashSet fromTables = new HashSet();
  /**
   * A single instance reused across runs; each run sets its SQL again and adds this same object to
   * the model.
   */
  private static ChocView overallView = new ChocView();
  
  /**
   * Returns the whole DDL text, or "" when the mapping has no value correspondences or there is no
   * source schema. The order of steps matters. Attribute flags and max lengths must be set before
   * getNickName reads them. Child-template flags must be propagated before templates are written.
   * The static select, FROM and predicate collections must be cleared before the per-table loop
   * and be complete before getOverallView runs.
   */
  public static String generateNickNameQueries(ChocModel chocModel) throws DiscoveryException {
	CommonTrace ctrace = null;
	if(CommonTrace.isTrace()) {
		ctrace = CommonTrace.create("com.ibm.clio.chocolate.engine", "WBINickNameGenerator", "generateNickNameQueries(ChocModel model)", new Object[]{chocModel});
	}


	initializeData(chocModel, ctrace);
	// The source type and result-set flag are read here because setAttrInputOutput, called in the
	// flag passes below, branches on both.
	sourceDataType = chocModel.getChocOptions().getDataSourceType();
	isResutSetEnabled = chocModel.getChocOptions().isResultSetEnabled();
	Hashtable tempAnnotations = new Hashtable();
	//Load the source schema as XSD for copying annotations.  
	SchemaManager sm = chocModel.getSchemaManager();
	// we assume that all constructs can be held within a single source.
	if(sm.getSourceSchemas().elementAt(0) instanceof XMLSchemaWrapper){
		XSDFilter xsdFilter  = ((XMLSchemaWrapper)sm.getSourceSchemas().elementAt(0)).getXsdSchema().getFilter();
		Hashtable ht = xsdFilter.getAnnotations();
		for (Enumeration e = ht.keys(); e.hasMoreElements();) {
			String xElement = (String) e.nextElement();
			DeferredElementNSImpl node = (DeferredElementNSImpl)ht.get(xElement);
			// Serialized with the private print(Node, PrintWriter), which keeps only the
			// attributes of bx:attributeInfo elements and the text inside appSpecificInfo
			// elements. Each stored value is therefore flat text, which setAttrInputOutput and the
			// findKey check search with indexOf.
			String strNode = serializeNodeToString(node);
			annotations.put(xElement, strNode);
		}
	}
	
    if (chocModel.getChocMapState().getChocolateVCs().size() == 0) {
      CommonTrace.exit(ctrace, "-- No VCs, no queries --");
      return "";
    }
    
    Vector ss = chocModel.getSchemaManager().getSourceSchemas();
    if (ss.size() == 0) {
      CommonTrace.exit(ctrace, "-- No source schema, no queries --");
      return "";
    }
    SchemaWrapper firstSource = (SchemaWrapper) ss.firstElement();
    // To support multiple TNS
    // top TNS to write out everything not scoped by its own TNS
    Collection tnss = firstSource.getAllTargetNamespaces();
    // Each target namespace of the first source gets a prefix ns1, ns2 and so on, in the
    // collection's iteration order. With two namespaces the map holds ns1 and ns2, and getNickName
    // writes them into the NAMESPACES option.
    topTNS = firstSource.getTargetNamespace();
    nsURItoPrefix = new Hashtable();
    int defPrefix = 1;
    String defPrefixBase = "ns";
    for (Iterator it = tnss.iterator(); it.hasNext();)
      nsURItoPrefix.put((String)it.next(), defPrefixBase + (defPrefix++));

    StringBuffer buffer = new StringBuffer();
    Vector nicknameV = (Vector) chocModel.getTargetSchema().getTargetRelations();
    int nicknames = nicknameV.size();
    // The preliminaries text heads the output, ahead of any nickname.
    buffer.append(preliminaries());
    chocModel.resetNicknamesAndViews();

    sourceDataType = chocModel.getChocOptions().getDataSourceType();    
    //For each target nickname table scan the attributes for required info.
    for (int x = 0; x < nicknames; x++) {
    	 int leafCount = 0;
      // First pass: for each attribute with a source XPath, the schema maxLength facet is copied
      // into the type qualifier before any flag is set or DDL is written.
      RelationalTable table = (RelationalTable) nicknameV.elementAt(x);
      int    numAttrs = table.getNumAttributes();
      for (int j = 0; j < numAttrs; j++) {
        RelationalAttribute attr = table.getAttribute(j);
        if (attr.getSourceXPath() == null)          {
          continue;
        }
        setMaxLength(chocModel.getEngine(), attr) ;
      }
    }
	// In the first option branch, an attribute that its annotation marks as input is made
	// required. It stays input only when its table's minOccurs is not "0". A table becomes a
	// template when any of its attributes is required.
	if(chocModel.getChocOptions().isSAP()){

	      for (int x = 0; x < nicknames; x++) {
	         boolean hasTableTemplate = false;
	         RelationalTable table = (RelationalTable) nicknameV.elementAt(x);
	        // The occurrence bounds come first, because the input rule below reads the table's
	        // minOccurs.
	        setMinMaxOccurs(chocModel.getEngine(), table.getTableSrcPath(), table);
           int    numAttrs = table.getNumAttributes();
           for (int j = 0; j < numAttrs; j++) {
             RelationalAttribute attr = table.getAttribute(j);
             if (attr.getSourceXPath() == null)
               continue;
             String attrSrcPath = attr.getSourceXPath();
             String annotationSrcPath;
             
             // An annotation is looked up by exact source path first, then by the first key that
             // the path ends with. For a path /a/b/c, a key b/c or /c would match. Hashtable
             // enumeration order is unspecified, so when several keys match, which one wins is not
             // fixed.
             annotationSrcPath = (String)annotations.get(attrSrcPath);
             if(annotationSrcPath == null){
               Enumeration e = annotations.keys();
               while(e.hasMoreElements()){
         		  /*take last tableName in the sourcePath for any
         		  * longer sourcePath which have more parent nodes
         		  */
         		  String key = (String)e.nextElement();
                   String keyName = key;
         		  if(attrSrcPath.endsWith(keyName)){
         		  	annotationSrcPath = (String) annotations.get(key);
         		  	break;
         		  }
         		}
         	}


             // For source types 1 and 2 this sets input and required from isRequired markers; for
             // source type 0 it sets only input and output.
             setAttrInputOutput(annotationSrcPath,attr);//set the attribute's input, and output values from annotations
             // Example: a required-input attribute in a table whose minOccurs is "0" ends up
             // required but not input. Under source types 1 and 2, later templates then give it
             // [0,1].
             if(attr.isInput()) {
            	//In case attribute mandatory property is true and of its table in false
      			if (table.getMinOccurs().equals("0")) {
      				attr.setIsRequired(true); 
      				attr.setInput(false);
      			} else {
      				attr.setIsRequired(true); 
                	attr.setInput(true);
      			}                 
             }
             //In this scenario table is a template if one of it's attributes is required
             hasTableTemplate = hasTableTemplate || attr.isRequired();
           }
	         // Only the direct parent is flagged here; setTableChildTemplate later carries the
	         // flag further up.
	         table.setTemplate(hasTableTemplate);
	      // We want to know if any children in this table implies that this table ALSO needs to be considered a template
	      if (table.getParentTable() != null)
	    	  table.getParentTable().setChildTemplates(hasTableTemplate || table.getParentTable().hasChildTemplates());
         }
	} else if(chocModel.getChocOptions().isPeopleSoft() || chocModel.getChocOptions().isSiebel()){
		// In the second option branch, a table becomes a template when any attribute is input or
		// required after the annotation rules below.
		for (int x = 0; x < nicknames; x++) {
	         boolean hasTableTemplate = false;
	         RelationalTable table = (RelationalTable) nicknameV.elementAt(x);
	        setMinMaxOccurs(chocModel.getEngine(), table.getTableSrcPath(), table);
           int    numAttrs = table.getNumAttributes();
           for (int j = 0; j < numAttrs; j++) {
             RelationalAttribute attr = table.getAttribute(j);
             // This runs before the source-path check. So when result sets are on and the second
             // option of this branch's test holds, every attribute of a root table is made
             // required and not input, even one without a source XPath. setAttrInputOutput may
             // still change these flags for a matching annotation.
             if(isResutSetEnabled && chocModel.getChocOptions().isSiebel() && table.getParentTable() == null){
				        //for Siebel with result sets all root table attributes are required
		                attr.setIsRequired(true); 
		                attr.setInput(false);		                		                
             }
             if (attr.getSourceXPath() == null)
               continue;
             String annotationSrcPath = null, tableName = null;
             tableName    = attr.getSourceXPath();
             // Same exact-then-suffix annotation lookup as in the first branch.
             annotationSrcPath = (String)annotations.get(tableName);
             if(annotationSrcPath == null){
      		  	String attrSrcPath = attr.getSourceXPath();
      		  	Enumeration e = annotations.keys();
      		  	while(e.hasMoreElements()){
      		  		/*take last tableName in the sourcePath for any
      		  		 * longer sourcePath which have more parent nodes
      		  		 */
      		  		String key = (String)e.nextElement();
                    String keyName = key;
      		  		if(attrSrcPath.endsWith(keyName)){
      		  			annotationSrcPath = (String) annotations.get(key);
      		  			break;
      		  		}
      		  	}
      		}
			//In case attribute is a find key we shall define attribute as required 
   			if(annotationSrcPath != null && isResutSetEnabled && chocModel.getChocOptions().isPeopleSoft() && (annotationSrcPath.indexOf("findKey=true") != -1)){
  				attr.setIsRequired(true); 
                attr.setInput(false);
   			}

             setAttrInputOutput(annotationSrcPath,attr);//set the attribute's input, and output values from annotations
             //In this scenario table is a template if one of it's attributes is input
             hasTableTemplate = hasTableTemplate || attr.isInput() || attr.isRequired();
           }
	         table.setTemplate(hasTableTemplate);
	      // We want to know if any children in this table implies that this table ALSO needs to be considered a template
	      if (table.getParentTable() != null)
	    	  table.getParentTable().setChildTemplates(hasTableTemplate || table.getParentTable().hasChildTemplates());
         }
	} else 
	{
		// For any other source only a message is printed. No attribute or template flags are set,
		// and the run continues.
		System.err.println(".....unknown data source!!!");
	}
   
	// Keys are table names, so two target tables with the same name would share one entry.
	Map parentTablesAttribute = new HashMap(); // key - parent table name, value - list of its child tables
	Map allTables = new HashMap();			   // all tables by name
	for (int x = 0; x < nicknames; x++) {						
		RelationalTable table = (RelationalTable) nicknameV.elementAt(x);
		parentTablesAttribute.put(table.getName(), new ArrayList());
		allTables.put(table.getName(), table);
		}
	for (int x = 0; x < nicknames; x++) {
		RelationalTable table = (RelationalTable) nicknameV.elementAt(x);
		// Min and max occurs are set again here for every table, so the [min,max] ranges used by
		// templates exist even when neither option branch ran.
		setMinMaxOccurs(chocModel.getEngine(), table.getTableSrcPath(), table);
		if (table.getParentTable() != null) {
			ArrayList tempPTable = null;
			// A child is listed only when its parent is itself one of the target relations.
			if (parentTablesAttribute.containsKey(table.getParentTable().getName())) {
			tempPTable = (ArrayList)parentTablesAttribute.get(table.getParentTable().getName());
			tempPTable.add(table);
			}
		}
    }
	// propagate the child template flags upwards, starting from the tables without children
	for (Iterator pfKeysIt = parentTablesAttribute.entrySet().iterator(); pfKeysIt.hasNext();) {
		Map.Entry phData = (Map.Entry) pfKeysIt.next();
		String key = (String)phData.getKey();
		ArrayList cTabels = (ArrayList)phData.getValue();		
		if (cTabels.isEmpty()) {
			RelationalTable pTable = (RelationalTable) allTables.get(key);
			setTableChildTemplate(pTable);
		}
	}	
    // Reset the data collected for the overall view
    selectColumns.clear();
    wherePredicates.clear();
    fromTables.clear();

    // Correlation names must exist before getContextView and getAllViewLine ask for them.
    initializeCorrelationalNames(nicknameV);

	// One set is shared by the getContextView calls of all tables and passed on to getFedViewLine.
	HashSet dummyHS = new HashSet();
	
	// Build individual table NickName and view
    for (int x = 0; x < nicknames; x++) {
      RelationalTable table = (RelationalTable) nicknameV.elementAt(x);
      if(CommonTrace.isTrace()) {
    	  CommonTrace.write(ctrace, table.getName());
      }

      ChocNickname nickname = new ChocNickname();
      ChocView view = new ChocView();
      // The nickname is added to the model even when getNickName returns "" because the table has
      // no columns.
      buffer.append(getNickName(table, nickname, chocModel.getSchemaManager(),chocModel.getChocOptions(), chocModel.getChocMapState(), chocModel.getEngine(), parentTablesAttribute));
      chocModel.addChocNickname(nickname);
      
      buffer.append(getFederatedView(table, view, chocModel.getSchemaManager(), chocModel.getChocOptions(), chocModel.getChocMapState()));
      chocModel.addChocView(view);
      // After this, getContextView is called with a throwaway ChocView. Its SQL is discarded; the
      // call matters only for the entries it adds to selectColumns, fromTables and
      // wherePredicates.
      nickname.addDependent(view);
    
      // the getContextView method sums up the various columns for the overall view.
	   getContextView(table, dummyHS, new ChocView(), chocModel.getSchemaManager(), chocModel.getChocOptions(), chocModel.getChocMapState());
    }
    
    // Now coerce tables into a hierarchy
    for (int x = 0; x < nicknames; x++) {
      RelationalTable table = (RelationalTable) nicknameV.elementAt(x);
      ChocNickname nickname = chocModel.getChocNickname(table.getName());
      if (table.getParentTable() != null) {
        ChocNickname parentNN = chocModel.getChocNickname(table.getParentTable().getName());
        parentNN.addDependent(nickname);
      }
    }


    String rootNickname = chocModel.getTargetSchema().getRootRelationalTable().getName();
    ChocNickname rootNN = null;
    
    // only the first nickname is checked for being the root
    int i = 0;
    // Only the first nickname in the model is compared with the root table name. When it does not
    // match, rootNN stays null for replaceAliases.
    if(i < chocModel.getChocNicknames().size()
        && ((ChocNickname)chocModel.getChocNicknames().elementAt(i)).getName().equals(rootNickname)){
      rootNN=(ChocNickname)chocModel.getChocNicknames().elementAt(i);
    }
    if(CommonTrace.isTrace()) {
    	CommonTrace.write(ctrace, "rootNickname  = " + rootNN);
    }

    // The overall view is named by rootTableName, which getNickName set when it reached the root
    // table. Without a root, the name keeps the previous run's value, or "".
    buffer.append(getOverallView(rootTableName, selectColumns, 
    		wherePredicates, fromTables, overallView));
    
    chocModel.addChocView(overallView);

    // The buffer passed here still holds the FILEALIAS and SOAPALIAS marker text written after the
    // root nickname's options.
    String output = replaceAliases(buffer.toString(), chocModel, rootNN);
    
    CommonTrace.exit(ctrace, output);   
    return output;
  }
  
  /**
   *   This method generates a nickname for the passed-in <code>RelationalTable</code>
   *   that represents a target relation. 
   */
  private static String getNickName(RelationalTable table, ChocNickname nickname,
		SchemaManager smgr, ChocOptions chocOptions, ChocMappingState chocMapState, 
		Engine triEngine, Map parentTablesAttribute) throws DiscoveryException {

	CommonTrace ctrace = null;
	if(CommonTrace.isTrace()) {
		ctrace = CommonTrace.create("com.ibm.clio.chocolate.engine", "WBINickNameGenerator", "getNickName(RelationalTable table,\tChocNickname nickname,\tSchemaManager schemaManager,\tChocOptions chocOptions,\t\tChocMappingState mState)", new Object[]{table.getName()});
	}

    // Builds one CREATE NICKNAME statement: a banner, the column list from getNickNameLine, FOR
    // SERVER, and an OPTIONS list. The list holds XPATH, TEMPLATE for template tables, root-only
    // options and NAMESPACES. The same values are stored in the ChocNickname as columns and
    // options. Returns "" when no column qualifies.
    StringBuffer buffer = new StringBuffer();
    String tableName = table.getName();
    // The dash line grows by one dash per character of the table name.
    int dashes = tableName.length() + 44 - NICKNAME.length();
    for (int k = 0; k < dashes; k++)
      buffer.append("-");
    // A root table has no parent table and should have no artificial foreign key; a mismatch is
    // only traced.
    boolean isRoot = (table.getParentTable() == null);
    boolean isRoot2 = (table.getArtificialFK() == null);
    if (isRoot != isRoot2) {//Inconsistent relational schema
    	if(CommonTrace.isTrace()) {
    		ctrace = CommonTrace.create("com.ibm.clio.chocolate.engine", "WBINickNameGenerator", "getNickName(RelationalTable table,\tChocNickname nickname,\tSchemaManager schemaManager,\tChocOptions chocOptions,\t\tChocMappingState mState)", new Object[]{"Error in Relational Schema: Table has no parent, but has an FK."});
    	}
    }

    String shortCollectionName = getShortName(table);
    if(CommonTrace.isTrace()) {
    	CommonTrace.write(ctrace, "short name = " + shortCollectionName);
    }
    buffer.append("\n-- NICKNAME and VIEW FOR *" + shortCollectionName + "* ----------------\n");
    for (int k = 0; k < dashes; k++)
      buffer.append("-");
    buffer.append("\nCREATE NICKNAME ");
    if (SCHEMATAG != null){
      buffer.append(SCHEMATAG + ".");
      nickname.setSchema(SCHEMATAG);
    }
    buffer.append(tableName + "(\n");
    nickname.setName(tableName);
    // For the root table, rootTableName is set. When the options need a document column, a VARCHAR
    // column of the configured maximum length is written first, with a DOCUMENT option holding the
    // source string. Example: short name ORDERS gives rootTableName ORDERS_VIEW.
    if (isRoot) {
    	if(CommonTrace.isTrace()) {
    		CommonTrace.write(ctrace, "This is the root table.");
    	}
    	rootTableName =  shortCollectionName + "_" + "VIEW";
    	if(chocOptions.needsDocColumn()){
    		String columnName = fetchDocName(table);
    		buffer.append("\t" + columnName + " " + "VARCHAR" + "(");
    			ChocColumn chocColumn = new ChocColumn(columnName);
				chocColumn.setDataType(Types.VARCHAR);
				chocColumn.setLength(chocOptions.getMaxLength());
    		
    		buffer.append(chocOptions.getMaxLength());
			buffer.append(") OPTIONS(DOCUMENT '");
    		buffer.append(chocOptions.getSrcString() + "'),\n"); 
				chocColumn.addOption("DOCUMENT", chocOptions.getSrcString());
				nickname.addColumn(chocColumn);
    	}
    }
    String nickNameXPath  = table.getTableSrcPath();
  
    int columnCnt = 0;
    boolean isTemplate = false;
    int numAttrs = table.getNumAttributes();
	// A column is written for an attribute that is an artificial key or has an incoming value
	// correspondence on its target path. vc is the first incoming correspondence and stays null
	// for artificial keys.
	for (int j = 0; j < numAttrs; j++) {
		RelationalAttribute attr = table.getAttribute(j);
     
		ChocColumn col = new ChocColumn();
     
		boolean  isArtificial = (attr.isArtificialFK()||attr.isArtificialPK());
		if (chocMapState.containsVCwithTargetPath(attr.getTargetXPath()) || isArtificial) {
			ChocVC vc = null;
			if(!isArtificial){
				vc = (ChocVC) (chocMapState.getIncomingVCs(attr.getTargetXPath())).elementAt(0); 
			}
		    if (attr.getSourceXPath() != null) {
		      String attrSrcPath = attr.getSourceXPath();
		      String annotationSrcPath;
		      
		      // Same exact-then-suffix annotation lookup. setAttrInputOutput runs again here, so
		      // for source types 1 and 2 an annotation can override flags set by the option pass
		      // in generateNickNameQueries.
		      annotationSrcPath = (String)annotations.get(attrSrcPath);
		      if(annotationSrcPath == null){
        		  Enumeration e = annotations.keys();
        		  while(e.hasMoreElements()){
        		  	String key = (String)e.nextElement();
                    String keyName = key;
        		  	/*take last tableName in the sourcePath for any
        		  	 * longer sourcePath which have more parent nodes
        		  	 */
        		  	if(attrSrcPath.endsWith(keyName)){
						annotationSrcPath = (String) annotations.get(key);
        		  		break;
        		  	}
        		  }		      	
      		}

		      setAttrInputOutput(annotationSrcPath,attr);//set the attribute's input, and output values from annotations
		      //In this scenario table is a template if one of it's attributes is input or required
		      isTemplate = isTemplate || attr.isInput() || attr.isRequired();
		    }
			// Under source types 0, 1 and 2, an attribute whose source is an XML attribute gets no
			// column of its own.
			if(attr.hasAttributeSrc() && (sourceDataType == 0 || sourceDataType == 2 || sourceDataType == 1))
				attr.setSkipAttribute(true);
		    // Each column line is followed by ",\n"; the last one is cut off after the loop.
		    if(!attr.isSkipAttribute()){
		    	buffer.append(getNickNameLine(table, attr, col, tableName, vc, nickNameXPath, triEngine));
		    	columnCnt++;
		    	buffer.append(",\n");
		    	nickname.addColumn(col);
		    }
		}
	}   
      
 	  // With no column, no statement is written for this table.
 	  if (columnCnt == 0) {
		  return "";
	  }
 	  // Drops the two characters ",\n" after the final column.
 	  buffer.delete(buffer.length() - 2, buffer.length());//remove last ",\n"
      
 	  buffer.append(")\n  FOR SERVER " + ChocEngine.serverName);
      buffer.append("\n  OPTIONS(XPATH '");
      StringBuffer xpathBuffer = new StringBuffer();
      String parentName;
      // A child table's XPATH option starts with "." and is relative to the parent table's path
      // without its trailing slash. For the root, the option is absolute and parentName is the
      // first step of the table path. Example: root path /A/B/C gives parentName /A, because
      // substring(1) is A/B/C, whose first slash is at index 1.
      if (!isRoot) {
			xpathBuffer.append(".");
			parentName = table.getParentTable().getTableSrcPath();
			if (parentName.endsWith("/"))
			  parentName = parentName.substring(0, 
			                                    parentName.length() - 1);
      } else {
			parentName = nickNameXPath.substring(0,
			                                     nickNameXPath.substring(1).    
			                                       indexOf("/")+1);
      }
      // Now chop the parent's xpath off the front of current table's...     
      // -----------------------------------------------------------------
	  if (nickNameXPath.endsWith("/"))
		nickNameXPath = nickNameXPath.substring(0,
			                                     nickNameXPath.length() - 1);
      int lastTTab = nickNameXPath.lastIndexOf("/");
      if (lastTTab >= 0){
        if (isRoot)
		    xpathBuffer.append("/");
        
		// Example: child path /A/B/C under parent /A/B finds /A/B/ at index 0, leaving goodpart
		// /C, which is qualified against /A/B after the leading ".". For root /A/B/C with
		// parentName /A, goodpart is /B/C after a leading "/".
		int chopOffPos = nickNameXPath.lastIndexOf(parentName + "/");
        
        // When the table path equals parentName, parentName plus a slash cannot be found; position
        // 0 makes goodpart empty.
        if(chopOffPos < 0 && nickNameXPath.equals(parentName)){
        	chopOffPos = 0;
        }
		
        String goodpart = nickNameXPath.substring(chopOffPos + parentName.length());
        
        String part = "";

        // Example: root path /A/ yields parentName /A before the trailing slash is cut. The path
        // then equals parentName, goodpart is empty, and /A is qualified against "/".
        if(isRoot && goodpart.length()==0){
        	if (nickNameXPath.equals(parentName)) {
        		part = qualifyPath(triEngine, nickNameXPath, "/");
			} else {
				part = qualifyPath(triEngine, nickNameXPath, parentName);
			}
        }else{
        	part = qualifyPath(triEngine, goodpart, parentName);
        }

        xpathBuffer.append(part);
      }else{
		 xpathBuffer.append("/*");
      }
      buffer.append(xpathBuffer.toString());

      buffer.append("'");
      if(CommonTrace.isTrace()) {
    	  CommonTrace.write(ctrace, "The Nicknames xPath = " + xpathBuffer.toString());
      }
      // Stored without the surrounding quotes.
      nickname.addOption("XPATH", xpathBuffer.toString());

	  // Generate Template only for template table
      if(isTemplate || table.hasChildTemplates()) {
        // The template is built when any column attribute is input or required, or when a
        // descendant table has a template.
        String xp = table.getTableSrcPath();

        // For a child table, the parent's path, found with indexOf, is cut off first. The template
        // is built only when the remaining path has at least one step.
        if (!isRoot) {
          String xp2 = table.getParentTable().getTableSrcPath();
           //keep what's left after we hack off the parent's xpath
           int chopOffPos = xp.indexOf(xp2);
           if(chopOffPos < 0)
        	   chopOffPos = 0;
           xp = xp.substring(chopOffPos + xp2.length());
        }
        XfStringTokenizer st=new XfStringTokenizer(xp,"/",false);
        int numTokens=st.countTokens();

		if(numTokens>0){
			ArrayList tokens=new ArrayList(numTokens);
			while(st.hasMoreTokens()){
				tokens.add(st.nextToken());
			}
			// xPathName is the table path without a trailing slash, the base that group names are
			// made relative to.
			String xPathName = table.getTableSrcPath();
			if (xPathName.endsWith("/"))
				xPathName = xPathName.substring(0, xPathName.lastIndexOf("/"));

			Map attributes = new TreeMap();
			Map groupName = new TreeMap();
			HashSet uniqueXpaths = new HashSet();
			for(int b =0; b < table.getNumAttributes();b++){ 
				RelationalAttribute attr = table.getAttribute(b);
				String attrSrcpath = attr.getSourceXPath();
				if(attrSrcpath != null){
					// gName groups attributes by their parent element, relative to the table path.
					// Example: with table /A/B, attribute /A/B/C/d gets group /C, and attribute
					// /A/B/e gets group /A/B, the table path itself.
					String sName = attrSrcpath;
					String gName = attrSrcpath.substring(0, attrSrcpath.lastIndexOf("/"));
					if(!gName.equals(xPathName))
						gName = gName.substring(gName.indexOf(xPathName)+xPathName.trim().length(), gName.trim().length());
					else
						gName = xPathName;					
					
					// Parent paths of all source attributes are collected, template or not;
					// getDependentTables uses them to decide where child table references go.
					uniqueXpaths.add(attrSrcpath.substring(0, attrSrcpath.lastIndexOf("/")));	
					
					// Only input or required attributes that have a column go into the template.
					// For each group, groupName keeps the full parent path of its first such
					// attribute.
					if((attr.isInput() || attr.isRequired()) && !attr.isSkipAttribute()){
						if (attributes.containsKey(gName)) {
							((Vector)attributes.get(gName)).add(attr);
						} else {
							Vector l = new Vector();					
							l.add(attr);
							attributes.put(gName, l);
						}
						if (!groupName.containsKey(gName)) {
							// remember the source path of the group
							groupName.put(gName, attrSrcpath.substring(0, attrSrcpath.lastIndexOf("/")));
						}						
					}
				}
			}
			 			

			attributes.keySet().iterator();
			// Builds the DOM that holds this table's attribute placeholders and child-table
			// references.
			Document toTravel = constructTemplateStructure(triEngine, chocOptions, parentTablesAttribute, table, attributes, groupName, uniqueXpaths);	
		      String output = "";
		      // The root table's template is the whole document. A child table's template is its
		      // parent element: the element at its path minus the last step. Example: path /A/B/C
		      // selects /A/B. If the selection fails, output stays "".
		      if (isRoot)
		        output = nodeToString(triEngine, toTravel);
		      else {
		        Object data = null;
		        String xPathTemp = "";
		        try {
		          xPathTemp = table.getTableSrcPath();
		          if(xPathTemp != "/")
		        	  xPathTemp = xPathTemp.substring(0, xPathTemp.lastIndexOf("/"));
			      Node aNode = XPathAPI.selectNodeIterator(toTravel, xPathTemp).nextNode();
			      output = nodeToString(triEngine, aNode);
		        } catch (Exception e) {
		        }
		      }
		      // The TEMPLATE option is written even when output is empty.
		      buffer.append(",\n\t " + TEMPLATE + " '");
		      buffer.append(output);
		      buffer.append("'");    		               
		      nickname.addOption(TEMPLATE, output);
		      if(CommonTrace.isTrace()) {
		    	  CommonTrace.write(ctrace, "The Nicknames template = " + buffer.toString());
		      }
         }
	  }
     
      // Root-only options follow: the FILEALIAS and SOAPALIAS markers, STREAMING and VALIDATE when
      // set, and BUSOBJ_NAME with the configured name, or placeholder text when blank. With result
      // sets on, REQUIRE_PREDICATE and RESULTSET_SIZE follow when non-blank.
      if (isRoot) {
    	  buffer.append("FILEALIAS");
    	  buffer.append("SOAPALIAS");
    	  if (chocOptions.isStreaming()) {
        	buffer.append(",\n\t STREAMING 'YES'");
           	nickname.addOption("STREAMING", "YES");
    	  }
          if (chocOptions.isValidate()) {
            	buffer.append(",\n\t VALIDATE 'YES'");
            	nickname.addOption("VALIDATE", "YES");
          }
       	  if (chocOptions.getBOName() != null && chocOptions.getBOName().trim().length()>0) {
   		    buffer.append(",\n\t " + BUSOBJ_NAME + " '");
            buffer.append(chocOptions.getBOName());
            buffer.append("'");
            nickname.addOption(BUSOBJ_NAME, chocOptions.getBOName());
          } else {
   		    buffer.append(",\n\t " + BUSOBJ_NAME + " 'Your BO name here'");
            nickname.addOption(BUSOBJ_NAME, "Your BO name here");
          }    	  
		  if (chocOptions.isResultSetEnabled()) {
			String predicate = chocOptions.getRequirePredicate();
	        String rsSize = chocOptions.getResultSetSize();
	        if (predicate != null && predicate.trim().length() > 0) {
		        buffer.append(",\n\t " + REQUIRE_PREDICATE + " '");
		        buffer.append(predicate);
		        buffer.append("'");
		        nickname.addOption(REQUIRE_PREDICATE, predicate);
	        }
	        if (rsSize != null && rsSize.trim().length() > 0) {
		        buffer.append(",\n\t " + RESULTSET_SIZE + " '");
		        buffer.append(rsSize);
		        buffer.append("'");
		        nickname.addOption(RESULTSET_SIZE, rsSize);
	        }
		  }
      }
      
      // Now add (if necessary) the list of namespace bindings
      if (!nsURItoPrefix.isEmpty()) {
        // NAMESPACES gets one list of prefix="uri" pairs, joined by ", " inside single quotes, in
        // Hashtable key order, which is unspecified. With two namespaces the text reads like
        // ns1="uri1", ns2="uri2". The statement then ends with ");".
        StringBuffer sb = new StringBuffer();
        buffer.append(",\n\t NAMESPACES ");
        boolean firstTime = true;
        for (Iterator it = nsURItoPrefix.keySet().iterator();
                    it.hasNext();) {
          if (firstTime) {
            buffer.append(" '");
            firstTime = false;
          } else
        	  sb.append(", ");

          String nsURI = (String)it.next();
          String prefix = (String)nsURItoPrefix.get(nsURI);

    	  sb.append(prefix+"=\""+nsURI+"\"");
        }
        
        buffer.append(sb.toString());
        buffer.append("');\n\n");
        nickname.addOption("NAMESPACES", sb.toString());
      } else
        buffer.append(");\n\n");

      CommonTrace.exit(ctrace, buffer.toString());

      return buffer.toString();
    }
  
  /**
   * Returns one column line of the form "\tNAME\tTYPE\t OPTIONS(...)" and fills col with the same
   * name, type, length and options. Artificial keys get PRIMARY_KEY or FOREIGN_KEY. Other columns
   * get an XPATH relative to the table and, depending on the source type, a TEMPLATE.
   */
  private static String getNickNameLine(RelationalTable table,RelationalAttribute attr, ChocColumn col, String tableName, ChocVC vc, String nickNameXPath, Engine triEngine) {
    CommonTrace ctrace = null;
    if(CommonTrace.isTrace()) {
    	ctrace = CommonTrace.create("com.ibm.clio.chocolate.engine", "WBINickNameGenerator", "getNickNameLine(RelationalAttribute attr,\tChocColumn col,\tString tableName,\tVector vcs,\tString collectionName)", new Object[]{attr.getName(), tableName});
    }
    StringBuffer buffer = new StringBuffer();
    String attributeName = attr.getName();
    buffer.append("\t");
    buffer.append(attributeName + "\t");
	col.setName(attributeName);
	// The max length is refreshed before the DDL type is read, since the type qualifier holds the
	// maxLength facet. The qualifier must be a decimal number, or parseInt throws.
	setMaxLength(triEngine, attr) ;
	buffer.append(attr.getNicknameTypeForDDL());
    col.setDataType( attr.getNickNameType());
    if (attr.getTypeQualifier() != null) {
    	col.setLength(Integer.parseInt(attr.getTypeQualifier()));
    }

    buffer.append("\t OPTIONS(");

    // check if this attribute is the ID (key) for this table 
    if (attr.isArtificialPK()) {
      // Key columns are marked FOR BIT DATA and not nullable; a foreign key names its parent table
      // in upper case.
      buffer.append("PRIMARY_KEY 'YES'");
      col.addOption("PRIMARY_KEY", "YES");
      col.setForBitData(true);
      col.setNullable(false);
    // check wether this attribute is the foreign key of the parent table
    } else if (attr.isArtificialFK()) {
      buffer.append("FOREIGN_KEY '");
      String keyTo = table.getParentTable().getName().toUpperCase();
      buffer.append(keyTo + "'");
      col.addOption("FOREIGN_KEY", keyTo);
      col.setForBitData(true);
      col.setNullable(false);
    } else {
      // tmpSrcPath is the first source path of the correspondence.
      String tmpSrcPath = "";
      if (vc != null) {
        tmpSrcPath = (String) vc.getSourcePaths().elementAt(0);
      }
      
     // Only a diagnostic; processing continues with the same paths.
     if (tmpSrcPath.lastIndexOf(nickNameXPath) < 0){
        System.err.println("NNG: Table source XPath is not a prefix of attribute source XPath!");
        System.err.println("NNG: Table source XPath    : " + tmpSrcPath);
        System.err.println("NNG: Attribute source XPath: " + nickNameXPath);
     }

      String qualifyMe = tmpSrcPath;
      
      // Optionality comes from the schema label of the attribute's full source path; isOptional
      // answers true when no label is found.
      attr.setIsOptional(isOptional(triEngine, qualifyMe));

      // position right after the table's source path inside the attribute's source path; a path
      // outside the table's climbs one ".." per table step it does not share
      String basePath = nickNameXPath;
      String upSteps = "";
      // Example: table /A/B/C and attribute /A/B/x. /A/B/C does not occur in the attribute path,
      // so basePath becomes /A/B and upSteps becomes /..; searching from length minus 2 skips a
      // trailing slash. chopOffPos is then 4, and part is /.. followed by /x qualified against
      // /A/B. The loop ends at the latest when basePath is empty, since every string contains "".
      while (tmpSrcPath.lastIndexOf(basePath) < 0) {
        basePath = basePath.substring(0, basePath.lastIndexOf("/", basePath.length() - 2));
        upSteps += "/..";
      }
      int chopOffPos = tmpSrcPath.lastIndexOf(basePath) + basePath.length();
      String part = upSteps + qualifyPath(triEngine, tmpSrcPath.substring(chopOffPos), qualifyMe.substring(0, chopOffPos));

      buffer.append("XPATH '");
      // A path ending in XSDFilter.VALUE loses that step and the character before it, normally the
      // separating slash.
      boolean isValue = part.endsWith(XSDFilter.VALUE);
      if (isValue)
        part = part.substring(0, part.indexOf(XSDFilter.VALUE) - 1);

      // Example: part /x gives ./x/text() for an element source; an attribute source gets no
      // /text(). A slash is inserted when part does not start with one.
      StringBuffer qbBuffer = new StringBuffer(".");
     
     if(part.length()>0){
     	if(!part.startsWith("/") && (!isValue || !part.startsWith("/")))
    		qbBuffer.append("/"+part);
    	else
    		qbBuffer.append(part);
     }
     
     if(!attr.hasAttributeSrc()){
    	 qbBuffer.append("/text()");
     }
       
      buffer.append(qbBuffer.toString());
      col.addOption("XPATH", qbBuffer.toString());
      buffer.append("'");

	// The column template is &column alone for an attribute source, <x>&column</x> when the last
	// step of part is x, or empty when part is empty.
	if(attr.hasAttributeSrc())
		 qbBuffer = new StringBuffer(COLUMNESCAPECHAR);
  	  else if(part.length()>0 ){
	      // Example: in part /B/x the last slash is at index 2, so lastNode is x.
	      int startPos = part.lastIndexOf("/")<0?0:(part.lastIndexOf("/")+1);
	      String lastNode = part.substring(startPos, part.length());
	      qbBuffer = new StringBuffer("<"+lastNode+">"+COLUMNESCAPECHAR+"</"+lastNode+">");
  	  }else
        qbBuffer = new StringBuffer(""); 
  	 
	  // Source types 1 and 2 give the column a TEMPLATE only when the attribute is required. With
	  // result sets on, only root-table columns get it, and type 1 treats every table as root.
	  // Source type 0 gives it to input attributes; other types give none.
	  if (sourceDataType == 1 || sourceDataType == 2) {
		boolean isRoot = (table.getParentTable() == null);
		if(sourceDataType == 1)
			isRoot = true;
		if(attr.isRequired()){			
	  		if(isResutSetEnabled){
	  			if(isRoot){
		  		    buffer.append(", TEMPLATE '"+qbBuffer.toString()+"'");
				    col.addOption(TEMPLATE, qbBuffer.toString());	  				
	  			}
	    	}else{
	    		buffer.append(", TEMPLATE '"+qbBuffer.toString()+"'");
			    col.addOption(TEMPLATE, qbBuffer.toString());
	    	}
		}
	  } else if(sourceDataType == 0){
			if(attr.isInput()){
		  		buffer.append(", TEMPLATE '"+qbBuffer.toString()+"'");
				col.addOption(TEMPLATE, qbBuffer.toString());
			}
		}
	 }

	 // Closes the OPTIONS list.
	 buffer.append(")");
	 
     CommonTrace.exit(ctrace, buffer.toString());

     return buffer.toString();
    }
  
  

  /**
   * Builds the in-context view of a table joined with its ancestors and collects
   * its columns, tables and join predicates for the overall view.
   */
  private static void getContextView(RelationalTable table, HashSet validViewColumns,
                                     ChocView view,SchemaManager schemaManager, 
                                     ChocOptions chocOptions,
                                     ChocMappingState chocMapState) {
	CommonTrace ctrace = null;
	if(CommonTrace.isTrace()) {
		ctrace = CommonTrace.create("com.ibm.clio.chocolate.engine", "WBINickNameGenerator", "getContextView(RelationalTable table,ChocView view,SchemaManager schemaManager,ChocOptions chocOptions,ChocMappingState mState)", new Object[]{table.getName()});
	}
    // Builds the SELECT for one table joined with all its ancestors. As a side effect it adds its
    // columns, FROM entries and join predicates to the static collections for the overall view.
    // With no column, it returns early and adds nothing.
    StringBuffer buffer = new StringBuffer();
    StringBuffer predicates = new StringBuffer();
    String tableName = table.getName();

    String shortCollectionName = getShortName(table);
    
    if (SCHEMATAG != null)
      view.setSchema(SCHEMATAG);    
    // The view name is the short name plus _inContext.
    view.setName( shortCollectionName + "_" + 
               INCONTEXT);
    buffer.append("SELECT ");
    int cnt = 0;

	//Reverse order of parent tables array - This will ensure top to down column name order.
	Vector parentTables = new Vector();
	// The chain is collected from the table upward and then walked from the root down, so for C
	// under B under A the columns come in the order A, B, C.
	RelationalTable rtable = table;
	while(rtable != null)
		  {
				parentTables.add(rtable);
				rtable = rtable.getParentTable();
		  }
	   for ( int j = parentTables.size() - 1; j > -1; j--) {
			  RelationalTable ptable = ( RelationalTable )parentTables.elementAt(j);
              int numAttrs = ptable.getNumAttributes();
              for (int k = 0; k < numAttrs; k++) {
	            RelationalAttribute attr = ptable.getAttribute(k);        
	    	    // A column is taken from a mapped, non-skipped attribute whose getFedViewLine text
	    	    // is not blank. That text keys selectColumns; the overall-view name is built by
	    	    // getAllViewLine from the owning table's correlation name.
	    	    if (chocMapState.containsVCwithTargetPath(attr.getTargetXPath())) {    			
   			  		if (!attr.isSkipAttribute()){
				       String attributeLine = getFedViewLine(validViewColumns, attr, ptable, true);
				       if(attributeLine != null && attributeLine.trim().length() > 0) {
					      buffer.append(attributeLine);
    					  selectColumns.put(attributeLine, 
				  			 			getAllViewLine(attr, getCorrelationName(getShortName(ptable))));
						  ++cnt;
						  buffer.append(", ");
					  }
				   }
				}
           	 }                       
			  ptable = ptable.getParentTable();
	   }

    if (cnt == 0)
      return;

    // Removes the comma of the trailing ", ", leaving a space.
    buffer.deleteCharAt(buffer.length() - 2);//remove last ", "

    buffer.append("\n\tFROM   ");

    String qualifier = "";
    if (SCHEMATAG != null){
      buffer.append(SCHEMATAG + ".");
      qualifier = SCHEMATAG + ".";
    }

    // The table and each ancestor enter the FROM list with their correlation names, qualified by
    // SCHEMATAG when set; the same text goes into fromTables.
    buffer.append(tableName + " " + getCorrelationName(shortCollectionName));
    	
    fromTables.add(qualifier + tableName + " " + getCorrelationName(shortCollectionName));
    RelationalTable rParent = table.getParentTable();
    // calculate foreign key dependencies between table and
    // its parent...
    RelationalTable nextTable = table;
    // Each join pairs a parent's artificial primary key with the current child's artificial
    // foreign key, then moves up one level. Example for C under B under A: first B's key = C's
    // foreign key, then A's key = B's foreign key. Once a table without an artificial foreign key
    // is met, nextTable stops moving, so later ancestors are still listed in FROM but get no
    // predicates.
    while (rParent != null) {
      if(CommonTrace.isTrace()) {
    	  CommonTrace.write(ctrace, "Joining with parent " + rParent.getName());
      }
      buffer.append(", ");
      if (SCHEMATAG != null)
        buffer.append(SCHEMATAG + ".");
      String collCorrelationName = getCorrelationName(getShortName(rParent));
      buffer.append(rParent.getName() + " ");
      buffer.append(collCorrelationName);
      
      fromTables.add(qualifier + rParent.getName() + " " + 
    		  		 collCorrelationName);
      
      if(nextTable.getArtificialFK() == null){
    	  rParent = rParent.getParentTable();
    	  continue;
      }
      // generate joins for id of parent with fid's of child.
      if (predicates.length() > 0)
        predicates.append("\n\t  AND  ");
      String childTableCorrelationName = getCorrelationName(getShortName(nextTable));

      //Parent table.fkId = child table.fId
        predicates.append(collCorrelationName + "." +
    	                  rParent.getArtificialPK().getName());
        predicates.append(" = ");
        predicates.append(childTableCorrelationName + "." +
                          nextTable.getArtificialFK().getName());
        
        // The same predicate text goes into wherePredicates, where repeats from other tables'
        // chains merge.
        wherePredicates.add(collCorrelationName + "." + rParent.getArtificialPK().getName() + " = " + childTableCorrelationName + "." + nextTable.getArtificialFK().getName());    	
        nextTable = rParent;
        rParent = rParent.getParentTable();
    } 
    if (predicates.length() > 0)
      buffer.append("\n\tWHERE  ");

    buffer.append(predicates.toString());
    view.setSelectSQLStatement(buffer.toString());
    CommonTrace.exit(ctrace, view.toString());
  } //getContextView ends
 
// Generates the overall view joining all tables collected by getContextView.

private static String getOverallView(String nickNameName, HashMap selectColumns,
									HashSet wherePredicates, HashSet fromTables, ChocView view) {
	CommonTrace ctrace = null;
	if(CommonTrace.isTrace()) {
		ctrace = CommonTrace.create("com.ibm.clio.chocolate.engine", "WBINickNameGenerator", "getOverallView(HashSet rootTableName, HashSet viewColumns, HashSet selectColumns, HashSet wherePredicates, HashSet fromTables, ChocView view )", new Object[]{nickNameName,selectColumns, wherePredicates,fromTables, view});
	}

	// Builds the overall view from the collections that getContextView filled, and stores its SQL
	// and column list in view.
	StringBuffer buffer = new StringBuffer();
	StringBuffer predicates = new StringBuffer();
	SortedSet qList = new TreeSet();
	StringBuffer colNames = new StringBuffer();
	StringBuffer mapColNames = new StringBuffer();
	if (SCHEMATAG != null)
		view.setSchema(SCHEMATAG);
	view.setName(nickNameName);
    boolean firstLine = false;
	// Keys become the select list, and values the column list set on the view. Both come from one
	// pass over the same entries, so their positions match, though HashMap order is unspecified.
	for (Iterator ss = selectColumns.entrySet().iterator(); ss.hasNext();) {
		Map.Entry mps = (Map.Entry) ss.next();
		String key = (String)mps.getKey();
		String value = (String)mps.getValue();
		colNames.append(key + ", ");
		mapColNames.append(value + ", ");
		firstLine = true;
	}

	// Removes the comma of each trailing ", "; with no entries the select list stays empty.
	if (firstLine){
		colNames.deleteCharAt(colNames.length() - 2);//remove last ", "
		mapColNames.deleteCharAt(mapColNames.length() - 2);//remove last ", "
	}
	view.setColumnsSQLStatement(mapColNames.toString());
	buffer.append("SELECT ");
	buffer.append(colNames);
	buffer.append("\n\tFROM   ");

	// Sorting through a TreeSet puts FROM tables, and below the predicates, in alphabetical order;
	// empty strings are skipped.
	qList.clear();
	qList.addAll(fromTables);
	for (Iterator ss = qList.iterator(); ss.hasNext();) {
		String fromTable = (String)ss.next();
		if(fromTable.length() > 0){
			buffer.append(fromTable);
			buffer.append(", ");
		}
	}

	buffer.deleteCharAt(buffer.length() - 2);//remove last ", "
    qList.clear();

    // Predicates are joined with AND. The count is compared with the set size, so no connector
    // follows the last one.
    qList.addAll(wherePredicates);
	int qs = wherePredicates.size();
	int numP = 0;
	Iterator y = qList.iterator();
	while(y.hasNext()){
		String predicate = (String)y.next();
		if(predicate.length() > 0){
			predicates.append(predicate);
			if(++numP < qs)
				predicates.append("\n\t  AND  ");
		}
		
	}
	
	if (predicates.length() > 0)
		buffer.append("\n\tWHERE  ");
	buffer.append(predicates.toString());
	view.setSelectSQLStatement(buffer.toString());
	CommonTrace.exit(ctrace, view.toString());
	// The returned text is the view's own toString, not the buffer.
	return view.toString();
}	

//Generates the overall view column name of an attribute.
  private static String getAllViewLine(RelationalAttribute attr, String shortCollName) {
    CommonTrace ctrace = null;
    if(CommonTrace.isTrace()) {
        ctrace = CommonTrace.create("com.ibm.clio.chocolate.engine", "WBINickNameGenerator", "getAllViewLine(RelationalAttribute attr,String tableName)", new Object[]{attr.getName(), shortCollName});
    }
    StringBuffer buffer = new StringBuffer();
    String attributeName = attr.getName();

    if(attr.isArtificialFK())
    	buffer.append("");
    else
    	buffer.append(shortCollName + "_" + attributeName);
    CommonTrace.exit(ctrace, buffer.toString());
    return buffer.toString();
  }

  /**
   * Answers true when the engine has no label for the path; otherwise returns the label's own
   * optional flag.
   */
  protected static boolean isOptional(Engine triEngine, String qualifyMe) {
    boolean optional = true;
    AtomicLabel leaf = triEngine.findLabelFor(qualifyMe, 1);
    if(leaf != null){
      optional = leaf.isOptional();
    }
    return optional;
  }
  
  /**
   * ***********************************************************************************
   * Methods used in attaching Dom document fragments into DOM segments or documents. *
   * *********************************************************************************** 
   */

  public static Document createDomDocument () {
    Document o_doc = null;
    DocumentBuilderFactory dbf = null;
    DocumentBuilder db = null;

    try {
      dbf = DocumentBuilderFactory.newInstance();
      db = dbf.newDocumentBuilder();
      o_doc = db.newDocument();
    } catch (ParserConfigurationException pce) {
      return null;
    }
    return o_doc;
  }

  /**
   * Creates the missing parent chain of destPath, finds the deepest existing node along arrPath,
   * creates the rest of arrPath below it, then appends the attributes' placeholder text. Returns
   * false when arrPath is null or empty or a DOMException occurs, and true otherwise.
   */
  public static boolean attachXmlFragment(Document domDoc, ArrayList arrPath, Vector templateAttributes, String destPath, String endPath) {
    // to attach nodes from the table source xpath till table collection xpath.
    attachNodesToDocument(domDoc, destPath);
    int startRetNodeAt = 0;
    if (arrPath != null && arrPath.size() > 0) {
      // getBestCandidate must run just before nodeLevel is read, since it writes that static
      // field.
      Element rootNode = getBestCandidate(domDoc, arrPath, destPath, endPath);
      startRetNodeAt = nodeLevel;
      
      try {
        // When destPath equals endPath, no elements are created and the placeholders go on the
        // candidate node itself.
        if (!destPath.trim().equals(endPath.trim())) {	//skip if it is root
			Node newNode = null;
	        Element elementNode = null;
          
          // The first missing step becomes the document element when the document is empty,
          // otherwise a child of the candidate; the remaining steps nest one inside the next.
          if (startRetNodeAt < arrPath.size() && startRetNodeAt >=0) {
            elementNode = domDoc.createElement((String)arrPath.get(startRetNodeAt++));
            if(rootNode == null){
              domDoc.appendChild(elementNode);
            } else
            	rootNode.appendChild(elementNode);
            rootNode = elementNode;
          }
          for (int i = startRetNodeAt; i < arrPath.size(); i++) {
            elementNode = domDoc.createElement((String)arrPath.get(i));
            rootNode.appendChild(elementNode);
            rootNode = elementNode;
          }
        }
        StringBuffer attrNode = new StringBuffer();
        StringBuffer attrText = new StringBuffer();
        // Placeholder rules for element-sourced attributes. Type 0 lists only input attributes,
        // [0,1] when optional and [1,1] otherwise. Types 1 and 2 list only required ones, [1,1]
        // when input and [0,1] otherwise. Other types list all, by optionality. Example: an
        // optional input NAME under type 0 gives "&NAME[0,1] ". attachXmlFragment2 and attachData
        // use the same rules.
        for (int k = 0; k < templateAttributes.size(); k++) {
          RelationalAttribute relAttr = (RelationalAttribute) templateAttributes.get(k);
          String attrName = relAttr.getName();
          // attach the attributes as children nodes.
          if(!relAttr.hasAttributeSrc()){
            boolean optional = relAttr.isOptional();
            boolean input = relAttr.isInput();
            boolean output = relAttr.isOutput();
            boolean copy = relAttr.isRequired();
            if(sourceDataType == 0){
            if (optional) {
            	if (input) {
                ///no need to copy something that has no input entry
        		  attrText.append(ESCAPECHAR + attrName);
            	  attrText.append("[0,1] "); //it is used for input through the template
            	}
            }else{
              if (input) {
                attrText.append(ESCAPECHAR + attrName);
                attrText.append("[1,1] ");
              }
            }
            }else if(sourceDataType == 1 || sourceDataType == 2){
            	if (copy) {
            		if (input) {
	            		attrText.append(ESCAPECHAR + attrName);
	                	attrText.append("[1,1] ");
            		}else{
	            		attrText.append(ESCAPECHAR + attrName);
	                	attrText.append("[0,1] ");
            		}                  	
            	}
            }else{
                attrText.append(ESCAPECHAR + attrName);
                if (optional) {
                  attrText.append("[0,1] ");
                } else {
                  attrText.append("[1,1] ");
                }
            }
          }
        }
        // All placeholders go into one text node on the last element.
        if (attrText != null && attrText.toString().length() > 0)
          rootNode.appendChild(domDoc.createTextNode(attrText.toString()));

        attrText = new StringBuffer();
        for (int k = 0; k < templateAttributes.size(); k++) {
          RelationalAttribute relAttr = 
            (RelationalAttribute)templateAttributes.get(k);
          String attrName = relAttr.getName();
          // Attribute-sourced placeholders are used only for source types other than 0, 1 and 2.
          // Their names are concatenated into one DOM attribute name, and their " = &NAME[..]"
          // texts into its value.
          if(relAttr.hasAttributeSrc() && sourceDataType != 0 && sourceDataType != 1 && sourceDataType != 2){
            attrNode.append(attrName);
          	attrText.append(" = " + ESCAPECHAR + attrName);
            if (relAttr.isOptional()) {
            	attrText.append("[0,1] ");
            } else {
            	attrText.append("[1,1] ");
            }
          }

        }
        if (attrText != null && attrText.toString().length() > 0){
        	  rootNode.setAttribute(attrNode.toString(), attrText.toString());
        }
        
      } catch (DOMException e) {
        System.err.println("e:"+e);
        return false;
      }
      return true;
    }
    return false;
  }
   
  /**
   * Like attachXmlFragment, but only creates the path elements that are not yet in the document.
   */
  public static boolean attachXmlFragment2(Document domDoc, ArrayList arrPath, Vector templateAttributes, String destPath, String endPath) {
    // to attach nodes from the table source xpath till table collection xpath.
    attachNodesToDocument(domDoc, destPath);
    int startRetNodeAt = 0;
    if (arrPath != null && arrPath.size() > 0) {
      Element rootNode = getBestCandidate(domDoc, arrPath, destPath, endPath);
      startRetNodeAt = nodeLevel;
      
      try {
        if (!destPath.trim().equals(endPath.trim())) {	//skip if it is root
	        Object data = null;
	          String xPathTemp = destPath;
	          // xPathTemp is destPath extended by the steps getBestCandidate found, skipping null
	          // or blank names.
	          for (int i = 0; i < startRetNodeAt; i++) {
	          	String gName = (String)arrPath.get(i);
	          	if (gName == null || gName.trim().length() == 0)
	          		continue;
	          	xPathTemp = xPathTemp + "/" + (String) arrPath.get(i);
	          }
	          //add unavailable nodes to the document as per source XPath
	          if (arrPath.size() > 0) {
		          for (int i = startRetNodeAt; i < arrPath.size(); i++) {
		        	String nodeName = (String)arrPath.get(i);
		        	if (nodeName == null || nodeName.trim().length() == 0)
		        		continue;
		        	xPathTemp = xPathTemp + "/" + nodeName;
		        	data = null;
		            try {
		              // An existing step does not move rootNode, so a later missing step is
		              // created under the last created node or under the candidate.
		              data = XPathAPI.selectNodeIterator(domDoc, xPathTemp).nextNode();
		              if(data == null) {
		            	  Element elementNode = domDoc.createElement(nodeName);
		            	  if(rootNode == null)
		            		  domDoc.appendChild(elementNode);
		            	  else
		            		  rootNode.appendChild(elementNode);
		            	  rootNode = elementNode;
		              }
		            } catch (Exception sex) { 
		              data = null;
		            }
		          }            
	          }
        }
        
        StringBuffer attrNode = new StringBuffer();
        StringBuffer attrText = new StringBuffer();
        for (int k = 0; k < templateAttributes.size(); k++) {
          RelationalAttribute relAttr = (RelationalAttribute) templateAttributes.get(k);
          String attrName = relAttr.getName();
          if(!relAttr.hasAttributeSrc()){
            boolean optional = relAttr.isOptional();
            boolean input = relAttr.isInput();
            boolean output = relAttr.isOutput();
            boolean required = relAttr.isRequired();
            if(sourceDataType == 0){
            if (optional) {
            	if (input) {
                ///no need to copy something that has no input entry
        		  attrText.append(ESCAPECHAR + attrName);
            	  attrText.append("[0,1] "); //it is used for input through the template
            	}
            }else{
              if (input) {
                attrText.append(ESCAPECHAR + attrName);
                attrText.append("[1,1] ");
              }
            }
            }else if(sourceDataType == 1 || sourceDataType == 2){
            	if (required) {
            		if (input) {
	            		attrText.append(ESCAPECHAR + attrName);
	                	attrText.append("[1,1] ");
            		}else{
	            		attrText.append(ESCAPECHAR + attrName);
	                	attrText.append("[0,1] ");
            		}                  	
            	}
            }else{
                attrText.append(ESCAPECHAR + attrName);
                if (optional) {
                  attrText.append("[0,1] ");
                } else {
                  attrText.append("[1,1] ");
                }
            }
          }
        }
        if (attrText != null && attrText.toString().length() > 0)
          rootNode.appendChild(domDoc.createTextNode(attrText.toString()));

        attrText = new StringBuffer();
        for (int k = 0; k < templateAttributes.size(); k++) {
          RelationalAttribute relAttr = (RelationalAttribute)templateAttributes.get(k);
          String attrName = relAttr.getName();
          if(relAttr.hasAttributeSrc() && sourceDataType != 0 && sourceDataType != 1 && sourceDataType != 2){
            attrNode.append(attrName);
          	attrText.append(" = " + ESCAPECHAR + attrName);
            if (relAttr.isOptional()) {
            	attrText.append("[0,1] ");
            } else {
            	attrText.append("[1,1] ");
            }
          }
        }
        if (attrText != null && attrText.toString().length() > 0){
        	  rootNode.setAttribute(attrNode.toString(), attrText.toString());
        }
        
      } catch (DOMException e) {
        System.err.println("e:"+e);
        return false;
      }
      return true;
    }
    return false;
  }


  /**
   * This methods returns the node which is a general point to attach a node.
   * @param destPath : target root 
   * @param endPath : destination node of table in the same root.
   */
  public static Element getBestCandidate(Document domDoc, ArrayList arrPath, String destPath, String endPath) {
    Node rootNode = domDoc.getDocumentElement();

	Object data = null;
    boolean pathFound = false;
    
    //First check if end destination nodes are available
    try {
      // XPath errors are ignored and treated as not found.
      data = XPathAPI.selectNodeIterator(domDoc, endPath).nextNode();
      if(data != null) {
    	  rootNode = (Node)data;
    	  pathFound = true;
      }
    } catch (Exception e) {
    }
    
    //if complete end path available go for next
    // else walk the listed nodes from the document root and return the
    // deepest one that exists.
    if(!pathFound){
        	nodeLevel = 0;
	        String xPathTemp = "";
	    	for (int i = 0; i < arrPath.size() && !pathFound; i++) {
		    	 xPathTemp = xPathTemp + "/" + (String) arrPath.get(i);
		    	 nodeLevel++;
	  			 try {
	  				 data = null;	      
		  			 data = XPathAPI.selectNodeIterator(domDoc, xPathTemp).nextNode();
	            
		  			 // nodeLevel was raised before the query, so the failed step is taken back
		  			 // off.
		  			 if(data == null) {
		  				 pathFound = true;
		  				 nodeLevel--;
		  			 }
		  			 else {
		  				 rootNode = (Node)data;
		  			 }
	  			 } catch (Exception sex) {
	  				System.err.println("getBestCandidates exception:"+sex);
	  	 		 }	       
	        }
    }
	    
    if (rootNode == null)
    	return null;
    
    if(rootNode.getNodeType() == Node.ELEMENT_NODE) {
    	return (Element)rootNode;
    } else if(rootNode.getNodeType() == Node.DOCUMENT_NODE) {
    	return ((Document)rootNode).getDocumentElement();
    }
    
    return null;
  }

  /** Get list of all dependents of a parent template table 
   * return in one combine string. 
   * @return all dependents as a string.
   * @param arrTables: array of types RelationalTable.
   */
  public static String getDependentTables(ArrayList arrTables) {
	 String temp = "";
	 int totalRelatedTables = arrTables.size();
	 for (int i = 0; i < totalRelatedTables; i++) {
	   RelationalTable tempTable = (RelationalTable) arrTables.get(i);
	   if (!tempTable.isOptional()){
		 temp += ESCAPECHAR + tempTable.getName() + "[" + tempTable.getMinOccurs() + "," + tempTable.getMaxOccurs() + "]";
		 tempTable = null;
		 if (i < totalRelatedTables -1 )
			temp += " ";
	   }
	 }
	 return temp;
  }
  

  /**
   * Creates the missing elements of the parent path of destPath.
   */
  public static void attachNodesToDocument(Document doc, String destPath) {
	boolean pathFound = false;
	Object data = null;

	// To remove last name node in the source xpath (ex: a/b/c/d => a/b/c)
	if (destPath == null || destPath.length() ==0 || destPath.trim().equals("/"))
		return;
	int index = destPath.lastIndexOf("/");
	if (index > 0)
		destPath = destPath.substring(0, index);
	
    // New steps go under the document element, or become it when the document is empty; a step
    // that already exists does not move rootNode. Example: on an empty document, /a/b creates a as
    // the document element and b inside it.
    Node rootNode = doc.getDocumentElement();

    try {
      data = XPathAPI.selectNodeIterator(doc, destPath).nextNode();
      if(data != null) {
    	  pathFound = true;
      }
    } catch (Exception e) {
    }
    
    if (!pathFound) {
    	String xPathTemp = "";
		XfStringTokenizer st = new XfStringTokenizer(destPath, "/", false);
		int totalTokens = st.countTokens();
		if (totalTokens > 0) {		
			while (st.hasMoreTokens()) {
				String token = st.nextToken();
				if (token != null && token.trim().length() > 0) {
					xPathTemp = xPathTemp + "/" + token;
			        try {
						data = null;
			            data = XPathAPI.selectNodeIterator(doc, xPathTemp).nextNode();
			            if(data == null) {
			            	Node newNode = (Node) doc.createElement(token);
				            if(rootNode == null) {
				                doc.appendChild(newNode);
				            } else
				            	rootNode.appendChild(newNode);
				            
				            rootNode = newNode;
	  				  }
		            } catch (Exception sex) {
		            }
				}
			}
		}
    }
  }
  
  /*
   * Modified version of attachNodesToDocument. 
   * Creates the element chain for the given path and returns its last element.
   */ 
  public static Element attachNodesToDocument2(Document domDoc, String destPath){
	Object data = null;

	if (destPath == null || destPath.length() ==0 || destPath.trim().equals("/"))
		return null;
	
    Node rootNode = domDoc.getDocumentElement();
    Node resultNode = null;
    boolean pathFound = false;
    
    try {
        resultNode = XPathAPI.selectNodeIterator(domDoc, destPath).nextNode();
        if(resultNode != null) {
        	pathFound = true;
        }
    } catch (Exception e) {
    }
    
    if (!pathFound) {    
	    String xPathTemp = "";
		XfStringTokenizer st = new XfStringTokenizer(destPath, "/", false);
		int totalTokens = st.countTokens();
		if (totalTokens > 0) {		
			while (st.hasMoreTokens()) {
				String token = st.nextToken();
				if (token != null && token.trim().length() > 0) {
					xPathTemp = xPathTemp + "/" + token;
					try {
						data = null;
				        data = XPathAPI.selectNodeIterator(domDoc, xPathTemp).nextNode();
				        if(data == null) {
				          //create a node if no such node available
				          Node y = domDoc.createElement(token);
			  			  if(rootNode == null)
			  			      domDoc.appendChild(y);
			  				else
			  				  rootNode.appendChild(y);
			  		      rootNode = y;
				        }else {
				          rootNode = (Node)data;                
				        }	
					} catch (Exception sex) {
					}
				}
			}
			// When the full path already matched, resultNode keeps the XPath result instead.
			resultNode = (Element)rootNode;
		}
    }
    
	if(resultNode == null){
		return null;
	}
	
    if(resultNode.getNodeType() == Node.ELEMENT_NODE) {
    	return (Element)resultNode;
    } else if(resultNode.getNodeType() == Node.DOCUMENT_NODE) {
    	return ((Document)resultNode).getDocumentElement();
    }
    
    return null;
    
  }
  
  /**
   * Attaches a reference text node for each child table under the parent path of the table.
   */
  public static void attachChildTableToDocument(Document domDoc, ArrayList arrTables){
	  int totalTables = arrTables.size();
	  if(totalTables <= 0)
		  return;
	  
	  for (int l = 0; l < totalTables; l++) {
		  boolean nodeAdded = false;
		  RelationalTable referenceTable = (RelationalTable)arrTables.get(l);
		  String temp = ESCAPECHAR + referenceTable.getName() + "[" + referenceTable.getMinOccurs() + "," + referenceTable.getMaxOccurs() + "]";
		  String destPath = referenceTable.getTableSrcPath();
		  Text child = domDoc.createTextNode(temp);			  	  		  
		  int index = destPath.lastIndexOf("/");
		  
		  if(index > 0)
			  destPath = destPath.substring(0, index);
		  
		  Node rootNode = domDoc.getDocumentElement();
		  Object data = null;
		    try {
		        data = XPathAPI.selectNodeIterator(domDoc, destPath).nextNode();
		        if(data != null) {
		        	nodeAdded = true;
			        ((Node)data).appendChild(child);
		        }
		    } catch (Exception e) {
		    }
		    
		    if (!nodeAdded) {
		    	String xPathTemp = "";
				XfStringTokenizer st = new XfStringTokenizer(destPath, "/", false);
				int totalTokens = st.countTokens();
				if (totalTokens > 0) {		
					while (st.hasMoreTokens()) {
						String token = st.nextToken();
						if (token != null && token.trim().length() > 0) {
							xPathTemp = xPathTemp + "/" + token;
					        try {
								data = null;
					            data = XPathAPI.selectNodeIterator(domDoc, xPathTemp).nextNode();
					            if(data == null) {
						            	Node newNode = (Node) domDoc.createElement(token);
							            if(rootNode == null) {
							                domDoc.appendChild(newNode);
							            } else
							            	rootNode.appendChild(newNode);
							            rootNode = newNode;
				  			  }                
				            } catch (Exception sex) {
				            }
						}
					}
				}
				// After creation, the reference goes on the last created node, or on the document
				// element when no step had to be created.
				rootNode.appendChild(child);
		    }	
	  }
  }
  
  /**
   * Attaches the references of the dependent template tables as a single text node.
   */
  public static void attachDependentTables(Document domDoc, String destPath, ArrayList arrTables){
	  int totalTables = arrTables.size();
	  if(totalTables <= 0)
		  return;
	  
	  String temp = " ";	 
	  
	  for (int l = 0; l < totalTables; l++) {
		  RelationalTable referenceTable = (RelationalTable) arrTables.get(l);
		  if (referenceTable.hasTemplate() || referenceTable.hasChildTemplates())
		  	  temp += ESCAPECHAR + referenceTable.getName() + "[" + referenceTable.getMinOccurs() + "," + referenceTable.getMaxOccurs() + "] ";
	  }
	  
	  if(temp.trim().length() > 0) {
		  Text child = domDoc.createTextNode(temp);			  	  		  

		  Node rootNode = domDoc.getDocumentElement();
		  if (rootNode == null) {
		  	initDocPath(domDoc, destPath);
		  }
		  
		  Object data = null;
		  boolean nodeAdded = false;
		    try {
		        data = XPathAPI.selectNodeIterator(domDoc, destPath).nextNode();
		        if(data != null) {
		        	nodeAdded = true;
			        ((Node)data).appendChild(child);
		        }		        
		    } catch (Exception e) {
		    }
		    
		    if (!nodeAdded) {
		    	String xPathTemp = "";
				XfStringTokenizer st = new XfStringTokenizer(destPath, "/", false);
				int totalTokens = st.countTokens();
				if (totalTokens > 0) {		
					while (st.hasMoreTokens()) {
						String token = st.nextToken();
						if (token != null && token.trim().length() > 0) {
							xPathTemp = xPathTemp + "/" + token;
					        try {
								data = null;
					            data = XPathAPI.selectNodeIterator(domDoc, xPathTemp).nextNode();
					            if(data == null) {
						            Node newNode = (Node) domDoc.createElement(token);
						            if(rootNode == null) {
						                domDoc.appendChild(newNode);
						            } else
						            	rootNode.appendChild(newNode);
				            	    rootNode = newNode;
					            }
				            } catch (Exception sex) {
				            }
						}
					}
					rootNode.appendChild(child);
				}
		    }
	  } 
  }
 
  /**
   * Attaches the references of the dependent template tables under the last
   * path that is still in the namespace of the found source path.
   */
  public static void attachDependentTables2(Engine engine, Document domDoc, String destPath, ArrayList arrTables, Map attributes, HashSet uniqueXpaths){
	  int totalTables = arrTables.size();
	  if(totalTables <= 0)
		  return;
	  
	  Map tempParentTables = new TreeMap();
	  String temp = " ";	 
	  
	  for (int l = 0; l < totalTables; l++) {
		  boolean pathFound = false;
		  RelationalTable referenceTable = (RelationalTable) arrTables.get(l);
		  Pair thePath = new Pair(null, null); // For first check must.
		  if (referenceTable.hasTemplate() || referenceTable.hasChildTemplates()) {
			  for (String refTablePath = referenceTable.getTableSrcPath(); !refTablePath.equals("/");
					  refTablePath = refTablePath.substring(0,refTablePath.lastIndexOf("/"))) {
				  // pathFound stays true once set, so every higher prefix is examined.
				  if(uniqueXpaths.contains(refTablePath) || pathFound){
						pathFound = true;
						AtomicLabel leaf = engine.findLabelFor(refTablePath, 1);
						if(leaf != null){
							String namespace = leaf.getNamespace();
							if(thePath.getFirst() == null){
								thePath.setFirst(namespace);
								thePath.setSecond(refTablePath);
							}else{
								if(!thePath.getFirst().equals(namespace)){
									String parentAddr = (String)thePath.getSecond();
									String tableRefs;
									if(tempParentTables.containsKey(parentAddr))
										tableRefs = (String)tempParentTables.get(parentAddr);
									else
										tableRefs = " ";
									tempParentTables.put(parentAddr, tableRefs + ESCAPECHAR + referenceTable.getName() + "[" + referenceTable.getMinOccurs() + "," + referenceTable.getMaxOccurs() + "] ");
									break;
								}
								thePath.setSecond(refTablePath);
						     }
						}
					}
			  }
		  }
	  }
	  for(Iterator ss = tempParentTables.keySet().iterator(); ss.hasNext();){
		  String path = (String)ss.next();
		  String temp2 = (String)tempParentTables.get(path);
		  if(temp2.trim().length()==0)
			  continue;
		  temp = temp2;
		  Text child = domDoc.createTextNode(temp);			  	  		  

		  Node rootNode = domDoc.getDocumentElement();
		  if (rootNode == null) {
		  	initDocPath(domDoc, path);
		  }
		  
		  Object data = null;
		  boolean nodeAdded = false;
		    try {
		        data = XPathAPI.selectNodeIterator(domDoc, path).nextNode();
		        if(data != null) {
		        	nodeAdded = true;
			        ((Node)data).appendChild(child);
		        }		        
		    } catch (Exception e) {
		    }
		    
		    if (!nodeAdded) {
		    	String xPathTemp = "";
				XfStringTokenizer st = new XfStringTokenizer(path, "/", false);
				int totalTokens = st.countTokens();
				if (totalTokens > 0) {		
					while (st.hasMoreTokens()) {
						String token = st.nextToken();
						if (token != null && token.trim().length() > 0) {
							xPathTemp = xPathTemp + "/" + token;
					        try {
								data = null;
					            data = XPathAPI.selectNodeIterator(domDoc, xPathTemp).nextNode();
					            if(data == null) {
						            Node newNode = (Node) domDoc.createElement(token);
						            if(rootNode == null) {
						                domDoc.appendChild(newNode);
						            } else
						            	rootNode.appendChild(newNode);
			            	   	 rootNode = newNode;
					           }
					       } catch (Exception sex) {
					       }
					  }
					}
					rootNode.appendChild(child);
				}
			}			
	  }	 
  }
  
  /** Creates the element chain of the given path below the document element. */
  public static void initDocPath(Document domDoc, String nodePath) {
	Node rootNode = domDoc.getDocumentElement();
	
	XfStringTokenizer st = new XfStringTokenizer(nodePath, "/", false);
	int totalTokens = st.countTokens();
	if (totalTokens > 0) {		
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			if (token != null && token.trim().length() > 0) {
				Node y = domDoc.createElement(token);
				if(rootNode == null) {
				    domDoc.appendChild(y);
				} else
					rootNode.appendChild(y);
				rootNode = y;
			}
		}
	}
  }
  
  /**
   * Convert a DOM node into string with qualified element names.<br>
   * @param node
   * @return
   */
  public static String nodeToString(Engine engine, Node node) {
	StringWriter sw = new StringWriter();
	serializeAsXML(engine, node, sw);
	return sw.toString();
  }
  
  /**
   * @param node
   * @param out
   */
  private static void print(Engine engine, Node node, PrintWriter out) {
	if (node == null) {
		  return;
	  }
	  
	  // Writes a node and its subtree as markup. Element names come from qualifyPath of the
	  // element's name and its parent's path. Attributes are written as a space plus the value
	  // only. Text, comments, CDATA and processing instructions are written raw, and an element
	  // with no children is closed with "/>".
	  int type = node.getNodeType();
	  boolean bNestedChild = false;
	  switch (type) {
	    // print document
	    case Node.DOCUMENT_NODE: {
	      NodeList children = node.getChildNodes();
	      if (children != null) {
				  int len = children.getLength();
				  for (int i = 0; i < len; i++) {
					print(engine, children.item(i), out);
				  }
			  }
	      break;
	    }
	
	    // print element with attributes
	    case Node.ELEMENT_NODE: {
				Vector aAttributes = new Vector();
				int nClosingTagLength = 0;
	      out.print('<');
		  String newPath = "";
		  if (node.getParentNode() == null)
		  	newPath = "/";
		  else
		  	newPath = getPath(node.getParentNode());
		  // Example: element c whose parent path is /a/b is named from qualifyPath of /c against
		  // /a/b, with any leading slash dropped.
		  newPath = qualifyPath(engine, "/" + node.getNodeName(), newPath);
		  if(newPath.length() > 0 && newPath.startsWith("/"))
			  newPath = newPath.substring(1);
	      out.print(newPath);
	      NamedNodeMap attrs = node.getAttributes(); 
	      int len = (attrs != null) ? attrs.getLength() : 0;
	      for (int i = 0; i < len; i++) {
	        Attr attr = (Attr)attrs.item(i);
				// The template code stores placeholder text such as " = &NAME[1,1] " as an
				// attribute value, so inside the tag the output reads like "  = &NAME[1,1] ".
				String temp = ' ' + attr.getValue();
				aAttributes.add(temp);
				nClosingTagLength += temp.length();
	      }
				Enumeration theAttrs = aAttributes.elements();
				while (theAttrs.hasMoreElements()){
					out.print((String)theAttrs.nextElement());
				}
		  NodeList children = node.getChildNodes();
		  if (children != null) {
			  len = children.getLength();
			  bNestedChild = len > 0;
			  if (bNestedChild)
				  out.print('>');
			  for (int i = 0; i < len; i++) {
				print(engine, children.item(i), out);
			  }
		  } else 
			  bNestedChild = false;
		  if (!bNestedChild)
		 	 out.print("/>");
		  break;
	    }
	
	    // handle entity reference nodes
	    case Node.ENTITY_REFERENCE_NODE: {
	      out.print('&');
	      out.print(node.getNodeName());
	      out.print(';');
	      break;
	    }
	
	    // print cdata sections
	    case Node.CDATA_SECTION_NODE: {
				out.print("<![CDATA[");
				out.print(node.getNodeValue());
				out.print("]]>");
				break;
	    }
		
	    // print text
	    case Node.TEXT_NODE: {
				// Text is not escaped, so the &NAME placeholders stay literal instead of becoming
				// &amp;NAME.
				out.print(node.getNodeValue());
				break;
	    }
	
	    // print processing instruction
	    case Node.PROCESSING_INSTRUCTION_NODE: {
	      out.print("<?");
	      out.print(node.getNodeName());
	      String data = node.getNodeValue();
	      if ( data != null && data.length() > 0 ) {
					out.print(' ');
					out.print(data);
	      }
				out.println("?>");
	      break;
	    }
	    case Node.COMMENT_NODE: {
	      out.print("<!--");
	      out.print(node.getNodeValue());
	      out.print("-->");
	      break;
	    }
	  }
	
	  // The closing tag repeats the same qualified-name computation as the opening tag.
	  if (type == Node.ELEMENT_NODE && bNestedChild) {
	    out.print("</");
			String newPath = "";
			if (node.getParentNode() == null)
				newPath = "/";
			else
				newPath = getPath(node.getParentNode());
			newPath = qualifyPath(engine, "/" + node.getNodeName(), newPath);
			  if(newPath.length() > 0 && newPath.startsWith("/"))
				  newPath = newPath.substring(1);
		out.print(newPath);
	    out.print('>');
	  }
  } // print(Node, PrintWriter)
  
  public static void serializeAsXML (Engine engine, Node node, Writer outWriter) {
    print(engine, node, new PrintWriter(outWriter));
  }

  /**
   * Serializes the document with the Xerces XMLSerializer, without an XML declaration, and returns
   * null on an I/O error. Unlike nodeToString, this serializer escapes & in text.
   */
  public static String generateXMLString (Document doc) {
    String strDocument = null;
    String arrStr[] = {"&column"};
    XMLSerializer xmlSer = null;
	Writer writer = null;

    // Serialize DOM
    try {
		xmlSer = new XMLSerializer ();
	    StringWriter swDocContent =new StringWriter(); 
		
		OutputFormat outformat = new OutputFormat();
		outformat.setOmitXMLDeclaration(true);
	 
		xmlSer.setOutputCharStream(swDocContent);
		xmlSer.setOutputFormat(outformat);
		xmlSer.serialize( doc );

	    strDocument = swDocContent.toString();
	    swDocContent.close();
	} catch (IOException e) { 
        System.out.println("Error "+e);
        return null;
    }
       
    return strDocument;
 }
  
  /** Print XML DOM presentation elements with Node presentation. */
  public static void printNode(Node aNode){
	// Print the node
	printNodeInfo(aNode);
   
	// Traverse children
	Node child = aNode.getFirstChild();
	// Prints the node, then its children depth first, to standard error.
	while (child != null) {
	  printNode(child);
	  child = child.getNextSibling();
	}
  }

/** Print XML DOM presentation elements with Node presentation. detailed information about node. */  
  public static void printNodeInfo(Node currNode) {
	  // Prints the name and value, and for elements the names of attributes that were explicitly
	  // specified.
	  System.err.println("printNodeInfo:currNode(name, value):(" + currNode.getNodeName()+","+ currNode.getNodeValue() + ")");
	  if (currNode.getNodeType()==Node.ELEMENT_NODE) {
		  if (currNode.getAttributes().getLength() > 0)
			  System.err.print("<<Attributes:");
		  for (int i=0; i<currNode.getAttributes().getLength(); i++) {
			  Attr attrib = (Attr)currNode.getAttributes().item(i);
			  if (attrib.getSpecified())
				  System.err.print(attrib.getName() + ";");
		  }
		  if (currNode.getAttributes().getLength() > 0)
			 System.err.println(">>");
	  }
  } 
  
  /** Return the path of this node from the document element. */
  public static String getPath(Node newNode){
	  if (newNode == null)
	  	return "";
	  String currentPath = "";
	  Node curr = newNode;
	  Node par = newNode.getParentNode();
	  while (par != null) {
		currentPath = "/" + curr.getNodeName() + currentPath;
		curr = par;
		par = curr.getParentNode();
	  }
	  return currentPath;
  }
  
/**
 * @param engine
 * Engine to be used.
 * @param minMaxPath
 * the path which doesn't have aliases (real path) of attribute and it's type nodes.
 * @param table
 * relation table for min and max occurance assignement.
 */
  public static void setMinMaxOccurs(Engine engine, String minMaxPath, RelationalTable table){
	int i = 0;
	boolean optional = true;
	boolean unbounded = true;
	Vector vec=engine.findTypePathFor(minMaxPath, 1);
	
	if(vec != null){
		int size = vec.size();
		if(size > 1){
			i = 1;
			Vector v2=new Vector();
			//We don't want to check parents
			if(table.getParentTable() != null){
				// Starting at the size of the parent's type path skips the entries shared with the
				// parent. Without a usable parent path, the scan starts at 1.
				int psize = 1;
				String parentPath = table.getParentTable().getTableSrcPath();				
				if(parentPath.endsWith("/"))
					parentPath.substring(0, parentPath.length() - 1);
                if(parentPath.trim().length() > 0){  //If the path is an attribute itself then outer tab has no source Path.
       				Vector v3=engine.findTypePathFor(parentPath, 1);
       				if(v3 != null){
       					psize = v3.size();
       					if(psize > 0)
       						i = psize;
       				}
                }
			}	
			for(int j = i; j < size; j++){
				Object[] temp=(Object[]) vec.elementAt(j);
				// Only entries whose first element is an AtomicLabel carry occurrence bounds.
				if(temp[0] != null && temp[0] instanceof AtomicLabel){
					if(((AtomicLabel)temp[0]).getMinOccurs() != null){
						int orig = new Integer(((AtomicLabel)temp[0]).getMinOccurs()).intValue();
						optional = optional && (orig > 0);
					}
					if(((AtomicLabel)temp[0]).getMaxOccurs() != null){
						String idk=((AtomicLabel)temp[0]).getMaxOccurs();
						if(idk.equalsIgnoreCase(UNBOUNDED))
							unbounded = unbounded && true;
						else{
							int orig = new Integer(idk).intValue();
							unbounded = unbounded && (orig > 0);
						}
					}
				}
			}
			
			table.setMinOccurs("1");
			table.setMaxOccurs("1");		
			if(!optional)
				table.setMinOccurs("0");
			if(!unbounded)
				table.setMaxOccurs("0");
			}
			}
  }
  
  
  /**
   * Copies the maxLength facet of any restriction type in the last entry of the attribute's type
   * path into the attribute's type qualifier, as text; with several matches the last one wins.
   * With no source path, or a type path of fewer than two entries, the qualifier stays as it was.
   */
  public static void setMaxLength(Engine engine, RelationalAttribute attr){
    String path = attr.getSourceXPath();
    
    if(path == null)
    	return;
    
	Vector vec=engine.findTypePathFor(path, 1);
	
	if(vec != null){
		int size = vec.size();
		if(size > 1){
			//the top-most array of names/refs/types for the complex object
			Object[] fluff = (Object[])vec.elementAt(size-1);
			
			for(int m = 0; m < fluff.length; m++){
				if(fluff[m] instanceof RestrictionSimpleAtomicType){
					RestrictionSimpleAtomicType restr = (RestrictionSimpleAtomicType)fluff[m];
					//AssosciativeArray
					AssociativeArray aa = restr.getProperties();
					//enum values of restriction
					Vector values = restr.getValues();
					
					int z = aa.size();
					for(int b = 0; b < z; b++){
						aa.keyAt(b);
						if(aa.keyAt(b).equals("maxLength")){
							attr.setTypeQualifier(aa.elementAt(b).toString());
						}						
					}
					
					int val = values.size();
					for(int b = 0; b < val; b++){
						values.elementAt(b);
					}					
				}
			}
		}
	}
  }
  
  
  /**
   * @param node
   */
  private static String serializeNodeToString(Node node) {
    String strDocument = null;
    String arrStr[] = {"&column"};
    XMLSerializer xmlSer = null;
	Writer writer = null;
	
    // Serialize DOM
    try {
		xmlSer = new XMLSerializer ();
		
	    StringWriter swDocContent =new StringWriter(); 
		OutputFormat outformat = new OutputFormat();
		outformat.setOmitXMLDeclaration(true);
	    
		xmlSer.setOutputCharStream(swDocContent);
		xmlSer.setOutputFormat(outformat);
		serializeAsXML(node, swDocContent);

	    strDocument = swDocContent.toString();

		//close the StringWriter stream
	    swDocContent.close();
	} catch (IOException e) { 
        System.out.println("Error "+e);
        return null;
    }
    
    return strDocument;
    
  } // serializeNodeToString(Node)
  
    private static void serializeAsXML (Node node, Writer outWriter) {
    print(node, new PrintWriter(outWriter));
  }
  
  /**
   * Extracts annotation text. For an element named exactly bx:attributeInfo it writes the
   * attributes as name="value" pairs, each with a leading space. It descends into every element,
   * and writes a text node only when its parent's local name is appSpecificInfo. Other node types
   * are dropped. Example: <bx:attributeInfo isRequired="true"/> gives " isRequired="true"".
   */
  private static void print(Node node, PrintWriter out) {
	  if (node == null) {
		  return;
	  }
	  
	  int type = node.getNodeType();
	  switch (type) {
	    // print element with attributes
	    case Node.ELEMENT_NODE: {
		if (node.getNodeName().equals("bx:attributeInfo")){
			Vector aAttributes = new Vector();
			int nClosingTagLength = 0;
		    NamedNodeMap attrs = node.getAttributes(); 
		    int len = (attrs != null) ? attrs.getLength() : 0;
			String strAttrNode = "" ;                                            
		    for (int i = 0; i < len; i++) {
				Attr attr = (Attr)attrs.item(i);
				strAttrNode += ' '+attr.getNodeName() + "=\"" + attr.getValue() + '"';
				aAttributes.add(strAttrNode);        
			}
		    		    
		    // Every attribute of the element is written, each with a leading space.
		    out.print(strAttrNode);
		}
		 NodeList children = node.getChildNodes();
		 if (children != null) {
			int len = children.getLength();
			for (int i = 0; i < len; i++) {
				print(children.item(i), out);
			}
		 } 
		break;
	    }
		
	    // print text
	    case Node.TEXT_NODE: {
	      	if (node.getParentNode().getLocalName().equals("appSpecificInfo")){
				out.print(node.getNodeValue());
			}

			break;
	    }
	    
	    default: break;
	  }
	} 
  
  private static void setAttrInputOutput(String strInstructions,RelationalAttribute attr){
	  int i;
	  String tempStr = "";
	  String columnCorrName = "";
  	
	  // Null or empty annotation text changes nothing.
	  if(strInstructions == null || strInstructions.length() <= 0)
		  return;
	  
	  tempStr = strInstructions.trim();
	  
	  switch (sourceDataType){
	  case 0:
		  // Source type 0 uses plain substring search: text containing "I" followed by the
		  // attribute name marks it input, and ":E" followed by the name marks it output. Example:
		  // for NAME the markers are INAME and :ENAME.
		  i = tempStr.indexOf("I" + attr.getName());
		  if(i != -1) {
			  attr.setInput(true);
		  }
		  
		  columnCorrName = attr.getName();
		  i = tempStr.indexOf(":E" + columnCorrName);		  
		  if(i != -1) {
			  attr.setOutput(true);
		  }		  
		  break;
	  case 1:
	  case 2:	
	        // Source types 1 and 2: isRequired="true" makes the attribute required and input, and
	        // isRequired="false" makes it required but not input. With no marker, both flags are
	        // cleared unless result sets are on, in which case the earlier flags stay. Output is
	        // set in all three cases.
	        i = tempStr.indexOf("isRequired=\"true\"");
	        if(i != -1) {
        	   attr.setInput(true);
        	   attr.setIsRequired(true);
        	} else {
	            i = tempStr.indexOf("isRequired=\"false\"");
	            if(i != -1) {
	            	attr.setInput(false);
	                attr.setIsRequired(true);
	            } else
	            	if(!isResutSetEnabled){
	           	   	   attr.setInput(false);
	            	   attr.setIsRequired(false);
	           	   }
			}	        
	        attr.setOutput(true);
	  break;
	  default: 
	   	break;
	  }	  
  }

/**
   * Propagates the child template flag of a table up through its parent tables.
   * @param table the table to start from.
   */ 
  public static void setTableChildTemplate(RelationalTable table){
		  if(table.getParentTable() != null){
			  boolean checkTemplate = (table.hasChildTemplates() || table.getParentTable().hasChildTemplates());
			  table.getParentTable().setChildTemplates(checkTemplate);
			  setTableChildTemplate(table.getParentTable());
		  } else
		  		return;
	}

  /**
   * Builds the template document of a table from its template attributes
   * and its dependent template tables.
   */
   public static Document constructTemplateStructure(Engine engine, ChocOptions chocOptions, Map parentTablesAttribute, RelationalTable rootTable, Map attributes, Map groupName, HashSet uniqueXpaths ){
	  String destPath = rootTable.getTableSrcPath();
	  if(destPath != "/")
		  destPath = destPath.substring(0, destPath.lastIndexOf("/"));

	  Map tempParentTabs = null;
	  // Find out dependent tables nodes from  destination path
	  if(parentTablesAttribute.containsKey(rootTable.getName())){
		  // getDependentTables files each child table under the highest ancestor path that keeps
		  // its namespace; the result is null when the table has no children.
		  tempParentTabs = getDependentTables(engine, (ArrayList)parentTablesAttribute.get(rootTable.getName()), uniqueXpaths);
	  }
	  
	  for (Iterator ss = attributes.keySet().iterator(); ss.hasNext();) {
		  String gName = (String)ss.next();
		  Vector v = (Vector)attributes.get(gName);
		  String x = (String)groupName.get(gName);
		  if(tempParentTabs == null){
			  tempParentTabs = new TreeMap();
		  }
		  // Attribute groups are merged in under their full parent path. When child tables are
		  // already filed there, the attributes are appended to that same Vector.
		  Vector y = (Vector)tempParentTabs.get(x);
		  if(y == null)
			  tempParentTabs.put(x, v);
		  else{
			  if(!y.isEmpty()){
    			  y.addAll(v);
			  }else
			  	  tempParentTabs.put(x, v);
		  } 
	  }
	  
	  // Drop the entries that are not fields of the schema type
	  Map cTabs = orderElements(engine, chocOptions, tempParentTabs);
	  // This will form a xml document for all linked parent and child nodes with it's all attributes
	  Document returnDoc = attachData(cTabs);
	  return returnDoc;
   }
 
  /**
   * Orders the entries of each path by the field order of the schema record type
   * found for the path, dropping entries that are not fields there.
   */   
  private static Map orderElements(Engine engine, ChocOptions chocOptions, Map map){
	  Map returnMap = new TreeMap();
	  for (Iterator bh = map.keySet().iterator(); bh.hasNext();) {
		  String path = (String)bh.next();
		  Vector v = searchForValidPath(engine, path);
		  Pair pair = (Pair)v.get(0);
		  String newPath = (String)v.get(1);
		  String leftovers = (String)v.get(2);
		  if(pair == null){
			  continue;
		  }
		  if(leftovers.length() > 0){
			  		  v = searchForValidElement(engine, newPath, leftovers);
			  if(v == null){
				  continue;
			  }
			  pair = (Pair)v.get(0);
			  if(pair == null){
				  continue;
			  }
		  }
		  Object obj = pair.getSecond();
		  if(obj instanceof RecordType){
			  AssociativeArray aa = ((RecordType)obj).getFields();
	  
			  for(int x = 0; x < aa.size(); x++){
				  String tempName = ((AtomicLabel)aa.keyAt(x)).getName();	  
				  Vector cTabs = (Vector)map.get(path);
				  int idx = 0;
				  while(idx < cTabs.size()){
					  String cTabName = "";
					  if(cTabs.get(idx) instanceof RelationalTable){
						  // A table is matched by the last step of its source path, an attribute
						  // by its full name.
						  String temp = ((RelationalTable)cTabs.get(idx)).getTableSrcPath();
						  cTabName = temp.substring(temp.lastIndexOf("/")+1);
	  				  }else if(cTabs.get(idx) instanceof RelationalAttribute){
	  					  cTabName = ((RelationalAttribute)cTabs.get(idx)).getFullName();
	  				  }
					  
					  if(!cTabName.equals(tempName)){
						  idx++;
						  continue;
					  }
					  Vector alreadyThere = ((Vector)returnMap.get(path));
					  if(alreadyThere == null){//first element
						  Vector newVec = new Vector();
						  newVec.add(cTabs.get(idx));
						  returnMap.put(path, newVec);
					  }else{//array exists already
						  alreadyThere.add(cTabs.get(idx));
					  }
					  break;
				  }
			  }		  

		  }
	  }	  
	  return returnMap;
  }
    
  /**
   * For each table with a template or child templates, climbs its source path to the first prefix
   * in uniqueXpaths. It keeps climbing while the schema label's namespace matches that of the
   * first labelled step, and files the table under the highest such path. Steps without a label
   * are passed over. Tables that reach no prefix in uniqueXpaths are not filed, and a table is
   * listed once per path. Returns null when there are no tables.
   */
  public static Map getDependentTables(Engine engine, ArrayList arrTables, HashSet uniqueXpaths) {
	  //Start finding out dependent tables nodes from  destination path
	  int totalTables = arrTables.size();
	  if(totalTables <= 0)
		  return null;
	  
	  Map tempParentTables = new TreeMap();
	  String temp = " ";	 
	  
	  for (int l = 0; l < totalTables; l++) {
		  boolean pathFound = false;
		  RelationalTable referenceTable = (RelationalTable) arrTables.get(l);
		  Pair thePath = new Pair(null, null); // For first check must.
		  if (referenceTable.hasTemplate() || referenceTable.hasChildTemplates()) {
			  String refTablePath = referenceTable.getTableSrcPath();
			  while(true){
				  if(!refTablePath.equals("/") && refTablePath.length() > 0){
					  // Example: table /a/b/c/t, with /a/b/c in uniqueXpaths, /a/b/c and /a/b
					  // labelled in one namespace and /a in another. /a/b/c/t is skipped, /a/b/c
					  // records the namespace, /a/b matches it, /a differs, and the table is filed
					  // under /a/b.
					  if(!uniqueXpaths.contains(refTablePath) && !pathFound){
						  refTablePath = refTablePath.substring(0,refTablePath.lastIndexOf("/"));
						  continue;
					  }
					  pathFound = true;
					  AtomicLabel leaf = engine.findLabelFor(refTablePath, 1);
					  if(leaf == null){
						  refTablePath = refTablePath.substring(0,refTablePath.lastIndexOf("/"));
						  continue;
					  }
					  String namespace = leaf.getNamespace();
					  if(thePath.getFirst() == null){
						  thePath.setFirst(namespace);
						  thePath.setSecond(refTablePath);
						  refTablePath = refTablePath.substring(0,refTablePath.lastIndexOf("/"));
						  continue;
					  }
					  if(thePath.getFirst().equals(namespace)){
						  thePath.setSecond(refTablePath);
						  refTablePath = refTablePath.substring(0,refTablePath.lastIndexOf("/"));
						  continue;
					  }
				  }
				  // the path ran out or left the namespace: file the table under the last path inside it
				  String parentAddr = (String)thePath.getSecond();
				  // Reached both when the namespace changes and when the path runs out at "/" or
				  // "".
				  if(parentAddr != null){
					  if(tempParentTables.containsKey(parentAddr)){
						  Vector tempVec = (Vector)tempParentTables.get(parentAddr);
						  if(!tempVec.contains(referenceTable))
							  tempVec.add(referenceTable);			    			
					  }else{
						  Vector tempVec = new Vector();
						  tempVec.add(referenceTable);
						  tempParentTables.put(parentAddr, tempVec);
					  }
				  }
				  break;
			  } 
		  }
	  }
	  return tempParentTables;
  }
 
  /**
   * For each path in key order, builds placeholder text from its tables, as &NAME[min,max], and
   * from its attributes, by the same rules as attachXmlFragment. The text is appended as one text
   * node to the element at that path. A path whose text is empty gets no node, and then no DOM
   * attribute either.
   */
  public static Document attachData(Map parent){
	  Document returnDoc = createDomDocument();
	  String destPath = "";
	  Text child;
	  String attrVal = "";
	  
	  for (Iterator bh = parent.keySet().iterator(); bh.hasNext();) {
		  StringBuffer attrStr = new StringBuffer();	  
		  StringBuffer map_attrStr = new StringBuffer();
		  StringBuffer mandatoryAttrStr = new StringBuffer();
	 // Iterate map elements available to add each key as Text node
		  destPath = (String)bh.next();
		  Vector attributes = (Vector)parent.get(destPath);
		  for(int ss = 0; ss < attributes.size(); ss++){
			  if(attributes.get(ss) instanceof RelationalTable){
				  RelationalTable rTable = (RelationalTable)attributes.get(ss);	  
				  attrVal = ESCAPECHAR + rTable.getName();
				  attrVal += "[" + rTable.getMinOccurs() + "," + rTable.getMaxOccurs() + "] ";
				  attrStr.append(attrVal);
			  }
			  else if(attributes.get(ss) instanceof RelationalAttribute){
				  RelationalAttribute rAttr = (RelationalAttribute)attributes.get(ss);
				  
				  if(!rAttr.hasAttributeSrc()){
            			boolean optional = rAttr.isOptional();
            			boolean input = rAttr.isInput();
            			boolean output = rAttr.isOutput();
            			boolean required = rAttr.isRequired();
						if(sourceDataType == 0){
            				if (optional) {
            					if (input) {
      							  //no need to copy something that has no input entry
    	    					  attrStr.append(ESCAPECHAR + rAttr.getName());
            					  attrStr.append("[0,1] "); //it is used for input through the template
            					}
            				}else{
            					 if (input) {
            		 			attrStr.append(ESCAPECHAR + rAttr.getName());
            		 			attrStr.append("[1,1] ");
            		 			}
            		 		}
            			}else if(sourceDataType == 1 || sourceDataType == 2){
                			if (required) {
                	 			if (input) {
                	 				attrStr.append(ESCAPECHAR + rAttr.getName());
                					attrStr.append("[1,1] ");
                	 			}else{
                	 				attrStr.append(ESCAPECHAR + rAttr.getName());
                					attrStr.append("[0,1] ");
                	 			}
                	 		}
            			}else{
            				attrStr.append(ESCAPECHAR + rAttr.getName());
            				if (optional) {
            					attrStr.append("[0,1] ");
            				} else {
            					attrStr.append("[1,1] ");
            				}
            			}
			  		} else if(sourceDataType != 0 && sourceDataType != 1 && sourceDataType != 2){
				 		map_attrStr.append(rAttr.getName());
			  			mandatoryAttrStr.append(" = " + ESCAPECHAR + rAttr.getName());
						if (rAttr.isOptional()) {
							mandatoryAttrStr.append("[0,1] ");
						} else {
							mandatoryAttrStr.append("[1,1] ");
						}
				    }	
			  }
		  }		  
		            
		  // add DATAFIELD text node to Document
  		  if (attrStr != null && attrStr.toString().length() > 0) {
			  child = returnDoc.createTextNode(attrStr.toString());
	  		  // The first path with text becomes the document's element chain through initDocPath.
	  		  // Later paths are found or created by attachNodesToDocument2, whose new steps hang
	  		  // under the document element when their first step is not there.
	  		  if(returnDoc.getDocumentElement()==null){
	  			initDocPath(returnDoc, destPath);
	  		  }
  			Element e = attachNodesToDocument2(returnDoc, destPath);
			if(e != null){
				e.appendChild(child);
				if (mandatoryAttrStr != null && mandatoryAttrStr.length() > 0) {
					e.setAttribute(map_attrStr.toString(), mandatoryAttrStr.toString());
				}
			}
  		  }
	  }		      	     	
			  
	  return returnDoc;
  }

    /**
     * To find the corresponding Pair for a provided path.
       If an exactmatch is not achieved for the path, shorten
     * the path iteratively by chopping off the last tag
     * till finding a match or until the path runs out during chopping
     */
    public static Vector searchForValidPath(Engine engine, String pathValue){
	Vector returnVector = new Vector();
	Pair pairPair = null;
	boolean notFound = false;
	String leftovers = "";
        if(pathValue.length() == 0)
        	return null;
	
	while (!pathValue.equals("/") && pathValue.length() > 0) {
		try{
			pairPair = engine.getInternalEngine().getLeafForXPath(pathValue, 1);
			break;
		} catch (Exception e) {
			System.out.println("Could not find: "+pathValue);
			notFound = true;
			// the chopped-off tags, in path order, each followed by "/"
			leftovers = pathValue.substring(pathValue.lastIndexOf("/")+1) + "/" + leftovers;
			// Each failure moves the last step from the path to the front of leftovers, so the
			// steps keep their original order.
			pathValue = pathValue.substring(0,pathValue.lastIndexOf("/"));
			
		}
	}

	returnVector.add(pairPair);
	returnVector.add(pathValue);
	returnVector.add(leftovers);
	
	return returnVector;
    }

	public static Vector searchForValidElement(Engine engine, String path, String element){
		
		if(element.length() == 0 || path.length() == 0 )
			return null;
		
		// The path gets a trailing slash so that field names can be appended directly.
		if(path.charAt(path.length() - 1) != '/')
			path = path + "/";
		Vector returnVector = new Vector();	
		String soughtAfter = element;
		String consumed = "";
		Pair pair = null;
		try{
			pair = engine.getInternalEngine().getLeafForXPath(path, 1);
		}catch (Exception e) {
			return null;
		}
		boolean pathStillCorrect = false;
		Object theObject = pair.getSecond();
	  
		if(theObject instanceof RecordType){
			AssociativeArray salmon = ((RecordType)theObject).getFields();
		  
			for(int i = 0; i < salmon.size() && !pathStillCorrect; i++){
				AtomicLabel label = (AtomicLabel)salmon.keyAt(i);
				String key = label.getName();
				if(label.getMaxOccurs() != null && label.getMaxOccurs().equalsIgnoreCase(UNBOUNDED)){					
					while(!element.equals("/") && soughtAfter.length() > 0){
						String checkMe = path + key + "//*/" + soughtAfter;
						try{
							pair = engine.getInternalEngine().getLeafForXPath(checkMe, 1);
							if(consumed.length() <= 0){
								pathStillCorrect = true;
								break;
							}
							returnVector = searchForValidElement(engine, checkMe, element);
							return returnVector;
						}catch (Exception e){
							// On failure, the first remaining step moves into consumed and becomes
							// the next candidate. Example: element c/d/ fails, so the next try is
							// c/ with d/ left over; if that matches, the search continues from
							// that match with d/.
							int slashPos = element.indexOf("/");
							if(slashPos != -1){
								consumed = consumed + element.substring(0, slashPos + 1);
								soughtAfter = consumed;
								element = element.substring(slashPos + 1);
							}else
								soughtAfter = "";
						}
					}
				}
			}
		}
	  
		returnVector.add(pair);
		returnVector.add(path);
		returnVector.add(element);	
		return returnVector;
  }
    
}
