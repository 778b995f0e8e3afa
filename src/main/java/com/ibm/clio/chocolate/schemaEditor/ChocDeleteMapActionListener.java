/*
 * Removes value correspondences from the mapping state and then refreshes the schema editor.
 * "Delete Mapping" takes the selected leaf in the target tree, fetches every correspondence whose
 * target is that node's XPath, removes each one, then erases and redraws the lines. "Delete all
 * Mappings" resets the whole correspondence set and clears all lines. Any other command does
 * nothing.
 */
package com.ibm.clio.chocolate.schemaEditor;

import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.engine.ChocVC;
import com.ibm.clio.gui.JTreeTable;
import com.ibm.clio.gui.NestedTreeNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

public class ChocDeleteMapActionListener implements ActionListener {

    private static final transient boolean debug = false;

    ChocModel chocModel;

    public ChocDeleteMapActionListener(ClioModel cm) {
	chocModel = (ChocModel) cm;
    }

    private JTreeTable currentTarget() {
	return chocModel.getSchemaEditor().getTargetTree();
    }

    public void actionPerformed(ActionEvent e) {

	if (e.getActionCommand().equals("Delete Mapping")) {
	    if (currentTarget() == null
		    || currentTarget().getSelectedRow() < 0) {
		chocModel.getSchemaEditor().error("Cannot delete mapping",
			"Please select an attribute from the target schema.");
		return;
	    }
	    // Column 0 of the tree table holds the tree node; a non-leaf such as a table cannot be the
	    // target of a correspondence, so it is rejected.
	    NestedTreeNode stn = (NestedTreeNode) currentTarget().getValueAt(
		    currentTarget().getSelectedRow(), 0);
	    if (stn == null || !stn.isLeaf()) {
		chocModel.getSchemaEditor().error("Cannot delete mapping",
			"Please select an attribute from the target schema.");
		return;
	    }

	    Vector vcs = chocModel.getChocMapState().getIncomingVCs(
		    stn.getXPath());

	    // Returning here leaves the canvas untouched when the attribute has no incoming
	    // correspondences.
	    if (vcs.size() < 1) {
		chocModel.getSchemaEditor().error("Cannot delete mapping",
			"Nothing to delete.");
		return;
	    }

	    for (int is = 0; is < vcs.size(); is++) {
		// remove the memory copy of a value correspondence
		chocModel.getChocMapState().removeVC((ChocVC) vcs.elementAt(is));
	    }

	    // we have deleted some VCs, we need to redraw these correspondences
	    chocModel.getSchemaEditor().eraseCorrespondences();
	    chocModel.getSchemaEditor().drawTentativeLine();
	    chocModel.getSchemaEditor().repaint();
	} else if (e.getActionCommand().equals("Delete all Mappings")) {
	    chocModel.getChocMapState().initChocolateVCs();

	    // we have deleted all VCs, we need to redraw the correspondences
	    chocModel.getSchemaEditor().eraseAllLines();
	    chocModel.getSchemaEditor().repaint();
	}
    }
}
