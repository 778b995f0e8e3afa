package com.ibm.clio.schemaconverter.xml2relational;

import com.ibm.clio.ClioModel;
import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.EngineException;
import com.ibm.clio.nrengine.IEngine;
import com.ibm.clio.nrengine.filters.XPathEngineOld;
import com.ibm.clio.nrengine.filters.XSDFilter;
import com.ibm.clio.nrengine.filters.XSDQName;
import com.ibm.clio.nrengine.syntax.VisitorImpl;
import com.ibm.clio.nrengine.syntax.types.AtomicLabel;
import com.ibm.clio.nrengine.syntax.types.AtomicType;
import com.ibm.clio.nrengine.syntax.types.FreshType;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.SetType;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.TypeConstants;
import com.ibm.clio.nrengine.syntax.types.TypeVariable;
import com.ibm.clio.nrengine.syntax.types.UnionType;
import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalSchema;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;
import com.ibm.clio.schemaconverter.datamodels.relational.SchemaWriter;
import com.ibm.clio.schemaconverter.support.ConverterResources;
import com.ibm.db2.tools.common.CommonTrace;

import java.io.File;
import java.util.Stack;
import java.util.Vector;

public class SchemaGenerator {

	private final static transient boolean debug = false;

	private ClioModel clioModel;	
	private ConversionOptions options;
	
	private static TypeTranslator typeTranslator;
	
	private String schemaName;
	
	private RelationalSchema schema;
	
	private String NICKNAME;
	
	public SchemaGenerator(ClioModel model, ConversionOptions cOptions) {
		
		CommonTrace trace = null;
		if (CommonTrace.isTrace())
			trace = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational", "SchemaGenerator", this, "SchemaGenerator(ClioModel model, ConversionOptions cOptions)",
					new Object[]{ model, cOptions });
		
		this.clioModel = model;
		this.options = cOptions;
		this.schema = new RelationalSchema();
		typeTranslator = new TypeTranslator();
		
		CommonTrace.exit(trace);
	}
	
	/**
	 * This is the main function that creates the relational tables for
	 * the subtree at the given xpath
	 * @param xpath
	 * @param type
	 * @param parentName
	 * @param ancestors
	 */
	private void createRelations(String xpath, Type type, String parentName, Vector ancestors){
		
		CommonTrace trace = null;
		if (CommonTrace.isTrace())
			trace = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational", "SchemaGenerator", this, "createRelations2(String xpath, Type type, String parentName)",
					new Object[]{ xpath, type, parentName });
		
		RelationalTable parentTable = schema.getRelationalTable(parentName);
		
		// get engine that can be used for utilities
		IEngine engine = clioModel.getEngine().getInternalEngine();
				
		// child nodes that are simple values
		Vector leaves  = new Vector();
		
		// copy of the ancestors used to count recursive occurrences
		Vector clone  = new Vector(ancestors);
		
		Vector children = getChildNodes(type, xpath);

		// getChildNodes can return null here, but the collapse loop below calls children.size()
		// without a check, so a null result still fails right after this message.
		if (children == null) {
			System.err.println("SG: Could not find any children of setNode " +
					xpath);
			System.err.println("SG:                                   type " +
					type);
		}
		

		/**
		 * COLLAPSE NESTINGS HERE
		 * When there is no parent table and the node has a single record
		 * or union child, look at the children of that only child instead
		 */
		while((parentTable == null) && 
				(children.size() == 1)) {
			
			NodeInfo childOnly = (NodeInfo) children.elementAt(0);
			Type childOnlyType = childOnly.type;

			if ((childOnlyType instanceof RecordType) ||
					(childOnlyType instanceof UnionType)) {
				xpath = childOnly.xpath;
				type = childOnlyType;
				children = getChildNodes(type, xpath);
			}else {
				break;
			}
		}
	
		int numLeaves = 0;
		
		for(int i = 0;i<children.size();i++){
			NodeInfo child = (NodeInfo) children.elementAt(i);
			Type ch = child.type;
			
			// The count is taken against the ancestors copy, so it reflects how many times this
			// same Type object already appears on the path from the root. Identity, not equality,
			// is compared.
			int count = getTypeCount(ch, clone);

			// drop fresh types and too deeply recursive children, count leaves
			if ((ch instanceof FreshType) ||
					(count >= engine.getMaxRecursiveDepth())) {
				children.remove(i);
				i--;
			} 
			else if (ch instanceof AtomicType) {
				numLeaves += 1;
			}
		}

		int numChildren = children.size();
		boolean rootForRecord = false;
		
		// A record or union with no atomic children gets no table of its own; its children are
		// attached to the parent name instead. A node left with no children at all is treated the
		// same way.
		rootForRecord = ((type instanceof RecordType)||
				(type instanceof UnionType)) &&
				(numLeaves < 1);
		
		if (numChildren < 1)
			rootForRecord = true;
		
		if (CommonTrace.isTrace() && rootForRecord)
			CommonTrace.write(trace, "SG: Not creating a table for " +
					xpath);

		// The table name is computed and the RelationalTable object is built even when
		// rootForRecord is true. In that case it is used only for naming and as a column holder,
		// and is registered only by the check at the end of the method.
		String tableName = findTableName(schema, parentName, 
				xpath, type);
		String tableSrcPath = "/" + this.schemaName + "/" + tableName;
		
		String projectPath = "/" + xpath + "/";

		// THIS IS THE SET NODES THAT HAVE EXACTLY ONE CHILD AND THAT CHILD
		// IS ALSO AN ATOMIC VALUE
		if ((type instanceof SetType) && (children.size()== 1) && (numLeaves == 1)) {
			
			// the special case is there as the set node has only one child
			NodeInfo child = (NodeInfo) children.firstElement();

			String childName = child.label.getName();
			String childPath = xpath + "/" + childName;
			tableName = findTableName(schema, parentName, childPath, 
					type);
			tableSrcPath = "/" + this.schemaName + "/"+ tableName;
			projectPath += child.label.getName();
		}

		RelationalTable table = new RelationalTable(schema, tableName, 
				tableSrcPath, projectPath, options.getID(), options.getFID());
		// The dummy counter is advanced once for every RelationalTable constructed, including
		// tables that are never added to the schema.
		options.incrementDummyCounter();
		
		if (CommonTrace.isTrace())
			CommonTrace.write(trace, "SG: Created a table with name " +
				tableName);
		
		// register the new table with the schema
		if (!rootForRecord)	
			schema.addRelation(tableName, table);
		
		Stack pathsStk = new Stack();
		
		for(int i = 0;i<children.size();i++){
			NodeInfo childObj = (NodeInfo) children.elementAt(i);
			String child = childObj.xpath;
			Type ch = childObj.type;
			boolean setName = false;
			
			// this is the current table under consideration that may
			// potentially be renamed
			String currTableName = null;
			
			if (!rootForRecord) {

				// a set (not of a union) whose only record child has no
				// atomic siblings, or a table name starting with "dummy"
				setName = (((type instanceof SetType) && 
						(!(((SetType) type).getCollectionType() instanceof UnionType)) &&
					    (ch instanceof RecordType) &&
					    (tableName == table.getName())) &&
						 (countRecordChildren(children) < 2) &&
						 (countLeavesOnly(children) == 0)) ||
					    (tableName.startsWith("dummy")) ;
				
				currTableName = tableName;
				
				if (setName) {
					if (debug||CommonTrace.isTrace())
						CommonTrace.write(trace, 
								"SG: I am changing the name of table " + 
								table.getName());
					
					// get the simple child name using backwack
					int tempIndex = child.lastIndexOf("/");
					tempIndex = tempIndex+1;
					// changeTableName renames the table in the schema, and the new name is what
					// child sets use as their parent name. table.getName() may then no longer be
					// the same reference as tableName, which affects the setName test for later
					// children.
					currTableName = changeTableName(table, 
							child.substring(tempIndex), parentName,schema,type);
				}
			}

			if (CommonTrace.isTrace())
				CommonTrace.write(trace, "SG: Current table name is " +
						currTableName);

			if (ch instanceof AtomicType){
				// add the leaves to the stack
				leaves.add(childObj);
			}
			else if ((ch instanceof RecordType)||
					(ch instanceof UnionType)) {
				pathsStk.push(childObj);
				
				// Each record or union subtree starts from a fresh copy of the ancestors.
				// Recursion counts from one sibling subtree therefore do not leak into the next
				// one.
				clone = new Vector(ancestors);

				String tempName = null;
				String child1;
				
				// completely traverse a single subtree
				while(!pathsStk.isEmpty()){
					NodeInfo p = (NodeInfo) pathsStk.pop();
					child1 = p.xpath;
					int currIndex = child1.lastIndexOf("/");
					tempName = child1.substring(currIndex+1);
					Vector tempChildren = getChildNodes(p.type, child1);
					int tempSize = tempChildren.size();
					
					for(int j = 0;j<tempSize;j++){
						NodeInfo lastobj = (NodeInfo) tempChildren.elementAt(j);
						String lastxpath = lastobj.xpath;
						Type lastType = lastobj.type;
						
						if (CommonTrace.isTrace())
							CommonTrace.write(trace, "SG: Looking at sub-child " +
								lastxpath);

						if ((lastType instanceof RecordType)||
								(lastType instanceof UnionType)){
							// The child type is added to the ancestor list before it is counted.
							// Its own occurrence is therefore included, and a type seen for the
							// first time counts as 1.
							clone.add(lastType);
							int tCount = getTypeCount(lastType, clone);
							
							if (tCount < engine.getMaxRecursiveDepth()){
								pathsStk.push(lastobj);
							}
						}else if (lastType instanceof AtomicType){
							// Leaf element is Atomic Type...
							String lastTypeName = 
								TypeConstants.NAMES[((AtomicType) lastType).getTypeID()];
							
							String localLength = null;
							// Only types whose nickname type counts as qualified get a length, and
							// that length is always options.getMaxLength().
							if (TypeTranslator.isQualified(
									TypeTranslator.getNicknameType(lastTypeName))) 
								localLength = 
										Integer.toString(options.getMaxLength()); 

							// attribute
							boolean result = lastobj.label.isAttribute();

							String fullName = findFullColumnName(table, lastxpath, result);

							String lastName = findColumnName(table, lastxpath, 
									currTableName, tempName,result);
	
							// List of attributes with same name requires the column
							// names to be unique
							String localPath = "/" + this.schemaName +
							"/" + table.getName() + "/" + lastName;

							table.addAttribute(lastName, lastTypeName, 
											"/"+lastxpath, localPath, result, 
									TypeTranslator.getNicknameType(lastTypeName), 
									TypeTranslator.getTableType
									(lastTypeName), 
									localLength).setFullName(fullName);
						}else if (lastType instanceof SetType){
							// if another nested list...
							if (table.getArtificialPK() == null)
									table.assignArtificialPK(typeTranslator);

							clone.add(lastType);
							int tCount = getTypeCount(lastType, clone);
							
							// Go one level down...
							if (tCount < engine.getMaxRecursiveDepth()){
								createRelations(lastxpath, lastType,
										currTableName,clone);
							}
						}
					}
				}
			}else if (ch instanceof SetType){
				// if another nested list...
				if (!rootForRecord && 
						(table.getArtificialPK() == null))
					table.assignArtificialPK(typeTranslator);

				clone = new Vector(ancestors);
				clone.add(ch);
				int tCount = getTypeCount(ch, clone);
				
				if (tCount < engine.getMaxRecursiveDepth()){
					createRelations(child, ch, currTableName, clone);
				}
			}else if (ch instanceof FreshType || ch instanceof TypeVariable){
				// ignored
			}
			// anything else is logged as an error
			else{
				logError(new EngineException(ConverterResources.getString(5), 
						"",1));
			}
		}

		// Direct atomic children become columns only after every nested record and set has been
		// handled. Their column names are made unique against the columns already added from those
		// subtrees.
		if (!rootForRecord) {
			// Now that all Record & Set elements have been processed
			// go through atomic leaf values
			for(int i = 0; i<leaves.size();i++){
				NodeInfo p = (NodeInfo)leaves.elementAt(i);
				String xpath1 = p.xpath;
				Type type1 = p.type;

				// retrieve the type names for every atomic Type
				String schemaTypeName = 
					TypeConstants.NAMES[((AtomicType)type1).getTypeID()];

				int tempInd = xpath1.lastIndexOf("/");
				tempInd = tempInd + 1;
				String tempName = xpath1.substring(tempInd);
				String columnName = tempName;
				// a simple-content value is named after its element here too
				if (tempName.equals(XSDFilter.VALUE))
					columnName = xpath1.substring(xpath1.lastIndexOf("/", tempInd - 2) + 1, tempInd - 1);

				String localLength = null;
				if (TypeTranslator.isQualified(
						TypeTranslator.
						getNicknameType(schemaTypeName)))
					localLength = 
						Integer.toString(options.getMaxLength()); 

				// whether the leaf is an attribute
				boolean result = p.label.isAttribute();

				// strip a leading "@" from attribute names
				if (result && columnName.startsWith("@")) 
					columnName = columnName.substring(1);

				// two atomic children that have the same name 
				// get unique column names
				columnName = table.findUniqueName(columnName, "");

				// List of attributes with same name requires the column
				// names to be unique
				String localPath = "/" + this.schemaName
				+ "/" + table.getName() + "/" + columnName;
				table.addAttribute(columnName, schemaTypeName, 
				"/"+xpath1, localPath, result, 
				TypeTranslator.getNicknameType(schemaTypeName), 
				TypeTranslator.getTableType(
						schemaTypeName), localLength).
				setFullName(tempName);

			}

			/* Deal with all the foreign keys now that the leaves are done */
			if ((parentName != null) && (parentTable != null))
				table.assignArtificialFK(parentTable, typeTranslator);
		}
		
		// This guarantees the schema holds at least one table. A root that produced nothing else
		// still contributes its own table, even when rootForRecord is true.
		if ((schema.getNumRelations() == 0) && (parentTable == null)) 
			schema.addRelation(tableName, table);
		
		CommonTrace.exit(trace);
	}

	private void createOneTable(String xpath, Type type, String tableName) {
		
		IEngine engine = clioModel.getEngine().getInternalEngine();
		String tabName = 
			tableName+NICKNAME;
		// Name collisions are resolved by appending the first free counter, starting at 2. For
		// example, with "xT" already taken, the name becomes "xT2", or "xT3" if "xT2" is also
		// taken.
		if (schema.hasTable(tabName)) {
			int counter = 2;
			for (; (schema.hasTable(tabName+counter)); counter++);
			
			tabName = tabName + counter;
		}
		tableName = tabName; 
		String tableSrcPath = "/" + this.schemaName + "/" + tableName;
		String projectPath = "/" + xpath;
		RelationalTable table = new RelationalTable(schema, tableName, 
				tableSrcPath, projectPath, options.getID(), options.getFID());
		options.incrementDummyCounter();

		// register the table with the schema
		schema.addRelation(tableName, table);
		
		// Every leaf path under xpath goes into this single table, and an early return leaves an
		// empty table registered.
		AssociativeArray leaves= engine.getLeafPaths(xpath,0,1);
		
		if (leaves.size() == 0){
			return;
		}
		for(int i = 0; i < leaves.size(); i++){
			Type type1 = (Type) leaves.elementAt(i);
			String xpath1 = (String) leaves.keyAt(i);
			String schemaTypeName = 
				TypeConstants.NAMES[((AtomicType)type1).getTypeID()];

			int tempInd = xpath1.lastIndexOf("/");
			tempInd = tempInd+1;
			String columnName = xpath1.substring(tempInd);
			
			String prevName = "";
			
			// find the predecessor name, if possible
			String realXPath = XPathEngineOld.getRealXPath(xpath1);
			
			// The column is prefixed with the name of the leaf's parent element, when one exists.
			// For example, the real path "r/addr/city" gives the column "addr_city".
			String parentPath = 
				realXPath.substring(0, realXPath.lastIndexOf("/"));
			
			int lastSlash = parentPath.lastIndexOf("/");
			
			if (lastSlash > -1) 
				prevName = parentPath.
				substring(lastSlash+1);
			
			// strip a leading "@" from attribute names, as the other algorithms do
			if (columnName.startsWith("@"))
				columnName = columnName.substring(1);
			
			// a simple-content value is named after its element
			if (columnName.equals(XSDFilter.VALUE))
				columnName = parentPath.substring(lastSlash + 1);
			else if (!prevName.equals("")) {
				columnName = prevName + "_" + columnName;
			}
			
			String localLength = null;
			if (TypeTranslator.isQualified(TypeTranslator.getNicknameType(schemaTypeName))) {
				localLength = 
					Integer.toString(options.getMaxLength()); 
			}
			
			boolean result = engine.isAttribute(xpath1);
			
			if (!table.containsAttributeName(columnName)) {
				String localPath = "/" + this.schemaName
				+ "/" + table.getName() + "/" + columnName;
				table.addAttribute(columnName, schemaTypeName, 
						"/"+xpath1, localPath, result, 
				TypeTranslator.getNicknameType(schemaTypeName), 
				TypeTranslator.getTableType(
						schemaTypeName), localLength);
			} else {
				// A duplicate column name gets the first free numeric suffix, starting at 2, as
				// with table names.
				int counter = 2;
				for (; (table.
						containsAttributeName(columnName+counter)); counter++);
					columnName = columnName +  counter;
							
				String localPath = "/" + this.schemaName
				+ "/" + table.getName() + "/" + columnName;
				table.addAttribute(columnName, schemaTypeName, 
						"/"+xpath1, localPath, result, 
				TypeTranslator.getNicknameType(schemaTypeName), 
				TypeTranslator.getTableType(
						schemaTypeName), localLength);
			}
		}
	}
	
	private void createOneSubtreeOneTable(String xpath, Type type) {
		
		IEngine engine = clioModel.getEngine().getInternalEngine();
		AssociativeArray children = engine.getChildrenPaths(xpath,2,1);
		
		if (children.size() == 0){
			return;
		}
		// Index 0 is skipped, since it is taken to be the node itself in the result of
		// getChildrenPaths. The same assumption is made at the grandchild level, where a size of 2
		// means exactly one grandchild.
		for(int i = 1; i < children.size(); i++){
			Type childType = (Type) children.elementAt(i);
			if (!(childType instanceof AtomicType)) {
				String childPath = (String) children.keyAt(i);
				
				String childTableName;
				
				// Collapse One level if the very next child is an only child
				AssociativeArray grandchildren = 
					engine.getChildrenPaths(childPath,3,1);

				if (grandchildren.size() == 2) {
					String tmpXpath = (String) grandchildren.keyAt(1);
			
					int tempInd = tmpXpath.lastIndexOf("/");
					childTableName = tmpXpath.substring(tempInd + 1);
				}
				else
					childTableName = xpath;

				this.createOneTable(childPath, childType, 
						childTableName);
			}
		}
	}
	
	/**
	 * Counts the entries whose type is a RecordType. Unions are not counted.
	 */
	private int countRecordChildren(Vector children){

		int recordId = 0; 
		for(int i =0;i<children.size();i++){
		    NodeInfo p = (NodeInfo) children.elementAt(i);
			Type type = p.type;
			// find for all the children of type RecordType
			if (type instanceof RecordType) recordId++;
		}
		return recordId;
	}

	private int countLeavesOnly(Vector children){
		
		int leafId = 0; 
		for(int i =0;i<children.size();i++){
		    NodeInfo p = (NodeInfo) children.elementAt(i);
			Type type = p.type;
			// find for all the children of type AtomicType
			if (type instanceof AtomicType) leafId++;
		}
		return leafId;
	}

	/**
	 * @return Returns a table name not yet used in the schema.
	 */
	private String findTableName(RelationalSchema schema, String parent, 
			String xpath, Type setType) {

		CommonTrace trace = null;
		if (CommonTrace.isTrace())
			trace = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational", "SchemaGenerator", this, "findTableName(RelationalSchema schema, " +
					"String parentName, String xpath) ",
					new Object[]{ schema, parent, xpath });

		int tempInd = xpath.lastIndexOf("/");
		// The base name is the last path step followed by the nickname suffix. For example,
		// "root/order" with suffix "T" gives "orderT".
		String tableName = new StringBuilder().append(xpath.substring(tempInd+1)).append(this.NICKNAME).toString();
		
		// if tableName is a dummy name and it is not the root name, change
		// table name to child table name suffixed by the nickname if it has
		// only one atomic child
		if ((tableName.indexOf("dummy") > -1) && (parent != null)){
			Vector children = getChildNodes(setType, xpath);
			
			if ((children.size() == 1) && 
					(((NodeInfo) children.elementAt(0)).type instanceof AtomicType)) {
				// determine actual xpath of the children
				String tmpXpath = ((NodeInfo) children.elementAt(0)).xpath;
				tmpXpath = tmpXpath.substring(tmpXpath.lastIndexOf("/")+1);

				tableName = tmpXpath + this.NICKNAME;
			}else					
				tableName = new StringBuilder().append("ChildOf_").append(parent.substring(0, parent.length() - this.NICKNAME.length())).append(this.NICKNAME).toString();
		}
		
		// this means that some table has already used this name
		// so prefix it with the parent's name
		if ((schema.hasTable(tableName)) && 
				((parent != null) && (parent.indexOf(this.NICKNAME) >= 0))) {
			// A clash is first resolved by prefixing the parent name without its suffix. For
			// example, parent "orderT" and taken name "itemT" give "order_itemT".
			tableName = parent.substring(0, parent.length()-
					this.NICKNAME.length()) + 
			"_"+tableName;
		}
		
		if (schema.hasTable(tableName)) {
			String tmpStr;
			int counter = 2, tmp;

			// get name prior to Table suffix
			tmpStr = tableName.
				substring(0, tableName.indexOf(this.NICKNAME));
			// If the name is still taken, a counter is inserted before the suffix, starting at 2.
			// For example, "itemT" becomes "item2T", then "item3T". tmp holds the digit count of
			// the previous counter, so that many characters are trimmed before the next counter is
			// inserted.
			tmpStr += counter + this.NICKNAME;
			
			while (schema.hasTable(tmpStr)) {
				tmp = (Integer.toString(counter)).length();

				// need a counter to generate unique table name
				counter++;

				tmpStr = tableName.
					substring(0, tmpStr.indexOf(this.NICKNAME)-tmp);
				tmpStr += counter + this.NICKNAME;
			}
			tableName = tmpStr;
		}

		CommonTrace.exit(trace, tableName);
		return tableName;
	}

	/**
	 * @param table
	 * @param xpath
	 * @param setName
	 * @param tempName
	 * @param result
	 * @return the unique column name
	 */
	private String findColumnName(RelationalTable table, String xpath, 
			String setName, String tempName,
			boolean result) {

		CommonTrace trace = null;
		if (CommonTrace.isTrace())
			trace = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational", "SchemaGenerator", this, 
					"findColumnName(RelationalTable relTable, String xPath,\tString setName,\tString tempName",
					new Object[]{ table, xpath, setName, tempName });

		
		// get the simple column name
		int tempInd = xpath.lastIndexOf("/");
		String columnName = xpath.substring(tempInd+1);

		// strip a leading "@" from attribute names
		if (result && columnName.startsWith("@")) 
					columnName = columnName.substring(1);
		
		// if tableName was dynamically created...
		if (setName != null) {
			if (columnName.equals(XSDFilter.VALUE)) {
				// A leaf named XSDFilter.VALUE takes the name of the element holding it, so a
				// simple-content value is named after its element.
				columnName = tempName;
			}
			if ((!tempName.equals(setName.
					substring(0,setName.lastIndexOf(this.NICKNAME)))) 
					&& !tempName.startsWith("dummy")) {
				// no special handling
			}
		}

		// ensure the column name is unique within the table
		columnName = table.findUniqueName(columnName, "");
		
		CommonTrace.exit(trace, columnName);
		return columnName;
	}
	
	private String findFullColumnName(RelationalTable table, 
			String xpath, boolean result) {

		CommonTrace trace = null;
		if (CommonTrace.isTrace())
			trace = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational", "SchemaGenerator", this, 
					"findColumnName(RelationalTable relTable, String xPath",
					new Object[]{ table, xpath });

		// get the simple column name
		int tempInd = xpath.lastIndexOf("/");
		String columnName = xpath.substring(tempInd+1);

		// strip a leading "@" from attribute names
		if (result && columnName.startsWith("@")) 
					columnName = columnName.substring(1);

		CommonTrace.exit(trace, columnName);
		return columnName;
	}

	private String changeTableName(RelationalTable table, String newName, 
			String parent, RelationalSchema schema,	Type setType) {
		
		CommonTrace trace = null;
		if (CommonTrace.isTrace())
			trace = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational", "SchemaGenerator", this, 
					"changeTableName(RelationalTable table,\tString name, " +
					"String parent,\tRelationalSchema schema) ",
					new Object[]{ table, newName, parent, schema });


		String tableName = findTableName(schema, parent, new String(newName), setType);
		schema.renameTable(table, tableName, newName,  options.getNickname());
		
		CommonTrace.exit(trace, tableName);
		return tableName;
	}
	
	/**
	 * @return Returns the type translator.
	 */
	public static TypeTranslator getTypeTranslator() {
		return typeTranslator;
	}


	/**
	 * @param type
	 * @param p
	 * @return the child nodes of the given type
	 */
	private Vector getChildNodes(Type type, String p) {

		// Apply correct visitor to each node I am dealing with
		return (Vector) type.accept(new ChildNodesVisitor(), p);
	}
	
	/**
	 * Counts occurrences by reference identity. The cut-off for recursion is compared against
	 * engine.getMaxRecursiveDepth().
	 */
	private int getTypeCount(Type obj, Vector ancestors){
		int count = 0;
		int size = ancestors.size();
		for(int i =0;i<size;i++){
			if (obj ==  (Type) ancestors.elementAt(i))
				count++;
		}
		return count;
	}

    protected void logError(EngineException e) {
        // log the exception to the engine
        try
        {
            Engine.LOG(e);
        }
        catch (EngineException logException)
        {
            // ignore if we can't log exceptions
        }
    }

    /**
     * removes tables that have only foreign and primary key attributes
     * merges children of such tables with the parents of such tables and
     * rename artificial keys and removes tables
     *
	 */
	private void cleanseSchema() 
	{
		// Drops tables whose only two columns are their artificial keys. Their child tables are
		// reattached to the grandparent, take over the removed table's source path and foreign-key
		// name, and the i-- keeps the loop from skipping the table shifted into this index.
		for(int i = 0;i<schema.getNumRelations();i++){
			RelationalTable table = schema.getRelationalTable(i);
			boolean flag = (table.getNumAttributes() == 2) && 
				(table.getArtificialFK()!= null) && 
				(table.getArtificialPK() != null);

			if (flag){
				Vector siblings = schema.getChildRelations(table);
				RelationalTable parentTab = table.getParentTable();
				
				for(int j = 0;j<siblings.size();j++){
					RelationalTable sibling = (RelationalTable)siblings.elementAt(j);
					sibling.setParentTable(parentTab);
					sibling.setTableSourcePath(table.getTableSrcPath());                       
					sibling.getArtificialFK().setName(table.getArtificialFK().getName());
					
				}
				schema.removeTargetTable(table);
				--i;
			}
		}
	}

    /**
     * Generates the target schema as an file
     */
    public File generateTargetSchema() throws EngineException {
    	RelationalSchema sc = generateTargetSchema(0);
    	File f = new File(sc.getName()+".xsd");
    	SchemaWriter.writeFile(f, sc);
        return f;
    }

    /**
     * Generates the target schema
     */
    public RelationalSchema generateTargetSchema(int algorithmID) throws EngineException {
    	CommonTrace trace = null;
		if (CommonTrace.isTrace())
			trace = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational", "SchemaGenerator", this, 
					"generateTargetSchema(int shreddingAlgorithm)",
					new Object[]{ new Integer(algorithmID) });
		
        // NICKNAME must be set before any naming, because findTableName and createOneTable append
        // it to every table name.
        this.NICKNAME = options.getNickname();
        
        // get the source XSDQName and Type pair
        AssociativeArray schemaRoots = clioModel.getEngine().
        	getInternalEngine().getContext().collectSchemaRoots(1, 0);
		XSDQName rootElement = (XSDQName) schemaRoots.keyAt(0);
		this.schemaName = "Relational_"+rootElement.getName();
		schema.setName(this.schemaName);
		
		// Only the first schema root is converted, and any extra roots are merely logged.
		if (schemaRoots.size() > 1) {
			logError(new EngineException(ConverterResources.getString(0, (XSDQName) schemaRoots.keyAt(0)),
		            "", 0));
		}

		// get the first schemaTree
		String xstr = ((XSDQName) schemaRoots.keyAt(0)).getName();
		Type type = (Type) schemaRoots.elementAt(0);

		if ((type instanceof SetType) || (type instanceof RecordType)){
			if (algorithmID == 0) {
				createRelations(xstr, type, xstr, new Vector());
				cleanseSchema();
			}
			else if (algorithmID == 1)
				createOneTable(xstr, type, xstr);
	        else {
	        	EngineException e;
	        	e = new EngineException(ConverterResources.getString(1),
		            ConverterResources.getString(2), 1);
	        	logError(e);
	        	throw e;
	        }
		} else {
		   logError(new EngineException(ConverterResources.getString(3),
	            ConverterResources.getString(4), 2));
		   // A root that is neither a set nor a record is logged and yields null rather than an
		   // exception. Callers must handle a null result.
		   return null;
		}
		
		CommonTrace.exit(trace, schema);
		return schema;
    }    

    class ChildNodesVisitor extends VisitorImpl {

		/**
		 * Set Nests a type...
		 * @param set
		 * @param path
		 * @return
		 */
		public Object visit(SetType set, Object path){
			return set.getCollectionType().accept(this,path);
		}
		
		public Object visit(RecordType record, Object path){
			Vector children = new Vector();
			AssociativeArray fields = record.getFields();
			
			int size = fields.size();
			for(int i = 0;i<size;i++){
				AtomicLabel label = (AtomicLabel) fields.keyAt(i);
				Type type = (Type) fields.elementAt(i);
				if (type instanceof TypeVariable) type = clioModel.getEngine().expandType((TypeVariable) type);
				// Fields labelled "dummy..." do not add a path step; their children share the
				// parent's path.
				if (!label.getName().startsWith("dummy"))
					children.add(new NodeInfo((String)path+"/"+label.getName(), label, type));
				else children.add(new NodeInfo((String)path, label, type));
			}
			return children;
		}
		
		public Object visit(UnionType union, Object path){
			Vector children = new Vector();
			AssociativeArray fields = union.getFields();
			
			int size = fields.size();
			for(int i = 0;i<size;i++){
				AtomicLabel label = (AtomicLabel) fields.keyAt(i);
				Type type = (Type) fields.elementAt(i);
				if (type instanceof TypeVariable) type = clioModel.getEngine().expandType((TypeVariable) type);
				if (!label.getName().startsWith("dummy"))
					children.add(new NodeInfo((String)path+"/"+label.getName(), label, type));
				else children.add(new NodeInfo((String)path, label, type));
			}
			return children;
		}
		
		/**
		 * Returns an empty vector when encounters a recursive dereference
		 * @param fresh
		 * @param xpath
		 * @return
		 */
		public Object visit(FreshType fresh, Object xpath){
			// Returning an empty Vector here, rather than null, lets callers call size() on the
			// result without a check.
			return new Vector();	
		}

		/**
		 * @param var
		 * @param xpath
		 * @return
		 */
		public Object visit(TypeVariable var, Object xpath){
			Type varType = clioModel.getEngine().expandType(var);
			return varType.accept(this,xpath);
		}
	}

}
