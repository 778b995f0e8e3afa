package com.ibm.clio.chocolate.schemaEditor;

import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.engine.ChocVC;
import com.ibm.clio.gui.JTreeTable;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.nrengine.filters.XPathEngineOld;
import com.ibm.clio.nrengine.syntax.types.TypeConstants;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;
import com.ibm.clio.schemaconverter.xml2relational.SchemaGenerator;
import com.ibm.clio.schemaconverter.xml2relational.TypeTranslator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Turns the current source and target tree selections into a value correspondence, or a quoted
 * constant value when the command is "Define Value...", and rejects selections that would break
 * the nickname mapping rules.
 */
public class ChocCorrespondenceMaker implements ActionListener {

    private final boolean debug = false;

    ChocModel chocModel;

    public ChocCorrespondenceMaker(ClioModel cm) {
	chocModel = (ChocModel) cm;
    }

    private void error(String s) {
	JOptionPane.showMessageDialog(currentSource().getRootPane(), s,
		"Cannot create mapping", JOptionPane.ERROR_MESSAGE);
    }

    private JTreeTable currentSource() {
	return chocModel.getSchemaEditor().getSourceTree();
    }

    private JTreeTable currentTarget() {
	return chocModel.getSchemaEditor().getTargetTree();
    }

    public void actionPerformed(ActionEvent e) {

	// A constant value needs no source selection, so the source checks below are skipped for this
	// command.
	boolean isConstantValue = e.getActionCommand().equals(
		"Define Value...");

	JTree sourceTree = currentSource().getTree();
	JTree targTree = currentTarget().getTree();

	if (sourceTree.getSelectionRows() == null) {
	    if (!isConstantValue) {
		error("Please select attribute from the source shema.");
		return;
	    }
	}
	TreePath[] sel_paths = sourceTree.getSelectionPaths();

	int targetLSRow;
	targetLSRow = targTree.getLeadSelectionRow();

	if (targetLSRow < 0) {
	    error("Please select an attribute from the target schema.");
	    return;
	}
	// Only the lead selection of the target tree counts; any other selected target rows are
	// ignored.
	NestedTreeNode ttn = (NestedTreeNode) targTree.getPathForRow(
		targetLSRow).getLastPathComponent();

	if (!ttn.isLeaf()) {
	    error("The target selection must be an attribute.");
	    return;
	}

	// Make sure that the user doesn't select artificial attributes that
	// were created for the Nickname.
	String NICKNAME = chocModel.getChocOptions().getNickname();
	String CLIO_ID = chocModel.getChocOptions().getID();
	String FK_PREFIX = chocModel.getChocOptions().getFID();

	// Target attributes whose label contains the nickname followed by the ID or FK prefix are
	// generated ones and cannot be mapped by hand.
	int indexOfNickID = ttn.toGUI().indexOf(NICKNAME + CLIO_ID);
	int indexOfNickFID = ttn.toGUI().indexOf(NICKNAME + FK_PREFIX);

	if (indexOfNickID > -1 || indexOfNickFID > -1) {
	    error("Please select attribute from the target schema that is not artificially created for the Nickname.");
	    return;
	}

	if (!isConstantValue) {
	    sel_paths = sourceTree.getSelectionPaths();
	    if (sel_paths == null) {
		error("Please select attribute from the source shema.");
		return;
	    }
	}

	Vector srcNodes = new Vector();
	NestedTreeNode stn;
	String schemaPathAttr = null;
	boolean hasAttributeSrc = false;

	if (isConstantValue) {
	    String value = JOptionPane.showInputDialog(chocModel
		    .getSchemaEditor(), "Please enter constant value:");
	    // we need a little input checking
	    if (value == null || value.length() == 0)
		return;
	    else {
		// The constant is wrapped in double quotes so it is stored as a literal rather than an
		// XPath. For example, 42 becomes "42".
		value = "\"" + value + "\"";
		srcNodes.add(value);
	    }
	} else {
	    // Every selected source path becomes a source node, but schemaPathAttr keeps only the type
	    // label of the last one, and that label alone sets the target's nickname type below.
	    for (int i = 0; i < sel_paths.length; i++) {
		stn = (NestedTreeNode) sel_paths[i].getLastPathComponent();
		// real paths (no dummyN/* steps), like those of generateInitialMapping
		srcNodes.add(XPathEngineOld.getRealXPath(stn.getXPath()));
		schemaPathAttr = stn.getTypeLabel();
		if (stn.isAttributeNode()) {
		    hasAttributeSrc = true;
		}
	    }
	}

	// The exact duplicate is checked first so it gets its own message; after that, any
	// correspondence already on this target is refused, so a target has at most one incoming
	// correspondence.
	if (chocModel.getChocMapState().containsVC(srcNodes,
		ttn.getXPath())) {
	    error(" The value correspondence already exists (redundant). ");
	    return;
	} else if (chocModel.getChocMapState().containsVCwithTargetPath(
		ttn.getXPath())) {
	    error("There already exists a value correspondence with that target element. ");
	    return;
	}

	/**
	 * Check to see that, when we are adding a nickname attribute, it
	 * belongs to the same tuple that contains the source collection.
	 */

	NestedTreeNode artNickAtr = (NestedTreeNode) ttn.getParent();
	// The parent's label holds the table name before its last ':'. With no ':' in the label,
	// lastIndexOf returns -1 and substring throws.
	String nick_table = artNickAtr.toGUI().substring(0,
		artNickAtr.toGUI().lastIndexOf(":"));
	RelationalTable artNickTable = chocModel.getSchemaState()
		.getTargetSchema().getRelationalTable(nick_table);

	// Only a child table that knows its source path is checked: every source node must sit under
	// the parent set of that path. For example, with /a/b/c the prefix is /a/b. A quoted constant
	// never starts with such a prefix, so it is rejected here.
	if (artNickTable != null && artNickTable.getParentTable() != null
		&& artNickTable.getTableSrcPath() != null) {

	    // we have to check the source xpath of artNickTable to find the
	    // parent set
	    String tableSrcPath = artNickTable.getTableSrcPath();
	    String parentSetPath = tableSrcPath.substring(0, tableSrcPath
		    .lastIndexOf("/"));
	    // we need to check if any of the srcNodes are trying to reference
	    // ancestor of parentSetPath ==> failure

	    for (int i = 0; i < srcNodes.size(); i++) {
		String strNode = (String) srcNodes.elementAt(i);
		if (!strNode.startsWith(parentSetPath)) {
		    error("The mapping could not be added. A Nickname attribute cannot refer to a ancestor element of the source collection.");
		    return;
		}
	    }
	}

	ChocVC vc;
	try {
	    vc = chocModel.getChocMapState().createChocolateVC(srcNodes,
		    XPathEngineOld.getRealXPath(ttn.getXPath()));
	    if (vc == null) {
		error("The value correspondence could not be added.");
		return;
	    }

	    // Anything thrown in this block is reported and drawing is skipped, but state already
	    // changed before the throw is not undone.
	    chocModel.getSchemaState().setHasAttributeSrc(ttn,
		    hasAttributeSrc);
	    chocModel.getSchemaGenerator();
	    SchemaGenerator.getTypeTranslator();
	    // If no source was selected, schemaPathAttr is still null when it is passed here.
	    int atomicTypeCode = TypeTranslator.getNicknameType(schemaPathAttr);

	    // the configured maximum length is used as the type length
	    String targetNickname = Integer.toString(chocModel.getChocOptions()
		    .getMaxLength());

	    chocModel.getSchemaState().setAttributeType(ttn, atomicTypeCode,
		    targetNickname, true);

	    // now, we sort out the value-correspondence referral (inverse of
	    // VC).
	    String targetXPath = XPathEngineOld.getRealXPath(ttn.getXPath());
	    // The reverse link only records the first source node, even when several were selected.
	    chocModel.getTargetSchema().getRelationalAttribute(targetXPath)
		    .setSourceXPath((String) srcNodes.elementAt(0));
	} catch (RuntimeException ex) {
	    error(ex.toString());
	    ex.printStackTrace();
	    return;
	}

	// Now we remove the temporary lines and place the new correspondences
	// onto the canvas.
	chocModel.getSchemaEditor().eraseTentativeLine();
	chocModel.getSchemaEditor().drawCorrespondence(vc);
	chocModel.getSchemaEditor().repaint();

    }

    // Utility function to get the type of the source attribute
    private int getTypeNo(String schemaPathAttr) {
	for (int i = 0; i < TypeConstants.NAMES.length; i++) {
	    if (schemaPathAttr.toLowerCase().equals(
		    new String(TypeConstants.NAMES[i]).toLowerCase()))
		return i;
	}
	return -1;
    }

}
