/*
 * Handles schema-editing commands on the target tree. Each command first checks the current target
 * selection against rules that keep the target schema relational: tables hold only leaf
 * attributes, and generated key attributes stay untouched. It then either opens a dialog on the
 * main frame or calls the schema state directly, as merge and split do. After any branch that does
 * not return early, the editor is repainted.
 */
package com.ibm.clio.chocolate.schemaEditor;

import com.ibm.clio.ClioModel;
import com.ibm.clio.ClioOptions;
import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.gui.ChocGUI;
import com.ibm.clio.chocolate.gui.Dlg_AddAttribute;
import com.ibm.clio.chocolate.gui.Dlg_AddTable;
import com.ibm.clio.chocolate.gui.Dlg_ChangeType;
import com.ibm.clio.chocolate.gui.Dlg_Delete;
import com.ibm.clio.chocolate.gui.Dlg_Rename;
import com.ibm.clio.gui.JTreeTable;
import com.ibm.clio.gui.JWorkingDialog;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.util.OSet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class OperationListener implements ActionListener {

    ChocModel chocolateModel;
    static final boolean debug = false;
    ClioOptions options;

    OSet sourceLeavesPaths;
    OSet targetLeavesPaths;
    JWorkingDialog wDialog;

    OSet tempVCList;

    // Constructor
    public OperationListener(ClioModel cm) {
	chocolateModel = (ChocModel) cm;
    }

    private void error(String s) {
	JOptionPane.showMessageDialog(chocolateModel.getSchemaEditor(), s,
		"Operation aborted", JOptionPane.ERROR_MESSAGE);
	chocolateModel.getSchemaEditor().repaint();
    }

    // tree 2 is the target tree, any other value the source tree
    private JTreeTable currentTree(int whichTree) {
	// Within this class every caller passes 2, so all lookups go to the target tree.
	if (whichTree == 2)
	    return (chocolateModel.getSchemaEditor().getTargetTree());
	else
	    return (chocolateModel.getSchemaEditor().getSourceTree());
    }

    public void actionPerformed(ActionEvent e) {
	// Every command, merge and split included, needs one selected target node first; merge and
	// split then read the full multi-selection through getSelectedTargetNodes.
	NestedTreeNode stn = getSelectedNode(2);
	if (stn == null) {
	    // getSelectedNode() has already reported the problem
	    return;
	}

	if (e.getActionCommand().equals("Delete")) {

	    // A node whose parent is the root is a top-level node, and this check refuses it.
	    if (((NestedTreeNode) stn.getParent()).isRoot()) {
		error("Deleting the root node is not allowed. Aborting...");
		return;
	    }
	    (new Dlg_Delete((ChocGUI) chocolateModel.getFrame())).show();

	} else if (e.getActionCommand().equals("Rename")) {

	    if (((NestedTreeNode) stn.getParent()).isRoot()) {
		error("Renaming the root node is not allowed. Aborting...");
		return;
	    }
	    // Atomic nodes may be renamed unless the target schema marks them artificial; record nodes
	    // are always allowed; any other kind is refused.
	    if (stn.isAtomicNode()) {
		// The generated key columns are found by the target schema.
		if (chocolateModel.getSchemaState().getTargetSchema().isArtificialAttribute(stn.getXPath())) {
		    error("Renaming an artificial attribute is not allowed. Aborting...");
		    return;
		}
		(new Dlg_Rename((ChocGUI) chocolateModel.getFrame())).show();
	    } else if (stn.isRecordNode()) {

		(new Dlg_Rename((ChocGUI) chocolateModel.getFrame())).show();
	    } else {
		error("Renaming this element is not allowed. Aborting...");
		return;
	    }
	} else if (e.getActionCommand().equals("Insert attribute")) {

	    // Attributes can only go into a record node.
	    if (!stn.isRecordNode()) {
		error("Creation of attribute aborted because target schema wouldn't be relational.");
		return;
	    }

	    // making sure we have a relation schema, even after adding
	    // attribute
	    if (stn.getChildCount() > 0) {
		// The record must have only leaf children, so that adding one more leaf keeps it flat; a
		// record with no children passes because the loop is skipped.
		for (int i = 0; i < stn.getChildCount(); i++) {
		    if (!stn.getChildAt(i).isLeaf()) {
			error("Creation of attribute aborted because target schema wouldn't be relational.");
			return;
		    }
		}
	    }
	    (new Dlg_AddAttribute((ChocGUI) chocolateModel.getFrame()))
		    .show();
	} else if (e.getActionCommand().equals("Insert table")) {

	    // The check is on the parent, so the accepted selection is a direct child of the root, not
	    // the root itself.
	    if (!((NestedTreeNode) stn.getParent()).isRoot()) {
		error("Please select the root node to insert a table.");
		return;
	    }

	    (new Dlg_AddTable((ChocGUI) chocolateModel.getFrame())).show();

	} else if (e.getActionCommand().equals("Insert constraint")
		|| e.getActionCommand().equals("Remove constraint")) {
	    // constraints are not handled
	} else if (e.getActionCommand().equals("Merge tables")) {
	    // this is only allowed on actual relations

	    Vector ltn2merge = getSelectedTargetNodes();
	    // The count comes from the tree's selection paths, so a single row chosen through
	    // getSelectedNode is not enough.
	    if (ltn2merge.size() != 2) {
		error("Please select exactly two target tables.");
		return;
	    }

	    int i;
	    for (i = 0; i < ltn2merge.size(); i++) {

		stn = (NestedTreeNode) ltn2merge.elementAt(i);

		if (!stn.isRecordNode()) {
		    error("Merging is only allowed for tables.");
		    return;
		}

		// making sure we still have a relational schema after merge
		if (stn.getChildCount() > 0) {
		    // Each table to merge must have only leaf children, the same flatness rule used for
		    // inserting attributes.
		    for (int j = 0; j < stn.getChildCount(); j++) {
			if (!stn.getChildAt(j).isLeaf()) {
			    error("Merging is not allowed for the root element.");
			    return;
			}
		    }
		}
	    }

	    // now we're ready to rumble
	    chocolateModel.getSchemaState().mergeTables(ltn2merge);

	} else if (e.getActionCommand().equals("Split table")) {
	    // this is only allowed on actual relations

	    Vector lSelNodes = getSelectedTargetNodes();
	    if (lSelNodes.size() < 1) {
		error("Please select one or more attributes.");
		return;
	    }

	    int i;

	    // Each selected node is compared with the first node's parent through equals, so a split
	    // only goes ahead when all attributes come from one table; a single attribute passes
	    // trivially.
	    TreeNode someParent = ((NestedTreeNode) lSelNodes.elementAt(0))
		    .getParent();
	    for (i = 0; i < lSelNodes.size(); i++) {

		stn = (NestedTreeNode) lSelNodes.elementAt(i);

		if (!stn.isAtomicNode()) {
		    error("Please select only attributes!");
		    return;
		} else if (!stn.getParent().equals(someParent)) {
		    error("Please only select attributes in the same table!");
		    return;
		}
	    }
	    // now we're ready to rumble.
	    chocolateModel.getSchemaState().splitTable(lSelNodes);

	} else if (e.getActionCommand().equals("Insert nested set")) {

	} else if (e.getActionCommand().equals("Un-nest")) {

	} else if (e.getActionCommand().equals("Change type")) {
	    // Only atomic nodes may change type, and artificial attributes are refused next.
	    if (!stn.isAtomicNode()) {
		error("Changing type is only for attributes allowed. Aborting...");
		return;
	    }

	    if (chocolateModel.getSchemaState().getTargetSchema().isArtificialAttribute(stn.getXPath())) {
		error("Changing type of an artificial attribute is not allowed. Aborting...");
		return;
	    }

	    (new Dlg_ChangeType((ChocGUI) chocolateModel.getFrame())).show();
	}

	// redraw any changes
	chocolateModel.getSchemaEditor().repaint();
    }

    /**
     * Reads the tree-table cell at the selected row and column; if that cell is null, it falls
     * back to the last component of the tree's lead selection path. The error text names the
     * target schema whatever whichTree is.
     */
    public NestedTreeNode getSelectedNode(int whichTree) {
	int selRow = currentTree(whichTree).getSelectedRow();
	int selCol = currentTree(whichTree).getSelectedColumn();
	if (selRow < 0) {
	    error("Please select an object from the target schema.");
	    return null;
	}

	NestedTreeNode stn = (NestedTreeNode) currentTree(whichTree)
		.getValueAt(selRow, selCol);

	if (stn == null) {
	    int targetLSRow = currentTree(whichTree).getTree()
		    .getLeadSelectionRow();
	    if (targetLSRow < 0) {
		error("Please select an object from the target schema.");
		return null;
	    }
	    stn = (NestedTreeNode) currentTree(whichTree).getTree()
		    .getPathForRow(targetLSRow).getLastPathComponent();
	}
	return stn;
    }

    public Vector getSelectedTargetNodes() {
	Vector ltn = new Vector();
	NestedTreeNode stn;
	TreePath[] sel_tgt_paths = currentTree(2)
		.getTree().getSelectionPaths();

	// The result keeps the order of the JTree selection paths, with one node per selected path.
	for (int i = 0; i < sel_tgt_paths.length; i++) {
	    stn = (NestedTreeNode) sel_tgt_paths[i].getLastPathComponent();
	    ltn.add(stn);
	}
	return ltn;
    }
}
