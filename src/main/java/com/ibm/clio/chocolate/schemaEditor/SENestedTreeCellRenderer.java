package com.ibm.clio.chocolate.schemaEditor;

import com.ibm.clio.Clio;
import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.gui.NestedTreeCellRenderer;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.nrengine.Mapping;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalAttribute;

import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import javax.swing.JTree;

/**
 * Cell renderer for the schema editor trees, where side 1 draws the source tree and side 2 draws
 * the target tree.
 */
public class SENestedTreeCellRenderer extends NestedTreeCellRenderer {
	private static final transient boolean debug = false;
	
	public SENestedTreeCellRenderer(ClioModel m, int s) {
		super(m, s);
	}

	/**
	 *  Load standard icon set
	 *
	 */
	protected void initIcons() {
		// initialize from Clio, this time for the gui design
		mySchemaIcon = null;
		myRDBSchemaIcon = null;
		myXMLSchemaIcon = Clio.loadImage("XMLSchema.gif");
		myCollectionIcon = Clio.loadImage("nvcat.gif");
		myElementIcon = Clio.loadImage("column.gif");
		myAttributeIcon = Clio.loadImage("attribute2.gif");
		myRecordIcon = Clio.loadImage("table.gif");
		myUnionIcon = null;
		mySourceElementIcon = null;
		myTargetElementIcon = null;
		myOptionalSignIcon = Clio.loadImage("optionalColumn.gif");
	}
	
    // side: 1 is the source tree, 2 is the target tree
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        // this is the rendering method asking for the root label and icon
        // as well as setting the proper background color
    	setOpaque(false);
    	setIcon(null);
        NestedTreeNode n = (NestedTreeNode) value;
        String P = n.getXPath();
        
        ChocModel m = (ChocModel) model;
		
        // The leaf flag from JTree and the node's own isLeaf can disagree. The leaf flag is the
        // one used below, and a mismatch is only logged.
        if (leaf != n.isLeaf()) {
        	System.err.println("SENTCR: Warning: Contradiction in leaf!" );
        }
        
		// For a leaf, the parent is the element that owns it. elemSelected is true when that
		// parent is the row currently selected in the same tree.
		NestedTreeNode m_node = (NestedTreeNode) n.getParent();
		NestedTreeNode lN = null;
		int lRow = -1;
		boolean elemSelected = false;
		RelationalAttribute rA = null;
		// to find out if the tree render corresponds to the selected leaf
		if (leaf) { // we are trying to render a leaf
			if (side == 1) {
				lRow = ((ChocModel) model).getSchemaEditor().getSourceTree().getSelectedRow();
				if (lRow > -1) {
					lN = (NestedTreeNode) ((ChocModel) model).getSchemaEditor().getSourceTree().getModel().getValueAt(lRow, 0);
				}
			} else { 
				lRow = ((ChocModel) model).getSchemaEditor().getTargetTree().getSelectedRow();
				if (lRow > -1) {
					lN = (NestedTreeNode) ((ChocModel) model).getSchemaEditor().getTargetTree().getModel().getValueAt(lRow, 0);
				}
				// For target leaves, the relational attribute is looked up via the parent table
				// name. The lookup assumes the leaf always has a parent.
				rA = ((ChocModel) model).getSchemaState().getTargetSchema().getRelationalTable(m_node.toChocolate()).getAttribute(n.toChocolate());
				if (rA == null) { 
	            	System.out.println("Renderer: RelAttr is null for " + P);
	            } 
			}

			if (lN != null) {
				elemSelected = lN.equals(m_node);
			}

		}
		
		labelPanel.setBackground(SchemaEditor.editorBackground);
		mainIcon.setBackground(SchemaEditor.editorBackground);
		// A leaf whose parent element is selected, while the leaf itself is not, gets
		// undefinedBackground so the attributes of the selected element stand out.
		if (selected) {
			textLabel.setBackground(selectedBackground);
			textLabel.setForeground(Color.black);
			typeLabel.setBackground(SchemaEditor.editorBackground);
			typeLabel.setForeground(Color.black);
		} else {
			textLabel.setBackground(SchemaEditor.editorBackground);
			textLabel.setForeground(Color.black);
			typeLabel.setBackground(SchemaEditor.editorBackground);
			typeLabel.setForeground(Color.black);
			if (lN != null) {
				if (leaf && lN.equals(m_node)) {
					textLabel.setBackground(undefinedBackground);
				}
			}
		}		
		// Value correspondences to draw. The source side uses outgoing correspondences by XPath
		// and the target side uses incoming ones. The list is left empty when nothing is selected.
		Vector relevantVCs = new Vector();
		if (selected) {
			if (n.isRecordNode()) {
				if (side == 1) {
					relevantVCs = m.getChocMapState().getOutgoingVCs(P);
				} else {
					relevantVCs = m.getChocMapState().getIncomingVCs(P);
				}		
			}
			if (leaf) {
				if (side == 1) {
					relevantVCs = m.getChocMapState().getOutgoingVCs(P);
				} else {
					relevantVCs = m.getChocMapState().getIncomingVCs(P);
				}
			}
		}
		
		if (elemSelected) { // They are representing an attribute of a selected element.
			if (side == 1) {
				relevantVCs = m.getChocMapState().getOutgoingVCs(P);
			} else {
				relevantVCs = m.getChocMapState().getIncomingVCs(P);
			}
		}

		if (relevantVCs.size() > 0) {
			m.getSchemaEditor().drawVCs(relevantVCs);
		} 

		// A selected target node that is not artificial and has no incoming correspondence shows a
		// tentative line instead.
		if (selected && (side == 2)) { // target tree
			if (!m.getSchemaState().getTargetSchema().isArtificialAttribute(P) 
					&& (relevantVCs.size() == 0)) {
				m.getSchemaEditor().drawTentativeLine();
			}
		}		
		
		if (n.isOptionalElement() && side == 1) {
			typeLabel.setIcon(myOptionalSignIcon);
		} else {
			typeLabel.setIcon(null);
		}
		
		if (leaf) {
			textLabel.setFont(TREE_FONT);
			if (n.isAttributeNode()) {
				textLabel.setFont(TREE_FIXED_FONT_ITALIC);
				mainIcon.setIcon(myAttributeIcon);
			} else {
				mainIcon.setIcon(myElementIcon);
			}
			// Setting the label on the right, not icon or left
			if (side == 1) {
				// get the type on the right of the element
				String tL = n.getTypeLabel();
				typeLabel.setText(tL != null ? "(" + tL + ")" : "");
			} else {
				// rA is logged when null and then no type is shown.
				if (rA == null) { 
	            	System.out.println("Renderer: RelAttr is null for " + P);
					typeLabel.setText("");
	            } else {
					typeLabel.setText("(" + rA.getNicknameTypeForDDL() + ")");
	            }
			}
			// A negative query index means no current mapping query, so the left-hand mapping
			// icons are skipped.
			int CL = m.getMappingState().getCurrentQueryIndex();
			if (CL >= 0) { // Setting the icons on the left
				if (side == 1) {
					if (findSourcePath(P, m.getMappingState().getValueCorrespondencesFor(CL)) >= 0) {
						if (!n.isAttributeNode()) {
							mainIcon.setIcon(mySourceElementIcon);
						}
					}
				} else {
					Mapping vA = m.getMappingState().getTargetElementValue(P, CL);
					if (vA.isFunction() || vA.isTargetReference()) { 
						if (!n.isAttributeNode()) {
							mainIcon.setIcon(myTargetElementIcon);
						}
					}
				}
			}
			if (side == 1) {
				textLabel.setText(n.toGUI());
			} else {
				textLabel.setText(n.toChocolate());
				// Target labels ending in the configured ID suffix are shown in bold.
				if (textLabel.getText().endsWith(m.getChocOptions().getID())) {
					textLabel.setFont(TREE_FIXED_FONT_BOLD);
				}
				// Target names longer than 30 characters turn red. For example, a 31-character
				// name is flagged and a 30-character one is not.
				int maxLabelSize = 30;
				m.getChocOptions().getConversionOptions();
				if (textLabel.getText().length() > maxLabelSize) {
					textLabel.setForeground(Color.red);
				}
			}
		} else {
			// if not leaf, there should be no name present on the right side.
			typeLabel.setText("");
			if (n.isSchemaNode()) {
				textLabel.setFont(TREE_BOLD_FONT);
				textLabel.setText(getLabelText(n,side));
				SchemaWrapper W = n.getSchema();
				// A schema node with no schema returns before the icon is set. In that case the
				// icon stays null from the start of the method.
				if (W == null) {
					return labelPanel;
				} else if (W.getSchemaType() == 1) {
					mainIcon.setIcon(myRDBSchemaIcon);
				} else {
					mainIcon.setIcon(myXMLSchemaIcon);
				}
			} else if (n.isSetNode()) {
				textLabel.setFont(TREE_BOLD_FONT);
				mainIcon.setIcon(myCollectionIcon);
				textLabel.setText(getLabelText(n,side));
				if (side == 1) {			
					// the type will show on the right for the source schema tree
					String tL = n.getTypeLabel();
					typeLabel.setText(tL != null ? "(" + tL + ")" : "");
				} else {		
					// But no such things on the right in the target schema tree.
					typeLabel.setText("");
				}
			} else {
				String tL = n.getTypeLabel();
				typeLabel.setText(tL != null ? "(" + tL + ")" : "");
				if (n.isUnionNode()) {
					textLabel.setFont(TREE_BOLD_FONT);
					mainIcon.setIcon(myUnionIcon);
					textLabel.setText(getLabelText(n,side));
				} else if (n.isRecordNode()) {
					textLabel.setFont(TREE_BOLD_FONT);
					mainIcon.setIcon(myRecordIcon);
					textLabel.setText(getLabelText(n,side));
				}
			}
		}
		
		return labelPanel;
    }
    
    private String getLabelText(NestedTreeNode n, int side) {
    	return (side == 1 ? n.toGUI() : n.toChocolate());
    }
}
