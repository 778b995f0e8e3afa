package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;

import java.awt.event.MouseAdapter;

/**
 * Base of the mouse handlers of the tree tables; subclasses override mousePressed.
 */
public class ClioMouseAdapter extends MouseAdapter {
	protected ClioModel model;
	protected ClioTreeTable treeTable;

	/**
	 * The MouseAdapter handlers stay empty, so any event a subclass does not override is ignored.
	 */
	public ClioMouseAdapter(ClioModel model, ClioTreeTable treeTable) {
		this.model = model;
		this.treeTable = treeTable;
	}
}
