package com.ibm.clio.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * A table whose TreeTableModel column shows a tree: a JTree serves as that column's renderer,
 * painting the row asked for, and its editor passes mouse events on to the tree. Tree and table
 * share one row selection.
 */
public class JTreeTable extends JTable {
	protected JTree tree;

	public JTreeTable(TreeTableModel treeTableModel) {
		super();
		TreeTableCellRenderer renderer = new TreeTableCellRenderer(treeTableModel);
		// The renderer is the tree itself; editor, selection and model adapter all refer to this
		// one JTree.
		tree = renderer;
		setModel(new TreeTableModelAdapter(treeTableModel, tree));
		// later columns (the mapping column) are managed by hand
		setAutoCreateColumnsFromModel(false);
		ListToTreeSelectionModelWrapper selectionWrapper = new ListToTreeSelectionModelWrapper();
		// Tree and table share one row model, so selecting in either selects in both.
		tree.setSelectionModel(selectionWrapper);
		setSelectionModel(selectionWrapper.getListSelectionModel());
		// With the root hidden, table row i is tree row i.
		tree.setRootVisible(false);
		tree.setShowsRootHandles(true);
		setDefaultRenderer(TreeTableModel.class, renderer);
		setDefaultEditor(TreeTableModel.class, new TreeTableCellEditor());
		setShowGrid(false);
		setIntercellSpacing(new Dimension(0, 0));
		// Both heights must match, or paint's shift of visibleRow times the row height lands on
		// the wrong row.
		setRowHeight(18);
		tree.setRowHeight(18);
	}

	public JTree getTree() {
		return tree;
	}

	class TreeTableCellRenderer extends JTree implements TableCellRenderer {
		int visibleRow;

		TreeTableCellRenderer(TreeModel model) {
			super(model);
		}

		// The tree is as high as the table; paint shifts it to the row being drawn.
		public void setBounds(int x, int y, int w, int h) {
			// As high as the table, so every row falls inside the tree's bounds.
			super.setBounds(x, 0, w, JTreeTable.this.getHeight());
		}

		public void paint(Graphics g) {
			// For example, row 3 at height 18 shifts the tree up 54 pixels, putting its fourth row
			// in the cell.
			g.translate(0, -visibleRow * getRowHeight());
			super.paint(g);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
			// Saved for paint, which is called after this method returns.
			visibleRow = row;
			return this;
		}
	}

	class TreeTableCellEditor extends AbstractCellEditor implements TableCellEditor {
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int r, int c) {
			return tree;
		}

		public Object getCellEditorValue() {
			return null;
		}

		/**
		 * Forwards a mouse event to the tree (expand handles, tree selection) and refuses editing.
		 */
		public boolean isCellEditable(EventObject e) {
			if (e instanceof MouseEvent) {
				// Searches from the last column; the first tree column found takes the event.
				for (int counter = getColumnCount() - 1; counter >= 0; counter--) {
					if (getColumnClass(counter) == TreeTableModel.class) {
						MouseEvent me = (MouseEvent) e;
						// x is made relative to the tree column; y stays as it is, since the tree
						// is as high as the table and starts at its top.
						tree.dispatchEvent(new MouseEvent(tree, me.getID(), me.getWhen(), me.getModifiersEx(),
							me.getX() - getCellRect(0, counter, true).x, me.getY(), me.getClickCount(), me.isPopupTrigger(), me.getButton()));
						break;
					}
				}
			}
			// False keeps the table from starting an edit; the tree has already had the event.
			return false;
		}
	}

	/**
	 * Tree selection model whose row selection is the table's selection model, kept in step both
	 * ways.
	 */
	class ListToTreeSelectionModelWrapper extends DefaultTreeSelectionModel {
		boolean updatingListSelectionModel;

		ListToTreeSelectionModelWrapper() {
			getListSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					updateSelectedPathsFromSelectedRows();
				}
			});
		}

		ListSelectionModel getListSelectionModel() {
			return listSelectionModel;
		}

		public void resetRowSelection() {
			// The flag prevents recursion: super.resetRowSelection changes the list model, whose
			// listener calls updateSelectedPathsFromSelectedRows.
			if (!updatingListSelectionModel) {
				updatingListSelectionModel = true;
				try {
					super.resetRowSelection();
				} finally {
					updatingListSelectionModel = false;
				}
			}
		}

		void updateSelectedPathsFromSelectedRows() {
			if (!updatingListSelectionModel) {
				updatingListSelectionModel = true;
				try {
					int min = listSelectionModel.getMinSelectionIndex();
					int max = listSelectionModel.getMaxSelectionIndex();
					clearSelection();
					// A min of -1 means the selection is empty, so only clearSelection runs.
					for (int counter = min; min != -1 && counter <= max; counter++) {
						if (listSelectionModel.isSelectedIndex(counter)) {
							TreePath selPath = tree.getPathForRow(counter);
							// Null for a row beyond the tree's rows, which is then skipped.
							if (selPath != null)
								addSelectionPath(selPath);
						}
					}
				} finally {
					updatingListSelectionModel = false;
				}
			}
		}
	}
}
