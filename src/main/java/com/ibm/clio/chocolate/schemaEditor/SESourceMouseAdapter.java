/*
 * Handles mouse presses on the source tree table of the schema editor, redrawing the value
 * correspondences between the pressed source node and the node currently selected in the target
 * tree.
 */
package com.ibm.clio.chocolate.schemaEditor;

import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.gui.ClioMouseAdapter;
import com.ibm.clio.gui.ClioTreeTable;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.nrengine.ValueCorrespondence;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JTree;

public class SESourceMouseAdapter extends ClioMouseAdapter {
	private static final transient boolean debug = false;
    
	public SESourceMouseAdapter(ClioModel m, ClioTreeTable t) {
		super(m, t);
	}
    
	/**
	 * Only a single press in column 0 redraws: it clears the drawn correspondences, then draws
	 * those outgoing from the pressed source node whose target path equals the selected target
	 * leaf. Popup triggers, double clicks, other columns and presses outside any row change
	 * nothing.
	 */
	public void mousePressed(MouseEvent e) {
        Point p = e.getPoint();
        int r = treeTable.rowAtPoint(p);
        int c = treeTable.columnAtPoint(p);
        NestedTreeNode tN = getSelTrgNode();
    	if (r < 0)
    		return;
    	NestedTreeNode sN = (NestedTreeNode) treeTable.getValueAt(r, 0);
	      	SchemaEditor schEd = ((ChocModel) model).getSchemaEditor();
        if (e.isPopupTrigger()) {
        	return;
        } else if (c == 0 && e.getClickCount() < 2) {
	      	schEd.eraseCorrespondences();
	      	Vector relevantVCs = ((ChocModel) model).getChocMapState().getOutgoingVCs(sN.getXPath());
	      	if (tN != null) {
		      	if (tN.isLeaf()) {
			      	for (int ii = 0; ii < relevantVCs.size(); ii++) {
				      	ValueCorrespondence v = (ValueCorrespondence) relevantVCs.elementAt(ii);
				      	if (tN.getXPath().equals(v.getTargetPath())) {
				      		schEd.drawCorrespondence(v);
				      	}
			      	}
		      		// When the selected target leaf is not artificial and has no incoming
		      		// correspondences, a tentative line is drawn as well.
		      		if (!((ChocModel) model).getSchemaState().getTargetSchema().isArtificialAttribute(tN.getXPath()) 
		      				&& (((ChocModel) model).getChocMapState().getIncomingVCs(tN.getXPath()).size() == 0)) {
		      			schEd.drawTentativeLine();
		      		}
	      		}
	      	}
	      	schEd.repaint();
      	}
    }

	/**
	 * Reads the node at the target tree's lead selection row. If the target tree table gives null
	 * there, the right tree of the split pane is used, taking the last component of its tree path.
	 * Returns null when the target tree has no lead selection or the fallback tree has none.
	 */
	private NestedTreeNode getSelTrgNode() {
      JTree tTree = ((ChocModel) model).getSchemaEditor().getTargetTree().getTree();
      int targetRow = tTree.getLeadSelectionRow();
      int targetColumn = 0;
      if (targetRow < 0)
         return null;
      NestedTreeNode tN = (NestedTreeNode) ((ChocModel)model).getSchemaEditor().getTargetTree().getValueAt(targetRow, targetColumn);
      if (tN == null) {
    	  //Case of right mapping tree in split panel
    	  tTree = ((ChocModel) model).getSchemaEditor().getSplitPane().getRightTreeTable().getTree();
    	  targetRow = tTree.getLeadSelectionRow();
    	  // The row taken from the split pane is checked against -1 before getPathForRow.
    	  if (targetRow < 0)
    		  return null;
    	  tN = (NestedTreeNode) tTree.getPathForRow(targetRow).getLastPathComponent();
      }
      return tN;
	}
}
