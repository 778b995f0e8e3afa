package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTree;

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
		Color background = tree.getBackground();
		labelPanel.setBackground(background);
		mainIcon.setBackground(background);
		textLabel.setBackground(selected ? selectedBackground : background);
		textLabel.setForeground(Color.black);
		typeLabel.setForeground(Color.black);
		textLabel.setText(n.toGUI());
		textLabel.setFont(TREE_BOLD_FONT);
		String tL = n.getTypeLabel();
		typeLabel.setText(tL != null && !n.isSchemaNode() ? "(" + tL + ")" : "");
		typeLabel.setIcon(n.isOptionalElement() ? myOptionalSignIcon : null);
		if (n.isSchemaNode()) {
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
		return labelPanel;
	}
}
