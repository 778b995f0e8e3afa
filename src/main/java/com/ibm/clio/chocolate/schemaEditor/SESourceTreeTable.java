/*
 * Builds and refreshes the source-side tree table of the schema editor. The constructor sets up a
 * source tree-table model and renderer with discontiguous selection. The listeners keep the
 * correspondence lines in step with expand and collapse. initTreeFromModelAux rebuilds the tree:
 * it detaches the current schema nodes, renders each schema through a display visitor, and
 * restores the detached nodes if any step throws.
 */
package com.ibm.clio.chocolate.schemaEditor;

import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.db.SchemaManager;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.gui.ClioTreeTable;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.gui.SchemaTreeCellRenderer;
import com.ibm.clio.gui.SchemaTypeNode;
import com.ibm.clio.gui.SourceTreeTableModel;
import com.ibm.clio.nrengine.filters.XSDQName;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.util.AssociativeArray;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * This is a customized ClioTreeTable for the left side (Source side) of the SchemaEditor.
 */

public class SESourceTreeTable extends ClioTreeTable {
	
	/**
	 * Constructor.
	 * @param model
	 * @param schemaEditor
	 */
	public SESourceTreeTable(ChocModel model, SchemaEditor schemaEditor){
		super(model, new SourceTreeTableModel(model), new SchemaTreeCellRenderer(model, 1), 1, schemaEditor);
		((DefaultTreeSelectionModel)getTree().getSelectionModel()).setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		this.setBackground(SchemaEditor.editorBackground);
	}

	/**
	 * Adds the customized mouse adapter (SESourceMouseAdapter).
	 */
	protected void setMouseListener(){
		addMouseListener(new SESourceMouseAdapter(model, this));
	}
	
	/**
	 * Adds the customized tree expansion listener.
	 */
	protected void setTreeExpansionListener(){
		tree.addTreeExpansionListener(new TreeExpansionListener(){
			// Collapsing only erases the lines, and nothing redraws them here.
			public void treeCollapsed(TreeExpansionEvent event){
				((ChocModel) model).getSchemaEditor().eraseAllLines();
			}
			public void treeExpanded(TreeExpansionEvent event){
				// Expansion redraws only when the schema editor and its split pane both exist;
				// otherwise it does nothing.
				if (((ChocModel) model).getSchemaEditor() != null &&
						((ChocModel) model).getSchemaEditor().getSplitPane() != null) {
					((ChocModel) model).getSchemaEditor().eraseAllLines();

					((ChocModel) model).getSchemaEditor().drawLines();
				}
			}
		});
	}
	
	/**
	 * Rebuilds the tree from the schemas of the given model.
	 */
	protected void initTreeFromModelAux(ClioModel model) {

		NestedTreeNode rootTabletNode = getTreeTableModel().getMyRoot();
		DefaultTreeModel treeModel = (DefaultTreeModel)getTree().getModel();
		
		//remove the old
		Vector oldChildren = new Vector(); 
		// Old children are detached through the tree model so its listeners are notified. They are
		// kept in their original order so a failed rebuild can put them back.
		while (rootTabletNode.getChildCount() > 0) {
			NestedTreeNode child = (NestedTreeNode) rootTabletNode.getFirstChild();
			treeModel.removeNodeFromParent(child);
			oldChildren.add(child);
		}

		try {
			TreePath importPath = new TreePath(rootTabletNode);
			SchemaManager mgr = model.getSchemaManager();
			Vector schemas = new Vector();
			
			// Side 1 loads the source schemas; any other side value loads the target schemas.
			if (tableSide == 1){
				schemas = mgr.getSourceSchemas();
			}
			else{
				schemas = mgr.getTargetSchemas();
			}

			Iterator iter = schemas.iterator();
			
			while (iter.hasNext()){
				
				SchemaWrapper wrapper = (SchemaWrapper)iter.next();
				AssociativeArray schemaElts = wrapper.getSchema();
				
				
				// Only the first entry of each schema's associative array is read: its key
				// supplies the name and its value the root type.
				String schemaName = ((XSDQName)schemaElts.keyAt(0)).getName();
				Type value = (Type)schemaElts.elementAt(0);
				SchemaTypeNode schemaNode = new SchemaTypeNode(schemaName, value, wrapper);
				// The visitor walks the root type and attaches nodes under the root; for a schema
				// named S every path starts as "/S".
				SESchemaDisplayVisitor sdvisitor = new SESchemaDisplayVisitor(model.getEngine(), "/" + schemaName, rootTabletNode, treeModel);
				value.accept(sdvisitor, new Object[] {
					rootTabletNode, schemaNode, "/" + schemaName, new AssociativeArray(), null, null				
				});
								
				treeModel.reload();
			}
			//when modify the schema, if succeed, remove the old nodes; otherwise, replace 
		} catch (Exception e) {
			//undo
			while (rootTabletNode.getChildCount() > 0) {
				treeModel.removeNodeFromParent((NestedTreeNode) rootTabletNode.getFirstChild());
			}
			for (int i = 0; i < oldChildren.size(); i++) {
				treeModel.insertNodeInto((NestedTreeNode) oldChildren.elementAt(i), rootTabletNode, rootTabletNode.getChildCount());
			}
			e.printStackTrace();
			throw new RuntimeException(e.toString());
		}
		// Reached only after every schema was added without an exception.
		updateMap(rootTabletNode);
	}
}
