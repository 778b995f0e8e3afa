package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;
import com.ibm.clio.nrengine.filters.XPathEngineOld;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.TreeCellRenderer;

/**
 * A tree table showing the schemas of one side (1 = source, 2 = target) of a schema viewer. It
 * keeps a map from XPath to tree node for the lines between the sides.
 */
public abstract class ClioTreeTable extends JTreeTable {
	protected ClioModel model;
	protected int tableSide;
	protected SchemaViewer viewer;
	/**
	 * Keys are node XPaths. Entries may point to nodes that are no longer under the current root,
	 * so findNode checks the root of a hit.
	 */
	protected Hashtable xpath2NodeTable = new Hashtable();

	public ClioTreeTable(ClioModel model, ClioTreeTableModel ttm, TreeCellRenderer renderer, int side, SchemaViewer viewer) {
		super(ttm);
		this.model = model;
		this.tableSide = side;
		this.viewer = viewer;
		tree.setCellRenderer(renderer);
		// Both are overridable and called from this constructor: an override runs before its own
		// class's fields are initialised.
		setMouseListener();
		setTreeExpansionListener();
	}

	public ClioTreeTableModel getTreeTableModel() {
		return (ClioTreeTableModel) tree.getModel();
	}

	/**
	 * Default: a click changes the selection, whose lines are drawn while painting.
	 */
	protected void setMouseListener() {
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				viewer.repaint();
			}
		});
	}

	/**
	 * Default: rows move when the tree expands or collapses, so the lines are drawn again.
	 */
	protected void setTreeExpansionListener() {
		tree.addTreeExpansionListener(new TreeExpansionListener() {
			public void treeExpanded(TreeExpansionEvent event) {
				viewer.repaint();
			}
			public void treeCollapsed(TreeExpansionEvent event) {
				viewer.repaint();
			}
		});
	}

	/**
	 * Builds the tree from the schemas of the model on this table's side.
	 */
	protected abstract void initTreeFromModelAux(ClioModel model);

	/**
	 * Rebuilds the tree and opens it down to the tables (schema, set and record levels).
	 */
	public void initTreeFromModel(ClioModel model) {
		initTreeFromModelAux(model);
		// getRowCount is read on every pass, so rows shown by an expansion are visited too.
		for (int row = 0; row < tree.getRowCount(); row++) {
			// The path counts the hidden root, so counts 2 to 4 are the schema, set and record
			// rows; expanding them shows their children.
			if (tree.getPathForRow(row).getPathCount() <= 4)
				tree.expandRow(row);
		}
		revalidate();
		repaint();
	}

	/**
	 * Rebuilds the XPath map for the subtree of the given node.
	 */
	protected void updateMap(NestedTreeNode root) {
		// Only an update from the root clears the map; a subtree update adds entries and
		// overwrites equal XPaths.
		if (root.isRoot())
			xpath2NodeTable.clear();
		for (Enumeration e = root.preorderEnumeration(); e.hasMoreElements();) {
			NestedTreeNode node = (NestedTreeNode) e.nextElement();
			if (node.getXPath() != null)
				xpath2NodeTable.put(node.getXPath(), node);
		}
	}

	/**
	 * Finds the node of the given XPath: in the map, else by exact XPath, else by real XPath (VCs
	 * may carry real paths, without "dummy", "*" and "#" steps). Null if there is none.
	 */
	public NestedTreeNode findNode(NestedTreeNode root, String xPath) {
		// xPath must not be null: Hashtable.get throws on it.
		NestedTreeNode node = (NestedTreeNode) xpath2NodeTable.get(xPath);
		// A map hit counts only if it lies in the same tree as root.
		if (node != null && node.getRoot() == root.getRoot())
			return node;
		String realXPath = XPathEngineOld.getRealXPath(xPath);
		NestedTreeNode found = null;
		for (Enumeration e = root.preorderEnumeration(); e.hasMoreElements();) {
			node = (NestedTreeNode) e.nextElement();
			// An exact match wins at once, even over a real-path match found earlier.
			if (xPath.equals(node.getXPath()))
				return node;
			if (node.getXPath() != null && realXPath.equals(XPathEngineOld.getRealXPath(node.getXPath())))
				found = node;
		}
		return found;
	}

	/**
	 * Renames the node of xPath in place to the last step of newXPath; the XPaths of its subtree
	 * get the new prefix and leave the XPath map (the caller adds them again). The node stays in
	 * the tree, so callers walking the leaves go on from it.
	 * @return the renamed node, or null if there is no node at xPath
	 */
	public NestedTreeNode renameNode(NestedTreeNode root, String xPath, String newXPath) {
		NestedTreeNode node = findNode(root, xPath);
		// A real-path match alone is not enough, and the hidden root is never renamed.
		if (node == null || node.getParent() == null || !xPath.equals(node.getXPath()))
			return null;
		// The label is the last step: "/a/b/c" gives "c"; a path without '/' is used whole.
		node.label = newXPath.substring(newXPath.lastIndexOf('/') + 1);
		for (Enumeration e = node.preorderEnumeration(); e.hasMoreElements();) {
			NestedTreeNode n = (NestedTreeNode) e.nextElement();
			// The prefix is swapped: with xPath "/s/a" and newXPath "/s/b", a child "/s/a/x"
			// becomes "/s/b/x".
			if (n.getXPath() != null && n.getXPath().startsWith(xPath)) {
				// Removed before the XPath changes, since the entry is keyed by the old XPath.
				xpath2NodeTable.remove(n.getXPath());
				n.setXPath(newXPath + n.getXPath().substring(xPath.length()));
			}
		}
		// Only this node's row is redrawn; the labels of descendants do not change.
		getTreeTableModel().nodeChanged(node);
		return node;
	}

	public void removeLeafNode(String xPath) {
		// Despite the name, any node below the model root is removed with its subtree.
		removeInnerNode(getTreeTableModel().getMyRoot(), xPath);
	}

	/**
	 * Removes the node of xPath below root with its subtree, also from the XPath map.
	 */
	public void removeInnerNode(NestedTreeNode root, String xPath) {
		NestedTreeNode node = findNode(root, xPath);
		if (node == null || node.getParent() == null || !xPath.equals(node.getXPath()))
			return;
		for (Enumeration e = node.preorderEnumeration(); e.hasMoreElements();) {
			NestedTreeNode n = (NestedTreeNode) e.nextElement();
			// Only entries that point at this very node are dropped, so another node with the same
			// XPath stays mapped.
			if (n.getXPath() != null && xpath2NodeTable.get(n.getXPath()) == n)
				xpath2NodeTable.remove(n.getXPath());
		}
		getTreeTableModel().removeNodeFromParent(node);
	}
}
