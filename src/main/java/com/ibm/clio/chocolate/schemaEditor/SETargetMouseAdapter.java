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

public class SETargetMouseAdapter extends ClioMouseAdapter {

	public SETargetMouseAdapter(ClioModel clioModel, ClioTreeTable tree) {
		super(clioModel, tree);
	}

	// When a node in the first column of the target tree is clicked, this method is called.
	// If a source node is selected, the node's first incoming correspondence is drawn, or
	// a tentative line if it has none; otherwise the source selection is cleared.
	public void mousePressed(MouseEvent e) {
		
		Point point = e.getPoint();
		// rowAtPoint returns -1 when the click is below the last row; such clicks are ignored.
		int rowNum = treeTable.rowAtPoint(point), colNum = treeTable.columnAtPoint(point);
		if (rowNum < 0) return;
		
		SchemaEditor sb = ((ChocModel) model).getSchemaEditor();
		NestedTreeNode selectedSrcNode = getSelSrcNode();
		NestedTreeNode node = ((NestedTreeNode) treeTable.getValueAt(rowNum, 0));
		// Only single clicks on the first column draw lines; double clicks are left for other
		// handling, such as editing.
		if (colNum == 0 && e.getClickCount()<2) {

			// Existing correspondence lines are cleared first, so at most one correspondence or
			// tentative line is shown per click.
			sb.eraseCorrespondences();
			
			Vector vcs = ((ChocModel) model).getChocMapState().getIncomingVCs(node.getXPath());
			
			if (selectedSrcNode != null) {
				// When several correspondences arrive at this node, only the first one is drawn.
				if (vcs.size()>0){
					sb.drawCorrespondence((ValueCorrespondence)vcs.elementAt(0));
				}
				else{
					//Ensure we do not tentatively map to artifical attributes
					boolean isArtifical = ((ChocModel)model).getSchemaState().getTargetSchema().isArtificialAttribute(node.getXPath());
					if (!isArtifical)
						sb.drawTentativeLine();
				}
			}
			else
				sb.getSplitPane().getLeftTreeTable().getTree().getSelectionModel().setSelectionPath(null);
		}

		//Caso de cliente direito
		if( e.isPopupTrigger() ) return;
		// Popup-trigger presses return before the repaint; the popup menu listener handles them.
		sb.repaint();
	}

	/**
	 * @return the selected node in the source tree
	 */
	private NestedTreeNode getSelSrcNode() {
		// -1 here means nothing is selected in the source tree.
		int selRow = ((ChocModel) model).getSchemaEditor().getSourceTree().getTree().getLeadSelectionRow();
		int selCol = 0;
		if (selRow < 0) return null;
		NestedTreeNode selNode = (NestedTreeNode) ((ChocModel) model).getSchemaEditor().getSourceTree().getValueAt(selRow, selCol);
		// Fallback: the node is read from the tree path of the left tree table in the split pane
		// instead of from the table cell.
		if (selNode == null) {
			selRow = ((ChocModel) model).getSchemaEditor().getSplitPane().getLeftTreeTable().getTree().getLeadSelectionRow();
			// getPathForRow returns null for a row that is out of range, so this line needs a
			// valid lead selection in the left tree.
			selNode = (NestedTreeNode) ((ChocModel) model).getSchemaEditor().getSplitPane().getLeftTreeTable().getTree().getPathForRow(selRow).getLastPathComponent();
		}
		return selNode;
	}
}
