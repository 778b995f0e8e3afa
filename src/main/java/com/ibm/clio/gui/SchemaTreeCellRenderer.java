/*
 * Refills the shared panel for each node. While painting a selected source row, it also collects
 * the correspondences whose source paths match that node and hands them to the viewer.
 */
package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;
import com.ibm.clio.nrengine.ValueCorrespondence;
import com.ibm.clio.nrengine.filters.XPathEngineOld;

import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.SwingUtilities;

/**
 * Renders a schema tree: icon by node kind, the node text and its type in parentheses.
 * Containers are bold, attributes italic, optional elements marked.
 */
public class SchemaTreeCellRenderer extends NestedTreeCellRenderer {
	public SchemaTreeCellRenderer(ClioModel model, int side) {
		super(model, side);
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		NestedTreeNode n = (NestedTreeNode) value;
		// The same components serve every row, so each property is set on every call; otherwise
		// settings from the previous row would carry over.
		Color background = tree.getBackground();
		labelPanel.setBackground(background);
		mainIcon.setBackground(background);
		textLabel.setBackground(selected ? selectedBackground : background);
		textLabel.setForeground(Color.black);
		typeLabel.setForeground(Color.black);
		textLabel.setText(n.toGUI());
		// Bold by default; only the attribute and plain element branches below change it, so
		// schema, set, union and record nodes stay bold.
		textLabel.setFont(TREE_BOLD_FONT);
		String tL = n.getTypeLabel();
		// A type label "string" shows as "(string)"; schema nodes never show one.
		typeLabel.setText(tL != null && !n.isSchemaNode() ? "(" + tL + ")" : "");
		typeLabel.setIcon(n.isOptionalElement() ? myOptionalSignIcon : null);
		if (n.isSchemaNode()) {
			// A schema type of 1 selects myRDBSchemaIcon; any other value, or no schema, selects
			// the XML icon.
			mainIcon.setIcon(n.getSchema() != null && n.getSchema().getSchemaType() == 1 ? myRDBSchemaIcon : myXMLSchemaIcon);
		} else if (n.isSetNode()) {
			mainIcon.setIcon(myCollectionIcon);
		} else if (n.isUnionNode()) {
			mainIcon.setIcon(myUnionIcon);
		} else if (n.isRecordNode()) {
			mainIcon.setIcon(myRecordIcon);
		} else if (n.isAttributeNode()) {
			textLabel.setFont(TREE_FIXED_FONT_ITALIC);
			mainIcon.setIcon(myAttributeIcon);
		} else {
			textLabel.setFont(TREE_FONT);
			mainIcon.setIcon(myElementIcon);
		}
		// a selected source row shows its lines (painting is called again after a click erased them)
		SchemaViewer viewer = (SchemaViewer) SwingUtilities.getAncestorOfClass(SchemaViewer.class, tree);
		// Only runs when the tree sits inside a SchemaViewer and the model has a mapping state.
		if (selected && side == 1 && viewer != null && model.getMappingState() != null) {
			Vector vcs = model.getMappingState().getValueCorrespondences(), mine = new Vector();
			for (int i = 0; i < vcs.size(); i++) {
				Vector sources = ((ValueCorrespondence) vcs.elementAt(i)).getSourcePaths();
				for (int j = 0; j < sources.size(); j++)
					if (XPathEngineOld.getRealXPath((String) sources.elementAt(j)).equals(XPathEngineOld.getRealXPath(n.getXPath())) && !mine.contains(vcs.elementAt(i)))
						mine.add(vcs.elementAt(i));
			}
			// drawVCs repaints only when a VC is new, so calling it during every paint does not
			// loop.
			viewer.drawVCs(mine);
		}
		// The panel, not this label, is what the tree paints.
		return labelPanel;
	}
}
