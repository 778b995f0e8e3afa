package com.ibm.clio.chocolate.engine;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.schemaEditor.SETargetTreeTable;
import com.ibm.clio.gui.ClioTreeTable;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.nrengine.filters.XPathEngineOld;
import com.ibm.clio.nrengine.syntax.types.AtomicLabel;
import com.ibm.clio.nrengine.syntax.types.AtomicType;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.SetType;
import com.ibm.clio.nrengine.syntax.types.TypeConstants;
import com.ibm.clio.nrengine.util.StringUtil;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalAttribute;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalSchema;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;
import com.ibm.clio.schemaconverter.datamodels.relational.SchemaWriter;
import com.ibm.clio.schemaconverter.xml2relational.TypeTranslator;
import com.ibm.db2.tools.common.CommonTrace;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultTreeModel;

/**
 * Maintains state info for the target schema.
 */
public class ChocSchemaState
{
    /**
     * Debug flag.
     */
    private static final boolean debug = false;

	/**
	 * Whether the current schema has been changed since it was last marked clean.
	 */
    private boolean dirty;
	/**
	 * Whether the current schema has been saved properly (i.e. no changes to it
	 * since it was saved).
	 */
    private boolean saved;
    
    /**
     * Used to disable updates to the displayed target when there are many changes to the schema.
     */
    private boolean holdUpdates = false;

	/**
	 * The state of the target schema contained in the relational schema structure.
	 */
    RelationalSchema targetSchema;
	/**
	 * The datamodel of the current mapping design session.
	 */
    ChocModel model;
    
    
	/**
	 * Creates an empty relational target schema.
	 * @param model  The datamodel of the currently executed mapping design session, for easier access.
	 */
	public ChocSchemaState(ChocModel model) 
	{
		CommonTrace traceObj=null;
		if (CommonTrace.isTrace()) traceObj = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocSchemaState", this, "ChocSchemaState(ChocModel chocModel)", new Object[] {model});

		targetSchema = new RelationalSchema();
		this.model = model;
		dirty = false;
		saved = false;

	
		CommonTrace.exit(traceObj);
	}
	
	public RelationalSchema getTargetSchema()
	{
		return targetSchema;
	}




    
    public void setTargetSchema(RelationalSchema targetSchema) {
		this.targetSchema = targetSchema;
	}

	/**
	 * Writes the target schema to "&lt;schema name&gt;.xsd" and marks it as saved.
	 * @return the file URL of the written schema
	 */
	public String saveTargetSchema()
	{
		// The file is written to the working directory and named after the schema.
		File file = new File(targetSchema.getName() + ".xsd");
		try
		{
			// remove an existing file before writing the new one
			file.delete();
			PrintWriter out = new PrintWriter(new FileWriter(file));
			SchemaWriter.writeFile(out, targetSchema);
			out.close();	
		}
		catch (IOException e)
		{
			JOptionPane.showMessageDialog(null, 
				new String("Could not create file: "+targetSchema.getName()+".xsd"),
				"Target File NOT Created!", 
				JOptionPane.WARNING_MESSAGE);
			return null;
		}
		// The schema is marked saved only when writing succeeded.
		makeSaved();
		return "file:" + file.getAbsolutePath();
	}
	/**
	 * Whether the schema has been changed since loading.
	 * @returns true if has been changed, otherwise false
	 */
	public boolean isDirty()
	{
		return dirty;
	}
	public void makeClean()
	{
		dirty = false;
	}
	/**
	 * Mark the schema as dirty and no longer saved.
	 */
	public void makeDirty()
	{
		dirty = true;
		saved = false;
	}
	public boolean isSaved()
	{
		return saved;
	}
	public void makeSaved()
	{
		saved = true;
	}
	private void error(String mssg, String title)
	{
		JOptionPane.showMessageDialog(model.getSchemaEditor().getTargetTree().getRootPane(), mssg, title, JOptionPane.ERROR_MESSAGE);
	}
    
	/**
	 * Also updates the underlying relational schema.
	 * @param name
	 * @param parentNode the table node the attribute is added to
	 * @param typeCode a type recognized by TypeConstants
	 * @param attributeSrc
	 */
	public RelationalAttribute addAttribute(String name, NestedTreeNode parentNode, int typeCode, boolean attributeSrc)
	{
		String parentPath = XPathEngineOld.getRealXPath(parentNode.getXPath());
		RelationalTable table = targetSchema.getRelationalTableByPath(parentPath);
		// A null table means no relational table exists at the parent path. The message shown here
		// is the duplicate-name text even though that is not the cause.
		if (table == null)
		{
			// This message is used whenever no table is found at the parent path.
			error("Creation of attribute aborted because there already exists a attribute in this table with that name.", "Attribute not created");
			return null;
		}
		if (table.containsAttributeName(name))
		{
			// an existing attribute name is always made unique by a numeric suffix
			int returnVal = JOptionPane.YES_OPTION;
			if (returnVal != JOptionPane.YES_OPTION)
			{
				error("Creation of attribute aborted because there already exists a attribute in this table with that name.", "Attribute not created");
				return null;
			} 
			else 
			{
				// Duplicate names get a numeric suffix: "name" becomes "name1", then "name2", and
				// so on. Only the last character is replaced, so going past 9 turns "name9" into
				// "name10", then "name110", and later names keep growing in the same way.
				name += "1";
				int i = 2;
				while(table.containsAttributeName(name))
				{
					name = name.substring(0, name.length() - 1) + Integer.toString(i++);
				}
			}
		}
		// typeCode indexes TypeConstants.NAMES directly, so it must lie within that array's
		// bounds.
		String type = TypeConstants.NAMES[typeCode];

		String length = null;
		// Only qualified nickname types get a length, taken from the options' maximum length; all
		// other types keep a null length.
		if (TypeTranslator.isQualified(TypeTranslator.getNicknameType(type)))
			length = Integer.toString(model.getChocOptions().getMaxLength());
		RelationalAttribute addedAttribute = 
			table.addAttribute(name, 
				type, 
				null, 
				table.getTablePath() + '/' + name, 
				false, 
				TypeTranslator.getNicknameType(type),
				TypeTranslator.getTableType(type),
				length);
		ClioTreeTable tree = model.getSchemaEditor().getTargetTree();
		NestedTreeNode root = tree.getTreeTableModel().getMyRoot();
        // The tree node is found by the unreal parent xpath, while the relational table was found
        // by its real xpath. Both must describe the same table.
        NestedTreeNode addedNode = addAttributeNode(
        								(DefaultTreeModel)tree.getTree().getModel(), root, name, typeCode, parentNode.getXPath());
		((SETargetTreeTable) tree).addToXpath2NodeTable(addedNode, addedNode.getXPath(), false);
		updateSchemas();
		Vector vcs = model.getChocMapState().getChocolateVCs();
		model.getSchemaEditor().drawVCs(vcs);
		
		
		// Marking dirty also clears the saved flag, so a change after saving calls for another
		// save.
		makeDirty();
		
		return addedAttribute;
	}
	
	/**
	 * 
	 * @param tablename
	 * @param parentNode
	 * @return pointer to the inner node for the new table
	 */
	public NestedTreeNode addTable(String tablename, NestedTreeNode parentNode)
	{
		//adding the table to the relational schema will throw an exception if we try to 
		//add a table when a table already exists:
		if (getTargetSchema().getRelationalTable(tablename) != null) {
			error("Creation of table aborted because there already exists a table with that name in the target schema.", "Table not created");
			return null;
		}
		
		// strip the relational prefix from the schema name
		String root1 = model.getTargetSchema().getName();
		if (root1.startsWith("Relational_"))
		{
			// "Relational_" is 11 characters, so substring(11) keeps the rest of the schema name;
			// a name of "Relational_Orders" becomes "/Orders". Names without the prefix are passed
			// on unchanged and without a leading slash.
			root1 = "/" + root1.substring(11, root1.length());
		}
		String name = XPathEngineOld.getRealXPath(parentNode.getXPath() + '/' + tablename);
		targetSchema.addRelation(
				tablename, 
				new RelationalTable(
						targetSchema, tablename, name, root1,
						model.getChocOptions().getID(),
						model.getChocOptions().getFID()));
		// The counter is incremented before createTableNode reads it, so every new table gets a
		// distinct dummy index.
		model.getChocOptions().incrementDummyCounter();
		ClioTreeTable tree = model.getSchemaEditor().getTargetTree();
		NestedTreeNode root = tree.getTreeTableModel().getMyRoot();
		NestedTreeNode addedNode = addInnerNode(
				(DefaultTreeModel)tree.getTree().getModel(), root, tablename, parentNode.getXPath());
		// addInnerNode returns null when no node has the parent xpath. In that case only the
		// relational schema gains the table, and the tree is not updated.
		if (addedNode != null)
		{
			((SETargetTreeTable) tree).addToXpath2NodeTable(addedNode, addedNode.getXPath(), true);
		}
	
		updateSchemas();
		Vector vcs = model.getChocMapState().getChocolateVCs();
		model.getSchemaEditor().drawVCs(vcs);
		
		makeDirty();
		return addedNode;
	}
	/**
	 * Find the attribute corresponding to this node and set attributeSrc to the
	 * value specified.
	 * @param node the attribute node which has this source
	 * @param attributeSrc the new value for attributeSrc
	 */
	public void setHasAttributeSrc(NestedTreeNode node, boolean attributeSrc)
	{
		if (node == null)
			return;
		String xPath = node.getXPath();
		RelationalAttribute attribute = targetSchema.getRelationalAttribute(XPathEngineOld.getRealXPath(xPath));
		if (attribute != null)
			attribute.setAttributeSrc(attributeSrc);
	}
	/**
	 * Sets the type of the attribute represented by this node.  Also sets
	 * the type in the model.  If the type doesn't change this doesn't do anything.
	 * @param node the node representing the attribute
	 * @param newType the nickname type to guarantee, as defined in TypeConstants
	 * @param tableType
	 * @param matchSource whether to tell the user the type was changed to match the source
	 */
	public void setAttributeType(NestedTreeNode node, int newType, String tableType, boolean matchSource)
	{
		String xPath = node.getXPath();
		RelationalAttribute attribute = targetSchema.getRelationalAttribute(XPathEngineOld.getRealXPath(xPath));
		String oldType = node.getTypeLabel();
		// The comparison is against the node's displayed type label, so a rename to the same type
		// changes nothing and does not mark the schema dirty.
		if (TypeTranslator.lookupTypeIndex(newType).equals(oldType)) return;
		// The attribute is expected to exist at this path; a missing one causes a
		// NullPointerException here.
		attribute.setNicknameType(newType, tableType);
		if (matchSource) {
			JOptionPane.showMessageDialog(model.getSchemaEditor().getTargetTree().getRootPane(), 
			"<html>Changing the type of the target attribute to <b>" + TypeTranslator.lookupTypeIndex(newType)+"</b> so it matches the type of the source attribute.</html>",
			"Information", JOptionPane.INFORMATION_MESSAGE);			
		}
		makeDirty();
	}
	
	/**
	 * @param node
	 * @param force causes even artificial nodes to be removed
	 */
	public void removeLeaf(NestedTreeNode node, boolean force)
	{
		String xPath = node.getXPath();
		RelationalAttribute relAtt = targetSchema.getRelationalAttribute(XPathEngineOld.getRealXPath(xPath));
		// If the xpath lookup fails, the attribute is looked up again by its own name and the name
		// of its parent node.
		if (relAtt == null)
		{
			String attname = xPath.substring(xPath.lastIndexOf("/") + 1);
			String parentPath = ((NestedTreeNode)node.getParent()).getXPath();
			String tabname = parentPath.substring(parentPath.lastIndexOf("/") + 1);
			relAtt = targetSchema.getRelationalAttribute(attname, tabname);
		}
		RelationalTable table = targetSchema.getRelationalTable(relAtt);
		// When force is set, the confirmation for artificial keys is skipped, for example during
		// cascade deletes from removeTable.
		if (!force) {
			// relAtt must not be null here, even though the later check allows for it.
			if ((relAtt.isArtificialFK() || relAtt.isArtificialPK()) &&  
					JOptionPane.showConfirmDialog(
						model.getSchemaEditor(),  
						"<html>This is an artificial attribute needed for the Nickname statements. If you delete it the statements will not be correct.<br>"+
						" Are you sure you want to delete this attribute? <html>",
						"Confirm deletion", JOptionPane.YES_NO_OPTION) ==
						JOptionPane.NO_OPTION) {
				return;
			}
		}
		//Remove the attribute from the relational schema, the mapping and the tree.
		if (relAtt != null && table != null)
		{
			targetSchema.removeTargetAttribute(table, relAtt);
		}
		model.getChocMapState().removeTargetLeaf(xPath);
		ClioTreeTable tree = model.getSchemaEditor().getTargetTree();
		tree.removeLeafNode(xPath);
		((SETargetTreeTable) tree).removeFromXpath2NodeTable(node, false);
		
		updateSchemas();
		Vector vcs = model.getChocMapState().getChocolateVCs();
		model.getSchemaEditor().drawVCs(vcs);
		
		makeDirty();
	}

	/**
	 * Creates a tree node for an attribute of the given type.
	 * @param name
	 * @param typeCode a type recognized by TypeConstants
	 * @return the new attribute node
	 */
	private NestedTreeNode createAttributeNode(String name, int typeCode)
	{
		// The AtomicLabel is created and immediately discarded.
		new AtomicLabel(name, null, false, false, false);
		AtomicType type = new AtomicType(typeCode);
		NestedTreeNode node = new NestedTreeNode(name, type);
		node.setTypeLabel(TypeConstants.NAMES[typeCode]);
		return node;
	}

	/**
	 * Recursively looks for the record node with the given xpath below this node
	 * and appends a new attribute node to it.
	 * @return the added node, or null if no matching record node was found
	 */
	private NestedTreeNode addAttributeNode(DefaultTreeModel treeModel, NestedTreeNode node, String name, int typeCode, String parentXPath)
	{
		if (node.getChildCount() > 0)
		{
			for (int i = 0; i < node.getChildCount(); i++)
			{
				NestedTreeNode child = (NestedTreeNode) node.getChildAt(i);
				// Only a record node whose xpath equals the parent xpath receives the attribute.
				// Other nodes are searched recursively, and the first match in depth-first order
				// wins.
				if (child.isRecordNode() && parentXPath.equals(child.getXPath()))
				{
					NestedTreeNode addedNode = createAttributeNode(name, typeCode);
					if (addedNode != null)
					{
						addedNode.setXPath(parentXPath + "/" + name);
						treeModel.insertNodeInto(addedNode, child, child.getChildCount());
						return addedNode;
					}
				}
				else
				{
					NestedTreeNode addedNode = addAttributeNode(treeModel, child, name, typeCode, parentXPath);
					if (addedNode != null)
						return addedNode;
				}
			}
		}
		return null;
	}

	/**
	 * Recursively looks for the node with the given xpath below this node
	 * and appends a new table node to it.
	 * @return the added node, or null if no matching node was found
	 */
	private NestedTreeNode addInnerNode(DefaultTreeModel treeModel, NestedTreeNode node, String tablename, String parentXPath)
	{
		if (node.getChildCount() > 0)
		{
			for (int i = 0; i < node.getChildCount(); i++)
			{
				NestedTreeNode child = (NestedTreeNode) node.getChildAt(i);
				// Unlike addAttributeNode, any node with a matching xpath qualifies, and the
				// search also descends into that node if no table node was created.
				if (parentXPath.equals(child.getXPath()))
				{
					NestedTreeNode addedNode = createTableNode(treeModel, tablename, parentXPath);
					if (addedNode != null)
					{
						treeModel.insertNodeInto(addedNode, child, child.getChildCount());
						return addedNode;
					}
				}
				NestedTreeNode addedNode = null;
				if (child.getChildCount() > 0)
					addedNode = addInnerNode(treeModel, child, tablename, parentXPath);
				if (addedNode != null)
					return addedNode;
			}
		}
		return null;
	}

	/**
	 * Creates the dummy set node of a new table with its record node as child.
	 * @return the set node
	 */
	private NestedTreeNode createTableNode(DefaultTreeModel treeModel, String tablename, String parentXPath)
	{
		NestedTreeNode recordNode = new NestedTreeNode("", new RecordType());
		// The dummy index is always odd: counter 1 gives dummy1, counter 2 gives dummy3, counter 3
		// gives dummy5. It is read after addTable has already incremented the counter, so the tree
		// path matches the counter value current at insertion.
		int dummyIndex = model.getChocOptions().getDummyCounter() * 2 - 1;
		recordNode.setXPath(parentXPath + "/dummy" + dummyIndex + "/*/" + tablename);
		NestedTreeNode setNode = new NestedTreeNode("dummy", new SetType(null));
		setNode.setTypeLabel(tablename);
		setNode.setXPath(parentXPath + "/dummy" + dummyIndex + "/*");
		treeModel.insertNodeInto(recordNode, setNode, setNode.getChildCount());
		return setNode;
	}

    /**
     * Renames the given node.  Returns whether the rename
     * succeeded or not, making changes to the model (and the relational schema if 
     * necessary) and the GUI.
     * @param node the node in the GUI to rename
     * @param newName
     */
    public boolean rename(NestedTreeNode node, String newName)
    {
    	

		String nickname = model.getChocOptions().getNickname();
		String id = model.getChocOptions().getID();
		String fid = model.getChocOptions().getFID();
		String xPath = node.getXPath();

		// The old name is the last xpath step. A path without "/" makes lastIndexOf return -1, and
		// the substring call below then throws.
		String oldName = xPath.substring(xPath.lastIndexOf("/") + 1);
        String parentPath = xPath.substring(0, xPath.lastIndexOf("/"));
		String newXPath = parentPath + "/" + newName;
		
		if (node.isAtomicNode())
		{
			// Artificial keys (e.g. NN__PKEY) have no target xpath, so they are found by name.
			// The return value of the artificial rename is ignored.
			if (targetSchema.isArtificialAttribute(xPath))
			{
				// artificial PK/FK attribute
				renameArtificialAttribute((NestedTreeNode) node.getParent(), oldName, newName);
			}
			else if (!renameAttribute(xPath, newName))
				return false;			
			model.getChocMapState().updateVCsAttribute(xPath, newXPath);
		}
		else if (node.isSetNode() || node.isRecordNode() || node.isUnionNode())
		{
			// rename the PK aliases below the table, which start with the table name
			NestedTreeNode child = null;
			
			// These loops walk leaves through getNextLeaf for getLeafCount steps. The count is
			// taken again on each pass, so the tree must not gain or lose leaves during the loop.
			if(node.getLeafCount() > 0)
			{
				for(int i = 0; i < node.getLeafCount(); i++)
				{
					if (child == null) {
						child = (NestedTreeNode) node.getFirstLeaf();	
					} else {
						child = (NestedTreeNode) child.getNextLeaf();
					}		
					// PK aliases start with the old table name and contain the nickname plus the
					// ID suffix; only their first occurrence of the old name is replaced.
					if (child.toGUI().lastIndexOf(nickname+id) > 0 
							&& child.toGUI().startsWith(oldName))
					{
						rename(child, StringUtil.replaceFirst(child.toGUI(), oldName, newName));
					}
				}
			}
			
			// renaming a table changes the FK aliases
			NestedTreeNode root = (NestedTreeNode) node.getRoot();
			child = null;
			for(int i = 0; i < root.getLeafCount(); i++)
			{
				if (child == null) {
					child = (NestedTreeNode) root.getFirstLeaf();	
				} else {
					child = (NestedTreeNode) child.getNextLeaf();
				}		
				// FK aliases anywhere in the tree that start with the old table name are renamed
				// so that they follow the table.
				if (child.toGUI().lastIndexOf(nickname+fid) > 0 
						&& child.toGUI().startsWith(oldName))
				{
					rename(child, StringUtil.replaceFirst(child.toGUI(), oldName, newName));
				}
			}
			//then rename the table itself
			if (!renameTable(xPath, newName))
				return false;
			model.getChocMapState().updateVCsTable(xPath, newXPath);
		}
		else 
		{
			System.err.println("CSS: Trying to rename an unknown node-type.");
		}
		ClioTreeTable tree = model.getSchemaEditor().getTargetTree();
        // The tree node is renamed only after the model succeeded, and the xpath-to-node table is
        // updated only when the tree actually changed.
        NestedTreeNode newNode = tree.renameNode(tree.getTreeTableModel().getMyRoot(), xPath, newXPath);
        // if target tree has been updated also update XpathToTreeNodeHashTable
        if (newNode != null)
        {
			((SETargetTreeTable) tree).removeFromXpath2NodeTable(node, true);
			((SETargetTreeTable) tree).addToXpath2NodeTable(newNode, newXPath, true);           
        }
		
		updateSchemas();
		makeDirty();
        return true;
    }
	
	/**
	 * Renames the attribute at the given xpath in its table.
	 * @param xPath
	 * @param newName
	 * @return whether the rename succeeded
	 */
	private boolean renameAttribute(String xPath, String newName)
	{
		RelationalAttribute attribute = targetSchema.getRelationalAttribute(XPathEngineOld.getRealXPath(xPath));
		return targetSchema.getRelationalTable(attribute).renameAttribute(attribute, newName);
	}

	/**
	 * Renames an artificial key attribute, looked up by its name and the name of its table.
	 * @param tableNode the node of the table containing the attribute
	 * @param oldName
	 * @param newName
	 * @return whether the rename succeeded
	 */
	private boolean renameArtificialAttribute(NestedTreeNode tableNode, String oldName, String newName)
	{
		String xPath = tableNode.getXPath();
		String tableName = xPath.substring(xPath.lastIndexOf("/") + 1);
		RelationalAttribute attribute = targetSchema.getRelationalAttribute(oldName, tableName);
		return targetSchema.getRelationalTable(attribute).renameAttribute(attribute, newName);
	}

	/**
	 * Rename a table.
	 * @param xPath
	 * @param newName
	 * @return boolean whether the action succeeded
	 */
	private boolean renameTable(String xPath, String newName)
	{
		RelationalTable table = targetSchema.getRelationalTableByPath(xPath);
		return targetSchema.renameTable(table,
										newName, model.getChocOptions().getNickname());
	}
	
	/**
	 * If there are already nicknames in place, they are renamed according to the 
	 * given suffixes.
	 * @param oldSuffix
	 * @param newSuffix
	 */
	public void updateNickNameAliases(String oldSuffix, String newSuffix)
	{
		// iterate through all target tables and rename them
		for (int i = 0; i < targetSchema.getNumRelations(); i++)
		{
			RelationalTable table = targetSchema.getRelationalTable(i);
			// rename node
			NestedTreeNode currentNode = getTableNodeForName(table.getName());
			// Every table name must contain oldSuffix; otherwise lastIndexOf returns -1 and
			// substring throws.
			String newName = table.getName().substring(0, table.getName().lastIndexOf(oldSuffix)) + newSuffix;
			rename(currentNode, newName);
		}
		// redraw
		model.getSchemaEditor().repaint();
	}
	
	public void updateIDAliases(String oldSuffix, String newSuffix)
	{
		// rename all PKs with the new suffix
		String nickname = model.getChocOptions().getNickname();
		String idNick = model.getChocOptions().getID();
		NestedTreeNode root = model.getSchemaEditor().getTargetTree().getTreeTableModel().getMyRoot();
		// run through all leaves of the target tree
		NestedTreeNode currentNode = null;
		for(int i = 0; i < root.getLeafCount(); i++)
		{
			if (currentNode == null) {
				currentNode = (NestedTreeNode) root.getFirstLeaf();	
			} else {
				currentNode = (NestedTreeNode) currentNode.getNextLeaf();
			}		
			// Key columns (NN_ plus the ID suffix) end with the suffix; the text up to the last
			// oldSuffix is kept.
			if (currentNode.toGUI().endsWith(idNick))
			{
				rename(currentNode, 
						currentNode.toChocolate().substring(0, currentNode.toChocolate().lastIndexOf(oldSuffix)) + newSuffix);
			}
		}
		model.getSchemaEditor().repaint();
	}
	
	public void updateFIDAliases(String oldSuffix, String newSuffix)
	{
		// rename all FKs with the new suffix
		String nickname = model.getChocOptions().getNickname();
		String fidNick = model.getChocOptions().getFID();
		NestedTreeNode root = model.getSchemaEditor().getTargetTree().getTreeTableModel().getMyRoot();
		// run through all leaves of the target tree
		NestedTreeNode currentNode = null;
		for(int i = 0; i < root.getLeafCount(); i++)
		{
			if (currentNode == null) {
				currentNode = (NestedTreeNode) root.getFirstLeaf();	
			} else {
				currentNode = (NestedTreeNode) currentNode.getNextLeaf();
			}		
			if (currentNode.toGUI().endsWith(fidNick))
			{
				rename(currentNode, 
						currentNode.toChocolate().substring(0, currentNode.toChocolate().lastIndexOf(oldSuffix)) + newSuffix);
			}
		}
		model.getSchemaEditor().repaint();
	}
	
	/************** Algebraic Operators for Changing Target Schema ***************
	 * 
	 */

	/**
	 * Moves all non-artificial attributes of the child table into its parent
	 * table and then removes the child table.  One of the two tables must be the
	 * parent of the other.  VCs incoming to a moved attribute are recreated with
	 * the new attribute as their target.
	 * @param nodes Vector of the two nodes representing the two tables to merge.
	 * @return whether the tables were merged
	 */
	public boolean mergeTables(Vector nodes)
	{
		RelationalTable table, parentTable;
		NestedTreeNode parentNode, sourceNode;
		//get tables and nodes representing the two chosen tables
		NestedTreeNode node = (NestedTreeNode) nodes.elementAt(0);
		NestedTreeNode node2 = (NestedTreeNode) nodes.elementAt(1);		
		String node1Path = node.getXPath();
		String node2Path = node2.getXPath();
		RelationalTable firstTable = targetSchema.getRelationalTableByPath(node1Path);
		RelationalTable secondTable = targetSchema.getRelationalTableByPath(node2Path);
		//see which of those two has a foreign key pointing to the other
		if (firstTable.getParentTable() == secondTable) {
			parentTable = secondTable;
			table = firstTable;
			parentNode = node2;
			sourceNode = node;			
		} else if (secondTable.getParentTable() == firstTable) {
			parentTable = firstTable;
			table = secondTable;
			parentNode = node;
			sourceNode = node2;			
		} else { //no foreign key between the two
			error("One table must have a foreign key pointing to the other table.", "Cannot merge tables");
		    return false;
		}
		// Move the attributes, but not the artificial keys of the merged table.
		for (int i = 0; i < table.getNumAttributes(); i++) {
			RelationalAttribute attribute = table.getAttribute(i);

			if (!attribute.isArtificialFK() && !attribute.isArtificialPK())
			{
				// addAttribute also adds attribute to the target schema tree
				RelationalAttribute newAttribute = addAttribute(attribute.getName(), parentNode, TypeConstants.getInt(attribute.getType()), attribute.hasAttributeSrc());
				
				//transfer the source path to the newly created attribute node
				newAttribute.setSourceXPath(attribute.getSourceXPath());
				Vector vcs = model.getChocMapState().getIncomingVCs(attribute.getTargetXPath());
				if (vcs.size() > 0) //there are incoming vcs
				{
					NestedTreeNode node3 = getLeafNodeForName(model.getSchemaEditor().getTargetTree().getTreeTableModel().getMyRoot(),
							newAttribute.getName(), parentTable.getName());
					
					// create a NEW vc between the source (of the attribute under consideration)
					// and the newly created target attribute
					model.getChocMapState().createChocolateVC(newAttribute.getSourceXPath(), node3.getXPath());
					
				}
			}

		}
		
		//remove the table, and implicitly also all attributes
		removeTable(sourceNode, true);
		return true;
	}

	/**
	 * Not Yet Implemented!
	 * @param nodes
	 * @return
	 */
	public boolean splitTable(Vector nodes)
	{
		System.err.println("Split Table not implemented!");
		return true;
	}
	
	
    public void removeTable(NestedTreeNode node, boolean mappingUnchanged)
    {
		// holdUpdates stops the nested calls to rename and removeLeaf from refreshing the view
		// during a removal. It is cleared on every exit path before the single refresh at the end.
		holdUpdates = true;
		
		// find the relational table for the node
		String xPath = node.getXPath();
		RelationalTable table = targetSchema.getRelationalTableByPath(xPath);
		// For a table set node, the type label holds the table name, so the path up to "*" plus
		// that label gives the record path.
		if (node.getTypeLabel() != null) {
			table = targetSchema.getRelationalTableByPath(xPath.substring(0, xPath.lastIndexOf("*")) + node.getTypeLabel());
		}
		if (table == null)
		{
			holdUpdates = false;
			return;
		}
		RelationalTable parent = table.getParentTable();

		// update parent-child structure
		updateParentRelationships(table, parent);
		// remove table
		targetSchema.removeTargetTable(table);
		model.getChocMapState().removeTargetCollection(xPath);
		ClioTreeTable tree = model.getSchemaEditor().getTargetTree();
		NestedTreeNode root = tree.getTreeTableModel().getMyRoot();
		if (xPath != null) 
		{
			tree.removeInnerNode(root, xPath);
		}
		if (parent != null)
		{
			// if underlying relational parent table lost its only child, then delete its artificial PK
			NestedTreeNode parentNode = searchNode(model.getSchemaEditor().getTargetTree().getTreeTableModel().getMyRoot(), parent.getTablePath());
			// When the parent has no child tables left, its artificial PK is removed with force,
			// so no confirmation is shown.
			if (getTargetSchema().getChildRelations(parent).size() < 1)
				removeLeaf(getLeafNodeForName(parentNode, parent.getArtificialPK().getName(), parent.getName()), true);
		}
		holdUpdates = false;
		updateSchemas();
		Vector vcs = model.getChocMapState().getChocolateVCs();
		model.getSchemaEditor().drawVCs(vcs);		

		makeDirty();
	}
	
	/**
	 * Connects all children of reverseMaskingTable to subsumingTable and renames
	 * their artificial FK after the subsumingTable's artificial PK.
	 * @param reverseMaskingTable
	 * @param subsumingTable
	 */
	private void updateParentRelationships(RelationalTable reverseMaskingTable, RelationalTable subsumingTable)
	{
		// run through all children of the masked table
		Vector children = 
			getTargetSchema().getChildRelations(reverseMaskingTable);
		RelationalTable child;
		for (int i = 0; i < children.size(); i++) {
			child = (RelationalTable) children.elementAt(i);
			// Reset the parent to the masking table.
			child.setParentTable(subsumingTable);
			if (subsumingTable == null) {
				// the child becomes a root table: its artificial FK goes, as a parent's PK does
				removeLeaf(getLeafNodeForName(model.getSchemaEditor().getTargetTree().getTreeTableModel().getMyRoot(),
						child.getArtificialFK().getName(), child.getName()), true);
				continue;
			}
			// update treetable
			String newFidName = subsumingTable.getArtificialPK().getName();
			// The new FK name swaps the ID suffix at the end of the parent's PK name for the FID
			// suffix. For example, with ID "_id" and FID "_fid", "T_id" becomes "T_fid".
			newFidName = newFidName.substring(0, newFidName.length() - 
			                                      model.getChocOptions().getID().length()) +
			                                      model.getChocOptions().getFID();						
			rename(getLeafNodeForName(
					model.getSchemaEditor().getTargetTree().getTreeTableModel().getMyRoot()
					, child.getArtificialFK().getName(),
					child.getName()),
			newFidName);
		}
	}
	
	private NestedTreeNode getLeafNodeForName(NestedTreeNode node, String name, String tableName)
	{
		Enumeration e = node.depthFirstEnumeration();
		NestedTreeNode child;
		while (e.hasMoreElements())
		{
			child = (NestedTreeNode) e.nextElement();
			// A leaf matches when its display name equals the given name and its parent's
			// data-viewer name equals the table name. The first match in depth-first order is
			// returned.
			if (child.toGUI().equals(name) && 
				((NestedTreeNode)child.getParent()).toDataViewer().equals(tableName))
					return child;
		}
		return null;
	}
	/**
	 * 
	 * @param tablename
	 * @return pointer to the table node (first child of the inner node, the record node)
	 */
	private NestedTreeNode getTableNodeForName(String tablename)
	{
		// Only the first child of the root is searched, one level deep. The first child of each
		// table node is the record node, which is what gets compared and returned.
		NestedTreeNode node = (NestedTreeNode) model.getSchemaEditor().getTargetTree().getTreeTableModel().getMyRoot().getChildAt(0);
		for (int i = 0; i < node.getChildCount(); i++)
		{
			NestedTreeNode ithChild = (NestedTreeNode) node.getChildAt(i);
			ithChild = (NestedTreeNode) ithChild.getChildAt(0);
			if (ithChild.toChocolate().equals(tablename))
					return ithChild;
		}
		return null;
	}
	
	/**
	 * Recursively searches the subtree rooted at this node for the node matching
	 * the given real xpath.
	 * @param node
	 * @param realXPath
	 * @return
	 */
    private NestedTreeNode searchNode(NestedTreeNode node, String realXPath)
    {
    	if (realXPath == null) return null;
    	String xPath;    	
    	xPath = XPathEngineOld.getRealXPath(node.getXPath());
    	if (realXPath.equals(xPath))
    	{
    		return node;
    	}
        for (int i = 0; i < node.getChildCount(); i++) 
        {
 			NestedTreeNode targetNode = searchNode((NestedTreeNode)node.getChildAt(i), realXPath);
 			if (targetNode != null)
            {
                return targetNode;
            }
        }       	
        return null;
    }
    
    private void updateSchemas()
    {
		// While updates are held, selection clearing and edge erasure are skipped. removeTable
		// calls this once after releasing the hold.
		if (!holdUpdates) 
		{
			//remove highlighting of selected nodes in both views	
			model.getSchemaEditor().getTargetTree().getSelectionModel().clearSelection();
			model.getSchemaEditor().getSplitPane().getRightTreeTable().getTree().getSelectionModel().setSelectionPath(null);
			model.getSchemaEditor().getSplitPane().getRightTreeTable().getTree().updateUI();
						
			//remove all existing VC edges in the schemadesignerview
			model.getSchemaEditor().eraseCorrespondences();
		}
    }

	/**
	 * Finds the xpath of the node in the subtree whose real xpath matches the given one.
	 * @param realXPath
	 * @param node
	 * @return
	 */
    public String getPathForRealXPath(String realXPath, NestedTreeNode node)
    {
        CommonTrace traceObj=null;
        if (CommonTrace.isTrace()) traceObj = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocSchemaState", this, "getPathForRealXPath(String realXPath, NestedTreeNode node)", new Object[] {realXPath,node});

        // Matching uses the real xpath, and the first match in preorder wins. A node with a null
        // xpath is skipped, but its children are still searched.
        if (realXPath == null) {CommonTrace.exit(traceObj, null); return null;}
        
        // if the node itself matches return its xpath, otherwise search the children
        if(node.getXPath() != null) 
        {
        	if (realXPath.equals(XPathEngineOld.getRealXPath(node.getXPath())))
        	{
        		CommonTrace.exit(traceObj, node.getXPath());
				return node.getXPath();
        	}
        }
        
        if (node.getChildCount() > 0) 
        {
            for (int i = 0; i < node.getChildCount(); i++) 
            {
                String xPath = this.getPathForRealXPath(realXPath, (NestedTreeNode)node.getChildAt(i));
                if (xPath != null)
                {
            		CommonTrace.exit(traceObj, xPath);
                	return xPath;
                }
            }
        }
        CommonTrace.exit(traceObj, null);
        return null;
    }
}
