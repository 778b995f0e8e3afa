package com.ibm.clio.gui;

import javax.swing.tree.DefaultTreeModel;

/**
 * Common model of the source and target tree tables: one tree column over an invisible
 * NestedTreeNode root. Every column's value is the node itself, which the renderers draw.
 */
public class ClioTreeTableModel extends DefaultTreeModel implements TreeTableModel {
	protected String columnName;

	public ClioTreeTableModel(String columnName) {
		// With asksAllowsChildren set, a node that allows children is drawn as a folder even when
		// it is empty.
		super(new NestedTreeNode(), true);
		this.columnName = columnName;
	}

	public NestedTreeNode getMyRoot() {
		return (NestedTreeNode) getRoot();
	}

	public int getColumnCount() {
		return 1;
	}

	public String getColumnName(int column) {
		return columnName;
	}

	public Class getColumnClass(int column) {
		// Column 0 reports TreeTableModel.class so that JTreeTable uses its tree renderer and
		// editor for it.
		return column == 0 ? TreeTableModel.class : Object.class;
	}

	public Object getValueAt(Object node, int column) {
		return node;
	}

	/**
	 * The tree column must be editable: its editor passes the clicks on to the tree.
	 */
	public boolean isCellEditable(Object node, int column) {
		return column == 0;
	}
}
