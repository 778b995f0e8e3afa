package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.schemaEditor.SchemaEditor;
import com.ibm.clio.gui.ClioFrame;

/**
 * The Chocolate main window as the model sees it.
 */
public interface ChocFrame extends ClioFrame {
	public SchemaEditor getCurrentSchemaEditor();
	public void resetModel(ChocModel model);
	public void updateSchemas(int type);
}
