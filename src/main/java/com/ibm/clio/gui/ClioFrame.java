package com.ibm.clio.gui;

/**
 * The main window as the model sees it: schema viewers register with it under their ID.
 */
public interface ClioFrame {
	/**
	 * ClioGUI keeps viewers in a map by id, so a second viewer under the same id replaces the
	 * first.
	 */
	public void registerViewer(SchemaViewer viewer, String id);
}
