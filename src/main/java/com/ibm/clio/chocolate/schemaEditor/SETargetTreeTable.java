package com.ibm.clio.chocolate.schemaEditor;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.gui.TargetTreeTable;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * This is a customized TargetTreeTable for the right side (Target side) of the SchemaEditor.
 */

public class SETargetTreeTable extends TargetTreeTable {
	
	/**
	 * Constructor.
	 * @param model
	 * @param schemaEditor
	 */
	public SETargetTreeTable(ChocModel model, SchemaEditor schemaEditor) {
		// Side 2 selects the target side for the renderer, matching side 1 for the source table.
		super(model, new SETargetTreeTableModel(model), new SENestedTreeCellRenderer(model, 2), schemaEditor);
		((DefaultTreeSelectionModel)getTree().getSelectionModel()).setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		this.setBackground(SchemaEditor.editorBackground);
	}
	
	/**
	 * Adds an attribute (coded as a NestedTreeNode) into the xPath2NodeTable.
	 * Optionally, its successor nodes will be added as well.
	 * @param node the node to be added
	 * @param xPath the XPath string of the node to be added
	 * @param addChildren <code>true</code> if its successors also to be added; <code>false</code> otherwise.
	 */
	public void addToXpath2NodeTable(NestedTreeNode node, String xPath, boolean addChildren) {
		// A later put with the same XPath replaces the earlier node, so each XPath maps to the
		// last node added under it.
		xpath2NodeTable.put(xPath, node);
		if (addChildren && node.getChildCount() > 0) {
			for (int i = 0; i < node.getChildCount(); i++) {
				NestedTreeNode child = (NestedTreeNode) node.getChildAt(i);
				if (child != null) {
					// Each child is stored under its own XPath, not the parent's, so whole
					// subtrees are indexed by full path.
					addToXpath2NodeTable(child, child.getXPath(), true);
				}
			}
		}
	}

	/**
	 * Removes an attribute (coded as a NestedTreeNode) from the xPath2NodeTable.
	 * Optionally, its successor nodes will be removed as well.
	 * @param node the node to be removed
	 * @param removeChildren <code>true</code> if its successors also to be removed; <code>false</code> otherwise.
	 */
	public void removeFromXpath2NodeTable(NestedTreeNode node, boolean removeChildren) {
		// entries are keyed by the node's XPath
		String xPath = node.getXPath();
		// Nodes without an XPath have no entry to remove, but their children are still visited.
		if (xPath != null) {
			xpath2NodeTable.remove(xPath);
		}
		if (removeChildren && node.getChildCount() > 0) {
			for (int i = 0; i < node.getChildCount(); i++) {
				NestedTreeNode child = (NestedTreeNode) node.getChildAt(i);
				if (child != null) {
					removeFromXpath2NodeTable(child, true);
				}
			}
		}
	}

	
	/**
	 * Adds the customized mouse adapter (SETargetMouseAdapter).
	 */
	protected void setMouseListener(){
		// Clicks on the target table run SETargetMouseAdapter, which draws correspondences against
		// the source selection.
		addMouseListener(new SETargetMouseAdapter(model, this));
	}
	
	/**
	 * Adds the customized tree expansion listener.
	 */
	protected void setTreeExpansionListener(){
		tree.addTreeExpansionListener(new TreeExpansionListener(){
			public void treeCollapsed(TreeExpansionEvent event){
				((ChocModel) model).getSchemaEditor().eraseAllLines();
			}
			public void treeExpanded(TreeExpansionEvent event){
				// Expansion can fire before the editor or its split pane exists, so lines are
				// redrawn only once both are set.
				if (((ChocModel) model).getSchemaEditor() != null &&
						((ChocModel) model).getSchemaEditor().getSplitPane() != null) {
					((ChocModel) model).getSchemaEditor().eraseAllLines();
					((ChocModel) model).getSchemaEditor().drawLines();
				}
			}
		});
	}
}
