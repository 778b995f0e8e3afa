package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;

/**
 * Model of the target tree table. assignTable() binds it to its table once the viewer exists.
 */
public abstract class TargetTreeTableModel extends ClioTreeTableModel {
	protected ClioTreeTable theTable;

	public TargetTreeTableModel(ClioModel model) {
		// The model is not kept; the name "Target" goes to the base class.
		super("Target");
	}

	public abstract void assignTable();
}
