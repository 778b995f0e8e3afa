package com.ibm.clio.gui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.JPanel;

/**
 * Transparent layer over the schema viewer that draws the tentative line, dashed, from the
 * selected source node to the selected target node.
 */
public class LPSuggLinesPanel extends JPanel {
	/**
	 * One pixel wide, dashes of 4 pixels on and 4 off; 10 is the miter limit, which butt caps and
	 * a straight line never use.
	 */
	protected static final BasicStroke DASHED = new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, new float[] {4, 4}, 0);
	protected SchemaViewer viewer;

	public LPSuggLinesPanel(SchemaViewer viewer) {
		this.viewer = viewer;
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Null means there is no tentative line; otherwise element 0 is the source node and
		// element 1 the target node.
		NestedTreeNode[] line = viewer.tentativeLine;
		if (line == null)
			return;
		Point source = viewer.anchor(this, true, line[0]);
		Point target = viewer.anchor(this, false, line[1]);
		// anchor gives null when a node is not in its current tree, and then nothing is drawn.
		if (source != null && target != null) {
			g.setColor(Color.red);
			((Graphics2D) g).setStroke(DASHED);
			g.drawLine(source.x, source.y, target.x, target.y);
		}
	}
}
