package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;

/**
 * Main window for nested (XML) schemas. It declares no field initialisers, since initWith runs
 * inside the super constructor and they would reset what it sets.
 */
public abstract class ClioNestedGUI extends ClioGUI {
	public ClioNestedGUI(ClioModel model) {
		// initWith has already run when this call returns.
		super(model);
	}
}
