package com.ibm.clio.gui;

import java.util.Vector;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Table model over a tree: the rows are the visible rows of the tree. Columns added with
 * addColumn follow the model's own; their value is the node too.
 */
public class TreeTableModelAdapter extends AbstractTableModel {
	JTree tree;
	TreeTableModel treeTableModel;
	Vector extraColumns = new Vector();

	public TreeTableModelAdapter(TreeTableModel treeTableModel, JTree tree) {
		this.tree = tree;
		this.treeTableModel = treeTableModel;
		// Expanding or collapsing changes the visible rows, so the table is told at once.
		tree.addTreeExpansionListener(new TreeExpansionListener() {
			public void treeExpanded(TreeExpansionEvent event) {
				refresh();
			}
			public void treeCollapsed(TreeExpansionEvent event) {
				refresh();
			}
		});
		// Nodes are inserted and removed through the tree model; the tree updates its rows first.
		treeTableModel.addTreeModelListener(new TreeModelListener() {
			public void treeNodesChanged(TreeModelEvent e) {
				delayedRefresh();
			}
			public void treeNodesInserted(TreeModelEvent e) {
				delayedRefresh();
			}
			public void treeNodesRemoved(TreeModelEvent e) {
				delayedRefresh();
			}
			public void treeStructureChanged(TreeModelEvent e) {
				delayedRefresh();
			}
		});
	}

	/**
	 * Tells the table that the rows changed. The table drops its row selection then, so the tree
	 * selection is put back afterwards.
	 */
	void refresh() {
		TreeSelectionModel sm = tree.getSelectionModel();
		// Saved before the event, which clears the table's row selection.
		TreePath[] selection = sm.getSelectionPaths();
		fireTableDataChanged();
		if (selection != null)
			sm.setSelectionPaths(selection);
	}

	void delayedRefresh() {
		// Runs later, so the JTree has already updated its rows from the same model event when the
		// table counts them.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				refresh();
			}
		});
	}

	/**
	 * Appends a column without a structure event, so the table keeps its own column setup.
	 */
	public void addColumn(String name) {
		// No fireTableStructureChanged: the table has to add its own TableColumn for the new
		// column.
		extraColumns.add(name);
	}

	public int getColumnCount() {
		// Extra columns come after the model's: with 2 model columns and 1 extra, column 2 is
		// extra 0.
		return treeTableModel.getColumnCount() + extraColumns.size();
	}

	public String getColumnName(int column) {
		int n = treeTableModel.getColumnCount();
		return column < n ? treeTableModel.getColumnName(column) : (String) extraColumns.elementAt(column - n);
	}

	public Class getColumnClass(int column) {
		// Extra columns are always typed Object.
		return column < treeTableModel.getColumnCount() ? treeTableModel.getColumnClass(column) : Object.class;
	}

	public int getRowCount() {
		// Visible rows only, so the count follows expansion.
		return tree.getRowCount();
	}

	protected Object nodeForRow(int row) {
		TreePath treePath = tree.getPathForRow(row);
		return treePath == null ? null : treePath.getLastPathComponent();
	}

	public Object getValueAt(int row, int column) {
		Object node = nodeForRow(row);
		// Extra columns, and rows without a path, give the node itself, which may be null.
		if (node == null || column >= treeTableModel.getColumnCount())
			return node;
		return treeTableModel.getValueAt(node, column);
	}

	public boolean isCellEditable(int row, int column) {
		Object node = nodeForRow(row);
		return node != null && treeTableModel.isCellEditable(node, column);
	}
}
