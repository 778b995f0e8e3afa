package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;

import javax.swing.JTabbedPane;

/**
 * The tab pane of the main window. It needs no GUI state, so it is also built in headless modes.
 */
public class ClioTabbedPane extends JTabbedPane {
	/**
	 * The model is accepted but not kept.
	 */
	public ClioTabbedPane(ClioModel model) {
		super();
	}
}
