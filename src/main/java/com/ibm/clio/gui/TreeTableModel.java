package com.ibm.clio.gui;

import javax.swing.tree.TreeModel;

/**
 * A tree model whose nodes also have column values, shown by a JTreeTable. The column of class
 * TreeTableModel shows the tree itself.
 */
public interface TreeTableModel extends TreeModel {
	public int getColumnCount();
	public String getColumnName(int column);
	public Class getColumnClass(int column);
	/**
	 * node is a node of this model's tree; column is below getColumnCount().
	 */
	public Object getValueAt(Object node, int column);
	public boolean isCellEditable(Object node, int column);
}
