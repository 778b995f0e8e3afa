package com.ibm.clio.gui;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The split pane between the source and target tree tables. The lines drawn over it follow the
 * rows, so the viewer is repainted when either side scrolls or the divider moves.
 */
public class JDrawableSplitPane extends JSplitPane implements ChangeListener, PropertyChangeListener {
	protected JScrollPane leftScroll, rightScroll;

	public JDrawableSplitPane(JScrollPane leftScroll, JScrollPane rightScroll, JComponent left, JComponent right) {
		super(HORIZONTAL_SPLIT, left, right);
		this.leftScroll = leftScroll;
		this.rightScroll = rightScroll;
		// Viewport changes fire on scrolling and resizing, both of which move the line ends.
		leftScroll.getViewport().addChangeListener(this);
		rightScroll.getViewport().addChangeListener(this);
		addPropertyChangeListener(DIVIDER_LOCATION_PROPERTY, this);
	}

	public ClioTreeTable getLeftTreeTable() {
		// Throws ClassCastException if the viewport holds anything other than a ClioTreeTable.
		return (ClioTreeTable) leftScroll.getViewport().getView();
	}

	public ClioTreeTable getRightTreeTable() {
		return (ClioTreeTable) rightScroll.getViewport().getView();
	}

	public void stateChanged(ChangeEvent e) {
		repaintLines();
	}

	public void propertyChange(PropertyChangeEvent e) {
		repaintLines();
	}

	private void repaintLines() {
		// Until the pane sits inside a SchemaViewer this is null and nothing is repainted.
		Component viewer = SwingUtilities.getAncestorOfClass(SchemaViewer.class, this);
		if (viewer != null)
			viewer.repaint();
	}
}
