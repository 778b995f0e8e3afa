package com.ibm.clio.chocolate.schemaEditor;

import com.ibm.clio.Clio;
import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.engine.ddl.ChocNickname;
import com.ibm.clio.chocolate.engine.ddl.ChocView;
import com.ibm.clio.chocolate.gui.ChocMappingCellRenderer;
import com.ibm.clio.chocolate.gui.ChocPopupMenuListener;
import com.ibm.clio.gui.ClioPopupMenuItem;
import com.ibm.clio.gui.ClioTreeTable;
import com.ibm.clio.gui.HeaderRenderer;
import com.ibm.clio.gui.JDrawableSplitPane;
import com.ibm.clio.gui.LPMainLinesPanel;
import com.ibm.clio.gui.LPSuggLinesPanel;
import com.ibm.clio.gui.SchemaViewer;
import com.ibm.clio.gui.TreeTableModelAdapter;
import com.ibm.clio.nrengine.filters.XSDConstraintManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.border.BevelBorder;
import javax.swing.table.TableColumn;

/**
 * Title: ChocoMapper
 * Description: This represents the schema editing view in ChocoMapper.
 */

public class SchemaEditor extends SchemaViewer implements ActionListener {
    private static final transient boolean debug = false;
    private static final String ID = "Chocolate's SchemaEditor";
	//if non-null system property chocolate.Phase2 is set, we give reduced functionality
	private boolean phase2Mode = (System.getProperty("chocolate.Phase2") != null);
	/**
	 * Phase2 and AlphaWorks modes depend only on whether the system property is set, not on its
	 * value.
	 */
	private boolean alphaWorks = (System.getProperty("chocolate.AlphaWorks") != null);
    protected static final String COLUMN_TITEL = "Source XPath";	
    protected static final int SCHEMA_COLUMNS = 1;
    protected JPopupMenu popUp; // popup menu for actions on elements of the schema 
	ChocPopupMenuListener popUpListener;
	int lastFocusOn;

	public static String getColumnTitel(){
    	return COLUMN_TITEL;
    }
	
	protected JDrawableSplitPane splitPane;
    protected JPanel mainSVPanel;

    // This panel shows the main lines between the source and target panels of the SchemaEditor
    protected LPMainLinesPanel linesPanel;

    // This panel shows suggested lines between the source and target panels of the SchemaEditor
    protected LPSuggLinesPanel suggLinesPanel;
    
    // Labels of the popup menu items.
    public static final String DELETE = "Delete";
    public static final String RENAME = "Rename";
    public static final String CHANGETYPE = "Change type";
    public static final String ADDATTRIBUTE = "Insert attribute";
    public static final String ADDTABLE = "Insert table";
    public static final String ADDCONSTRAINT = "Insert constraint";
    public static final String REMOVECONSTRAINT = "Remove constraint";
    public static final String MERGETABLES = "Merge tables";
    public static final String SPLITTABLE = "Split table";
    public static final String ADDNESTEDSET = "Insert nested set";
    public static final String UNNEST = "Un-nest";
    public static final String SAVESCHEMA = "Save modified schema";
    

	public static final String MAPADD = "Create Mapping";
	public static final String MAPDELALL = "Delete all Mappings";
	public static final String MAPDEL = "Delete Mapping";
    protected static final Color editorBackground = Color.white;
    OperationListener opl;


    public SchemaEditor(ClioModel clioModel) {
        super();

        this.clioModel = clioModel;
        initSchemaEditorGUI();
        // this is just to give a reasonable initial size of the SchemaViewerPanel in case it is not set elsewhere
        setSize(INIT_SV_SIZE);
        
        // This sets up the popup menu.
        popUp = new JPopupMenu();
        ClioPopupMenuItem delete = new ClioPopupMenuItem(DELETE);
        ClioPopupMenuItem rename = new ClioPopupMenuItem(RENAME);
        ClioPopupMenuItem addAttr = new ClioPopupMenuItem(ADDATTRIBUTE);
        ClioPopupMenuItem addTable = new ClioPopupMenuItem(ADDTABLE);
        ClioPopupMenuItem addConstraint = new ClioPopupMenuItem(ADDCONSTRAINT);
        ClioPopupMenuItem removeConstraint = new ClioPopupMenuItem(REMOVECONSTRAINT);
        ClioPopupMenuItem mergeTables = new ClioPopupMenuItem(MERGETABLES);
        ClioPopupMenuItem addNestedSet = new ClioPopupMenuItem(ADDNESTEDSET);
        ClioPopupMenuItem unNest = new ClioPopupMenuItem(UNNEST);
        ClioPopupMenuItem changeType = new ClioPopupMenuItem(CHANGETYPE);
        ClioPopupMenuItem saveModifiedSchema = new ClioPopupMenuItem(SAVESCHEMA);
        
        popUp.add(delete);
        popUp.add(rename);
        popUp.addSeparator();
        popUp.add(addAttr);
        popUp.add(addTable);
        
        // Constraint items are added disabled; later code must enable them before they can be
        // used.
        if (!phase2Mode && !alphaWorks) {
        	popUp.addSeparator();
        	popUp.add(addConstraint);
        	addConstraint.setEnabled(false);

        	popUp.add(removeConstraint);
        	removeConstraint.setEnabled(false);
        }
        
        // Merge tables is hidden only in AlphaWorks mode, so Phase2 mode still shows it.
        if (!alphaWorks) {
        	popUp.addSeparator();
        	popUp.add(mergeTables);
        }

        if (!phase2Mode && !alphaWorks) {
        	popUp.addSeparator();
        	popUp.add(addNestedSet);
        	addNestedSet.setEnabled(false);

        	popUp.add(unNest);
        	unNest.setEnabled(false);
        }
        
        popUp.addSeparator();
        popUp.add(changeType);
        
        popUp.addSeparator();
        popUp.add(saveModifiedSchema);
        
        // add action listeners for the popup menu
        opl = new OperationListener(this.clioModel);
        delete.addActionListener(opl);
        rename.addActionListener(opl);
        addAttr.addActionListener(opl);
        addTable.addActionListener(opl);
        // Listeners are attached even to items that were never added to the menu, so adding one
        // later needs no extra wiring.
        addConstraint.addActionListener(opl);
        removeConstraint.addActionListener(opl);
        mergeTables.addActionListener(opl);
        addNestedSet.addActionListener(opl);
        unNest.addActionListener(opl);
        changeType.addActionListener(opl);
		saveModifiedSchema.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// The save result is shown to the user only after the schema state has been marked
				// clean.
				String schemaName = ((ChocModel)clioModel).getSchemaState().saveTargetSchema();
				if (schemaName == null)
					return;
				((ChocModel)clioModel).getSchemaState().makeClean();
				String msg = "The schema was stored as " + schemaName;
				message(msg);
			}
		});

		//add item to display correspondences
        JMenu internalStateMenu = new JMenu("Internal State");
		JMenuItem showVCs = new JMenuItem("Show all VCs");
		showVCs.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent e){
					System.out.println(((ChocModel)clioModel).getChocMapState().toString());
				}
			}
		);
		internalStateMenu.add(showVCs);
		
		JMenuItem showTargetSchema = new JMenuItem("Show target schema");
		showTargetSchema.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent e){
					System.out.println(((ChocModel)clioModel).getSchemaState().getTargetSchema());
					// Nicknames and views are read by the same index, so this assumes the view
					// list is at least as long as the nickname list.
					for (int i=0; i<((ChocModel)clioModel).getChocNicknames().size();i++){
						System.out.println(((ChocNickname)((ChocModel)clioModel).getChocNicknames().elementAt(i)).toDDL()+"\n\n");
						System.out.println(((ChocView)((ChocModel)clioModel).getChocViews().elementAt(i)).toDDL()+"\n\n");
					}
				}
			}
		);
		internalStateMenu.add(showTargetSchema);
        popUp.add(new JSeparator());
        // The internal state menu is only shown outside the Phase2 and AlphaWorks modes.
        if (!phase2Mode && !alphaWorks)
        	popUp.add(internalStateMenu);

		//add menu to do correspondence stuff
		JMenu mappingMenu = new JMenu ("Mappings");

		//create listeners
		ChocCorrespondenceMaker vcMaker = new ChocCorrespondenceMaker(clioModel);
		ChocDeleteMapActionListener delMapListener = new ChocDeleteMapActionListener(clioModel);
		
		ClioPopupMenuItem newVC = new ClioPopupMenuItem(MAPADD);
		mappingMenu.add(newVC);
		newVC.addActionListener(vcMaker);

		ClioPopupMenuItem delVC = new ClioPopupMenuItem(MAPDEL);
		mappingMenu.add(delVC);
		delVC.addActionListener(delMapListener);

		ClioPopupMenuItem delAllVCs = new ClioPopupMenuItem(MAPDELALL);
		mappingMenu.add(delAllVCs);
		delAllVCs.addActionListener(delMapListener);

		popUp.add(mappingMenu);

		popUpListener = new ChocPopupMenuListener(popUp);

		// The popup listener must exist before this call, which attaches it to the target tree and
		// the split pane.
		registerAction();

        setSize(950,550);
        // The viewer registers under the fixed ID, so every editor instance uses the same name.
        clioModel.getFrame().registerViewer(this, this.getID());
    }
    
    protected String getID(){
    	return ID;
    }

  	public void drawReferenceLinesFor(int type){
  	}

	public void drawForeignKeys(XSDConstraintManager joinPath, boolean pathIntoTarget){
  	}
  	 	
    /**
     * This method initializes the SchemaEditor GUI.
     */
    protected void initSchemaEditorGUI() {
        // This border is created and discarded; nothing is set on the editor by this call.
        BorderFactory.createEmptyBorder();

        removeAll();
        // The listener is removed and added again at the end, so calling this method twice does
        // not register it twice.
        removeComponentListener(this);

        mainSVPanel = new JPanel(new BorderLayout());
        // With a null layout the overlapping layers are placed by hand; componentResized keeps
        // their sizes in step.
        setLayout(null);

        lastFocusOn = -1;
        // Both views must exist before the panels and split pane, which are built around their
        // scroll panes.
        sourceSchemaView = createSourceSchemaView();
        targetSchemaView = createTargetSchemaView();
        JComponent leftSP = createSourcePanel();
        JComponent rightSP = createTargetPanel();
        
        splitPane = createSplitPane(sourceScrollPane, targetScrollPane, leftSP, rightSP);

        targetSchemaView.setRowSelectionAllowed(true);
        targetSchemaView.setSelectionBackground(editorBackground);

        splitPane.setDividerLocation(Clio.inDemoMode ? 250 : 330);
        splitPane.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        splitPane.setVisible(true);
        mainSVPanel.add(splitPane, BorderLayout.CENTER);

        linesPanel = new LPMainLinesPanel(this);
        // A fixed left offset of 25 is used for the main lines.
        linesPanel.setLeftLineOffSet(25);

        suggLinesPanel = new LPSuggLinesPanel(this);
        add(linesPanel);
        // The line panels start 26 pixels down, below the column header, until the first resize
        // uses the real header height.
        linesPanel.setLocation(0, 26);
        add(suggLinesPanel);
        suggLinesPanel.setLocation(0, 26);
        // Layer order from bottom to top: tables, then suggested lines one layer above, then main
        // lines two layers above.
        setLayer(linesPanel, DEFAULT_LAYER.intValue() + 2);
        setLayer(suggLinesPanel, DEFAULT_LAYER.intValue() + 1);
        linesPanel.setDoubleBuffered(true);
        linesPanel.setVisible(true);
        linesPanel.setOpaque(false);
        suggLinesPanel.setDoubleBuffered(true);
        suggLinesPanel.setVisible(true);
        suggLinesPanel.setOpaque(false);
       
        add(mainSVPanel);
     
        setLayer(mainSVPanel, DEFAULT_LAYER);
        mainSVPanel.setLocation(0,0);
        mainSVPanel.setPreferredSize(INIT_SV_SIZE);
        mainSVPanel.setSize(INIT_SV_SIZE);
        mainSVPanel.setVisible(true);
        mainSVPanel.setDoubleBuffered(true);       

        addComponentListener(this);
    }
    
	void registerAction(){
		// register the popup menu for all rows of Source and Target trees on the schemaEditor.
	    getTargetTree().addMouseListener(popUpListener);
		getSplitPane().addMouseListener(popUpListener);
	}

	protected void adjustColumns() {
		// A mapping column is only shown once there are VCs.
		int firstNewSchemaCol=0;
		// With no VCs firstNewSchemaCol stays 0, so every column after the tree column is removed
		// and no mapping column is added.
		if (((ChocModel)clioModel).getChocMapState().getChocolateVCs().size()>=1)
			firstNewSchemaCol=SCHEMA_COLUMNS; // should be 1
		// We want to remove any old columns.
		for (int i = getTargetTree().getColumnCount()-1; i>firstNewSchemaCol; i--) {
			TableColumn tc = getTargetTree().getColumnModel().getColumn(i);
			getTargetTree().removeColumn(tc);
		}
		
		for(int i=0; i<firstNewSchemaCol; i++){
			if(i<getTargetTree().getColumnCount()-1) {
				// Only even i reach this check, since firstNewSchemaCol is 0 or 1, so existing
				// mapping headers get the source XPath title.
				if((i%2)!=1)
					getTargetTree().getColumnModel().getColumn(i+1).setHeaderValue(SchemaEditor.getColumnTitel());
			} else {
				// Column set number: i = 0 gives set 1, and the renderers use the 0-based index 0.
				int numSet = (i/2)+1;
				((TreeTableModelAdapter)getTargetTree().getModel()).addColumn(SchemaEditor.getColumnTitel()); 
				TableColumn tc = new TableColumn(i+1);
				tc.setPreferredWidth(300);
				tc.setWidth(300);

				// renderers for the mapping column in the target tree
				tc.setCellRenderer(new ChocMappingCellRenderer(clioModel, numSet-1));
				tc.setHeaderRenderer(new HeaderRenderer(clioModel, numSet-1));			
				getTargetTree().addColumn(tc);
			}
		}
	}

	/**
	 * This method adds a new target tablet to the target tree on the SchemaEditor
	 * by calling the inherited updateTargetModel method.
	 * @param schemaState A ClioModel instance corresponding to the target tablet being added.
	 */
	public void updateTarget(ClioModel schemaState) {
		super.updateTargetModel(schemaState);
	}

	/**
	 * Does nothing in the SchemaEditor.
	 * @param clear A String specifying the graphic to clear.
	 */
	public void updateTargetPanel(String clear) {
	}
	
    // This method returns a pointer to the OperationListener
    // object being used by the SchemaEditor.
    public OperationListener getOpl(){
	    return opl;
    }
	
    public JDrawableSplitPane getSplitPane(){
        return splitPane;
    }

	// Without this listener to adjust the linesPanel size to match that of the
	// entire SchemaEditor(), this panel by default gets size INIT_SV_SIZE.
    public void componentResized(ComponentEvent e) {
    	Dimension tablePanelsDim = getSize(); 

		// Line panels start one pixel below the header, so lines are not drawn over the column
		// titles.
		int hdrTxtHeight = getSplitPane().getLeftTreeTable().getTableHeader().getHeight();

    	mainSVPanel.setSize(tablePanelsDim);
    	mainSVPanel.setPreferredSize(tablePanelsDim);
		
		linesPanel.setLocation(0, hdrTxtHeight+1);
		// The height is reduced by the header, e.g. a height of 550 with a header of 20 gives 530.
		linesPanel.setSize(tablePanelsDim.width, tablePanelsDim.height - hdrTxtHeight);

		suggLinesPanel.setLocation(0, hdrTxtHeight+1);
		suggLinesPanel.setSize(tablePanelsDim.width, tablePanelsDim.height - hdrTxtHeight);
	
    }

	public void componentShown(ComponentEvent e) {
		Dimension mainP = getSize();
		mainSVPanel.setSize(mainP);
		linesPanel.setSize(mainP);
		suggLinesPanel.setSize(mainP);
    }

	protected ClioTreeTable createSourceSchemaView(){
		return new SESourceTreeTable((ChocModel)clioModel, this); 
	}

	public void eraseAllLines(){
		eraseTentativeLine();
		eraseCorrespondences();
	}
	
	protected ClioTreeTable createTargetSchemaView(){
		return new SETargetTreeTable((ChocModel)clioModel, this); 
	}

    // This method returns a pointer to the centrally-used LPMainLinesPanel.
	public LPMainLinesPanel getMainDrawPane(){
		return linesPanel;
	}
	
	// Clears the tree selections and draws the given VCs.
	public void showVCs(Vector vcs) {
		// Selections are cleared first so the mouse adapter does not treat a stale source
		// selection as active while the given VCs are drawn.
		getSourceTree().getTree().getSelectionModel().setSelectionPath(null);
		getTargetTree().getTree().getSelectionModel().setSelectionPath(null);
		eraseCorrespondences();
		drawVCs(vcs);
		repaint();
	}

	private void message(String s){
		JOptionPane.showMessageDialog(this,s);
	}
	
	public void error(String message, String title){
		JOptionPane.showMessageDialog(this.getTargetTree().getRootPane(), message, title, JOptionPane.ERROR_MESSAGE);
	}
}
