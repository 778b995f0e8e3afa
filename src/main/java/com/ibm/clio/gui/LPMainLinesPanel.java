package com.ibm.clio.gui;

import com.ibm.clio.nrengine.ValueCorrespondence;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Transparent layer over the schema viewer that draws the correspondence lines from the source
 * rows to the target rows. The geometry is taken from the trees at each paint. It has no mouse
 * listeners, so clicks reach the trees below.
 */
public class LPMainLinesPanel extends JPanel {
	protected static final Color LINE_COLOR = new Color(0, 0, 160);
	protected SchemaViewer viewer;

	public LPMainLinesPanel(SchemaViewer viewer) {
		this.viewer = viewer;
	}

	public void setLeftLineOffSet(int offset) {
		// The offset lives in the viewer; this panel keeps none of its own.
		viewer.leftLineOffSet = offset;
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.setColor(LINE_COLOR);
		// Drawn from a copy, so a change to mainLines while painting cannot disturb the loop.
		Vector lines = (Vector) viewer.mainLines.clone();
		for (int i = 0; i < lines.size(); i++) {
			ValueCorrespondence vc = (ValueCorrespondence) lines.elementAt(i);
			// Null when the target row cannot be placed; then none of this correspondence's lines
			// are drawn.
			Point target = viewer.anchor(this, false, vc.getTargetPath());
			Vector sources = vc.getSourcePaths();
			for (int j = 0; target != null && j < sources.size(); j++) {
				// a quoted constant has no source row
				if (((String) sources.elementAt(j)).startsWith("\""))
					continue;
				Point source = viewer.anchor(this, true, (String) sources.elementAt(j));
				if (source != null) {
					g.drawLine(source.x, source.y, target.x, target.y);
					// The dots are 5 pixels wide; the source dot starts one pixel further left
					// than the target dot.
					g.fillOval(source.x - 3, source.y - 2, 5, 5);
					g.fillOval(target.x - 2, target.y - 2, 5, 5);
				}
			}
		}
	}
}
