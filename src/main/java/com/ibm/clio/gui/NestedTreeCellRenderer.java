/*
 * Base of the tree renderers: the constructor builds one left-aligned panel of three labels that
 * is reused for every cell, and subclasses refill it per node. initIcons runs last in the
 * constructor, after the labels exist, so an override can swap the icon set. findSourcePath looks
 * up the value correspondence that names a given source path.
 */
package com.ibm.clio.gui;

import com.ibm.clio.Clio;
import com.ibm.clio.ClioModel;
import com.ibm.clio.nrengine.ValueCorrespondence;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.tree.TreeCellRenderer;

/**
 * Base of the tree renderers: a panel with the node icon, the node text and the type text.
 * side 1 is the source tree, 2 the target tree.
 */
public abstract class NestedTreeCellRenderer extends JLabel implements TreeCellRenderer {
	protected static final Font TREE_FONT = new Font("Dialog", Font.PLAIN, 12);
	protected static final Font TREE_BOLD_FONT = new Font("Dialog", Font.BOLD, 12);
	protected static final Font TREE_FIXED_FONT_ITALIC = new Font("Monospaced", Font.ITALIC, 12);
	protected static final Font TREE_FIXED_FONT_BOLD = new Font("Monospaced", Font.BOLD, 12);

	protected ClioModel model;
	protected int side;
	protected JPanel labelPanel;
	protected JLabel mainIcon, textLabel, typeLabel;
	/**
	 * Used for the text label of a selected row only; the panel and icon keep the tree background.
	 */
	protected Color selectedBackground = new Color(204, 204, 255);
	protected Color undefinedBackground = new Color(240, 240, 255);
	protected Icon mySchemaIcon, myRDBSchemaIcon, myXMLSchemaIcon, myCollectionIcon, myElementIcon, myAttributeIcon,
		myRecordIcon, myUnionIcon, mySourceElementIcon, myTargetElementIcon, myOptionalSignIcon;

	public NestedTreeCellRenderer(ClioModel model, int side) {
		this.model = model;
		this.side = side;
		// A gap of 2 between the labels and no vertical gap keep the rows tight.
		labelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
		labelPanel.setOpaque(true);
		mainIcon = new JLabel();
		textLabel = new JLabel();
		textLabel.setOpaque(true);
		typeLabel = new JLabel();
		typeLabel.setFont(TREE_FONT);
		labelPanel.add(mainIcon);
		labelPanel.add(textLabel);
		labelPanel.add(typeLabel);
		initIcons();
	}

	/**
	 * The default icon set, shared by both sides.
	 */
	protected void initIcons() {
		// Chained assignment: all three schema icons share one image until a subclass replaces one
		// of them.
		mySchemaIcon = myRDBSchemaIcon = myXMLSchemaIcon = Clio.loadImage("XMLSchema.gif");
		// Sets and unions share the same icon here.
		myCollectionIcon = myUnionIcon = Clio.loadImage("nvcat.gif");
		myElementIcon = mySourceElementIcon = myTargetElementIcon = Clio.loadImage("column.gif");
		myAttributeIcon = Clio.loadImage("attribute2.gif");
		myRecordIcon = Clio.loadImage("table.gif");
		myOptionalSignIcon = Clio.loadImage("optionalColumn.gif");
	}

	/**
	 * Index of the first VC whose source paths contain path, -1 if none does.
	 */
	protected int findSourcePath(String path, Vector vcs) {
		// A null vector ends the loop at once and gives -1; matching is exact string equality, so
		// "/s/a" in the sources of the second VC gives 1.
		for (int i = 0; vcs != null && i < vcs.size(); i++) {
			if (((ValueCorrespondence) vcs.elementAt(i)).getSourcePaths().contains(path))
				return i;
		}
		return -1;
	}
}
