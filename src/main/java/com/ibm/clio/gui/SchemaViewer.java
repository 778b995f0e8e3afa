package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;
import com.ibm.clio.nrengine.ValueCorrespondence;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

/**
 * A view of the source schemas (left) and target schemas (right) as tree tables, with the
 * correspondence lines between them drawn on transparent layers above. The subclass builds the
 * views, panels and layers. The lines are kept as VCs and placed at paint time; the renderers
 * add lines while painting, so a repaint is only asked for when the lines really change.
 */
public abstract class SchemaViewer extends JLayeredPane implements ComponentListener, ActionListener {
	protected static final Dimension INIT_SV_SIZE = new Dimension(900, 500);
	protected ClioModel clioModel;
	protected ClioTreeTable sourceSchemaView, targetSchemaView;
	protected JScrollPane sourceScrollPane, targetScrollPane;
	Vector mainLines = new Vector();
	NestedTreeNode[] tentativeLine;
	/**
	 * Added to the x of a target row's left edge; 0 until set.
	 */
	int leftLineOffSet;

	public SchemaViewer() {
		super();
	}

	/**
	 * Sets up the mapping columns of the target tree table; must be idempotent.
	 */
	protected abstract void adjustColumns();

	protected JComponent createSourcePanel() {
		sourceScrollPane = new JScrollPane(sourceSchemaView);
		sourceScrollPane.getViewport().setBackground(sourceSchemaView.getBackground());
		return sourceScrollPane;
	}

	protected JComponent createTargetPanel() {
		targetScrollPane = new JScrollPane(targetSchemaView);
		targetScrollPane.getViewport().setBackground(targetSchemaView.getBackground());
		return targetScrollPane;
	}

	protected JDrawableSplitPane createSplitPane(JScrollPane source, JScrollPane target, JComponent left, JComponent right) {
		return new JDrawableSplitPane(source, target, left, right);
	}

	public ClioTreeTable getSourceTree() {
		return sourceSchemaView;
	}

	public ClioTreeTable getTargetTree() {
		return targetSchemaView;
	}

	public int getSelectedRow() {
		return getTargetTree().getSelectedRow();
	}

	/**
	 * Runs a tree rebuild on the event thread, also when called from a worker thread.
	 */
	private void onEventThread(Runnable r) {
		// invokeAndWait cannot be called on the event thread, so the event thread runs r directly.
		if (SwingUtilities.isEventDispatchThread()) {
			r.run();
			return;
		}
		try {
			// The worker blocks until the rebuild is done. An interruption or an exception from r
			// comes back as a RuntimeException carrying only the message text.
			SwingUtilities.invokeAndWait(r);
		} catch (Exception e) {
			throw new RuntimeException(e.toString());
		}
	}

	public void updateSourceModel(final ClioModel model) {
		onEventThread(new Runnable() {
			public void run() {
				getSourceTree().initTreeFromModel(model);
				// Lines are cleared after the rebuild: they may refer to nodes of the old tree.
				eraseTentativeLine();
				eraseCorrespondences();
			}
		});
	}

	public void updateTargetModel(final ClioModel model) {
		onEventThread(new Runnable() {
			public void run() {
				getTargetTree().initTreeFromModel(model);
				if (getTargetTree().getTreeTableModel() instanceof TargetTreeTableModel)
					((TargetTreeTableModel) getTargetTree().getTreeTableModel()).assignTable();
				adjustColumns();
				repaint();
			}
		});
	}

	/**
	 * Rebuilds both trees for the given model, without lines.
	 */
	public void updateModel(ClioModel model) {
		clioModel = model;
		// clioModel is set first, so a later drawLines reads the new mapping state.
		updateSourceModel(model);
		updateTargetModel(model);
	}

	/**
	 * Rebuilds both trees and draws all VCs of the model.
	 */
	public void restartViewer(ClioModel model) {
		updateModel(model);
		drawLines();
	}

	public void drawLines() {
		drawVCs(clioModel.getMappingState().getValueCorrespondences());
	}

	public void drawVCs(Vector vcs) {
		boolean changed = false;
		for (int i = 0; i < vcs.size(); i++) {
			// Duplicates go by equals. Lines are only added here; only eraseCorrespondences
			// removes them.
			if (!mainLines.contains(vcs.elementAt(i))) {
				mainLines.add(vcs.elementAt(i));
				changed = true;
			}
		}
		// Nothing new means no repaint, which keeps calls from the renderers during painting from
		// repainting without end.
		if (!changed)
			return;
		// the mapping column shows once there are VCs; this may run while painting, so later
		if (getTargetTree().getColumnCount() < 2) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					adjustColumns();
				}
			});
		}
		repaint();
	}

	public void drawCorrespondence(ValueCorrespondence vc) {
		Vector vcs = new Vector();
		vcs.add(vc);
		drawVCs(vcs);
	}

	public void eraseCorrespondences() {
		mainLines.clear();
		repaint();
	}

	/**
	 * Draws the candidate line from the source to the target lead selection.
	 */
	public void drawTentativeLine() {
		NestedTreeNode source = leadNode(getSourceTree().getTree());
		NestedTreeNode target = leadNode(getTargetTree().getTree());
		// Both lead selections are needed; otherwise there is no line.
		NestedTreeNode[] line = source == null || target == null ? null : new NestedTreeNode[] {source, target};
		// Arrays.equals handles null and compares the two nodes with equals, so an unchanged line
		// does not repaint.
		if (!Arrays.equals(line, tentativeLine)) {
			tentativeLine = line;
			repaint();
		}
	}

	public void eraseTentativeLine() {
		tentativeLine = null;
		repaint();
	}

	private NestedTreeNode leadNode(JTree tree) {
		TreePath path = tree.getLeadSelectionPath();
		return path == null ? null : (NestedTreeNode) path.getLastPathComponent();
	}

	/**
	 * The end of a line at the row of the node of xPath, in the coordinates of the given layer.
	 */
	Point anchor(JComponent layer, boolean source, String xPath) {
		ClioTreeTable table = source ? getSourceTree() : getTargetTree();
		// A path with no node gives a null node, and so a null point.
		return anchor(layer, source, table.findNode(table.getTreeTableModel().getMyRoot(), xPath));
	}

	/**
	 * The end of a line at the row of the node, or of its nearest shown ancestor: the right edge
	 * of a source row, the left edge plus the offset of a target row; kept inside the visible part
	 * of the table. Null if the node is not in the tree.
	 */
	Point anchor(JComponent layer, boolean source, NestedTreeNode node) {
		ClioTreeTable table = source ? getSourceTree() : getTargetTree();
		JTree tree = table.getTree();
		// A node from another tree, such as one left from before a rebuild, gives no path.
		TreePath path = node == null || node.getRoot() != table.getTreeTableModel().getRoot() ? null : new TreePath(node.getPath());
		// A node inside a collapsed branch climbs to its nearest visible ancestor.
		while (path != null && !tree.isVisible(path))
			path = path.getParentPath();
		int row = path == null ? -1 : tree.getRowForPath(path);
		// Also null when the table is not inside a parent, since the clamping below needs it.
		if (row < 0 || table.getParent() == null)
			return null;
		Rectangle cell = table.getCellRect(row, 0, true);
		// The middle of the row vertically; x is the right edge for a source row.
		Point p = SwingUtilities.convertPoint(table, source ? cell.x + cell.width : cell.x + leftLineOffSet, cell.y + cell.height / 2, layer);
		Component viewport = table.getParent();
		Rectangle visible = SwingUtilities.convertRectangle(viewport, new Rectangle(viewport.getSize()), layer);
		// Clamped to the visible part: with visible x from 0 to 399, a p.x of 450 becomes 399.
		p.x = Math.max(visible.x, Math.min(p.x, visible.x + visible.width - 1));
		p.y = Math.max(visible.y, Math.min(p.y, visible.y + visible.height - 1));
		return p;
	}

	public void actionPerformed(ActionEvent e) {
	}

	public void componentMoved(ComponentEvent e) {
	}

	public void componentHidden(ComponentEvent e) {
	}
}
