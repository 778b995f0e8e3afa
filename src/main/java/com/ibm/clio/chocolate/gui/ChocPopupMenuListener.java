package com.ibm.clio.chocolate.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.JTable;

/**
 * Shows the schema editor popup menu. The trigger comes on press or on release depending on the
 * platform, so both are checked. A table row under the pointer is selected first, since JTable
 * ignores right clicks and the menu actions work on the selected row.
 */
public class ChocPopupMenuListener extends MouseAdapter {
	JPopupMenu popup;

	public ChocPopupMenuListener(JPopupMenu popup) {
		this.popup = popup;
	}

	public void mousePressed(MouseEvent e) {
		showPopup(e);
	}

	public void mouseReleased(MouseEvent e) {
		showPopup(e);
	}

	private void showPopup(MouseEvent e) {
		if (!e.isPopupTrigger())
			return;
		if (e.getComponent() instanceof JTable) {
			JTable table = (JTable) e.getComponent();
			int row = table.rowAtPoint(e.getPoint());
			// rowAtPoint gives -1 below the last row. A row that is already selected is left
			// alone, so a multi-row selection survives the right click.
			if (row >= 0 && !table.isRowSelected(row))
				table.setRowSelectionInterval(row, row);
		}
		// The coordinates are relative to the clicked component, which becomes the popup's
		// invoker.
		popup.show(e.getComponent(), e.getX(), e.getY());
	}
}
