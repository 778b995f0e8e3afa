package com.ibm.clio.chocolate.schemaEditor;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.gui.TargetTreeTableModel;

/**
 * This is a customized TargetTreeTableModel.
 */

public class SETargetTreeTableModel extends TargetTreeTableModel {

   ChocModel chocModel;

    public SETargetTreeTableModel(ChocModel chocModel) {
        super(chocModel);

        this.chocModel = chocModel;
    }
    /**
     * Assigns the target tree of the SchemaEditor to the model.
     */
    public void assignTable() {
    	// This must run only after the editor has created its target tree; calling it earlier
    	// stores whatever getTargetTree returns at that time.
    	theTable = this.chocModel.getSchemaEditor().getTargetTree();
    }
    /**
     * Returns true if the column (0) of the model is editable; false otherwise.
     * Only the first column is editable.
     */
	public boolean isCellEditable(Object node, int column){
		// Only the tree column (0) may be edited; the mapping columns stay read-only.
		if (column == 0)
			return true;
		else
			return false;
	}
}
