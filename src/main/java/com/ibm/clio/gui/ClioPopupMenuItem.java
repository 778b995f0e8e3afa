package com.ibm.clio.gui;

import javax.swing.JMenuItem;

/**
 * Popup menu item; its action command is its text, which the listeners compare.
 */
public class ClioPopupMenuItem extends JMenuItem {
	public ClioPopupMenuItem(String text) {
		// The action command defaults to the text, so renaming the item changes what listeners
		// match.
		super(text);
	}
}
