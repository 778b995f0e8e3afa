/*
 * Renders cells of the mapping editor table whose values are tree nodes. Leaf nodes show the
 * source path of their first incoming value correspondence, and other nodes stay blank. Columns
 * are paired per query, and the pair for the model's current query gets a bold font and a
 * white-and-black etched border. Style choices are written into the textFont and cellBorder fields
 * before each leaf is drawn, and the renderer object itself is returned as the component.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.gui.MappingCellRenderer;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.nrengine.ValueCorrespondence;
import com.ibm.clio.nrengine.filters.XPathEngineOld;
import com.ibm.clio.nrengine.filters.XSDFilter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
* Clio mapping editor table cell renderer.
*/
public class ChocMappingCellRenderer extends MappingCellRenderer {

    private static final Color focusColor = new Color(0, 0, 0);
	private static final Color selectedBackColor = new Color(224, 224, 255);
	private static final Color highlightedBackColor = new Color(255, 255, 200);
	private static final Color defaultBackground = new Color(208, 208, 255);
	private static final Color undefinedBackground = new Color(240, 240, 255);
	private static final Border simpleBorder = BorderFactory.createEtchedBorder();
	private static final Border selectedSimpleBorder =
		BorderFactory.createEtchedBorder(Color.white, Color.black);
	
	private static final Border emptyBorder =
		BorderFactory.createEmptyBorder(1, 1, 1, 1);
	private ImageIcon tempCorrsIcon;
	
	private static final int fontSize = 11;
    private static final Font groupFont = new Font( "Tahoma", Font.PLAIN, fontSize );
	private static final Font groupBoldFont = new Font( "Tahoma", Font.BOLD, fontSize );
	private static final Font groupItalicFont = new Font( "Tahoma", Font.ITALIC, fontSize );
	
	private ClioModel clioModel;
	private Font textFont;
	private Border cellBorder;


	/**
	* Constructor.
	*/
	public ChocMappingCellRenderer(ClioModel cm, int lockStatus) {
	    super(cm, lockStatus);
	    this.clioModel = cm;
	    tempCorrsIcon = null;
	}

	
	/**
	 * Setup the icons.
	 */
	protected void setupImages() { }
	
	/**
	* Called for every cell in the table, when it is being drawn.
	*/
	public Component getTableCellRendererComponent(JTable table, Object value,
		boolean isSelected, boolean hasFocus, int row, int column) {
		
	    try {
			// A null value returns the renderer unchanged, still set up as for the previous cell.
			if (value == null)
				return this;

			// Two columns per query: columns 1 and 2 give 0, 3 and 4 give 1; column 0 also gives 0
			// because Java division truncates toward zero.
			int refIndex = (column-1)/2;
			NestedTreeNode node = (NestedTreeNode)value;
			// Start with default settings.
			setText("");
			setHorizontalAlignment(SwingConstants.CENTER);

			setBackground(table.getBackground());

			
			
				// calculate highlight settings.
			boolean highlightOnOff = false;
			if (clioModel.getMappingState().getCurrentQueryIndex() == refIndex) {
			    
				textFont = groupBoldFont;
				cellBorder = selectedSimpleBorder;
				highlightOnOff =
				(row == ((ChocModel)clioModel).getSchemaEditor().getSelectedRow());
			} else {
				textFont = groupFont;
				cellBorder = simpleBorder;
			}
			
					
				
			setBorder(emptyBorder); // By default no border.
	    
			if (node.isLeafNode()) {
			    String xPath = node.getXPath();
			    setBackground(defaultBackground);
			    setFont(textFont);
			    
			    // For a leaf show the source path of the first incoming correspondence.
			    try {
			        int lastIndex = clioModel.getMappingState().numberOfQueries()*2-1;
			        setForeground(Color.black);
					
					Vector incomingVCs = null;
					
					// Needs the model to be a ChocModel; a failed cast, or a null list, throws
					// into the catch below.
					incomingVCs = ((ChocModel) clioModel).getChocMapState().getIncomingVCs(xPath);
					
					// Overrides the background set above, so every leaf that reaches this point
					// gets undefinedBackground.
					setBackground(undefinedBackground);
					setHorizontalAlignment(SwingConstants.LEFT);
					setBorder(cellBorder);
					setFont(textFont);
					
					if (incomingVCs.size() > 0) {
						// Only the first correspondence and its first source path are shown.
						String sourcepath = (String)(((ValueCorrespondence) incomingVCs.elementAt(0)).getSourcePaths()).elementAt(0);
						String newxpath = XPathEngineOld.getRealXPath(sourcepath);
						if (newxpath.endsWith(XSDFilter.VALUE))
						{
							// Cuts at the first occurrence of VALUE minus one, dropping the marker
							// and the single character before it.
							newxpath = newxpath.substring(0, newxpath.indexOf(XSDFilter.VALUE)-1);
						}	
						setText(newxpath);
					}
					else {
						setText("");
					}
			    } catch (Exception ex) {
			        // After an error the cell keeps whatever text, colours and border were set
			        // before it.
			        ex.printStackTrace();
			    }
			    	
			}
			// record nodes should not display any icon
			else if (node.isSchemaNode() || node.isRecordNode() || node.isSetNode()) {
		        // Root node or records -- nothing to do.
			    
		    } 
		    
		    return (Component) this;
		} finally {
			
		}
	}

	
}
