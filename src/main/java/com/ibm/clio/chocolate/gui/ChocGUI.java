/*
 * Builds and drives the main Chocolate window: a tabbed frame with a mapping editor and a query
 * panel, plus a toolbar, menus and a status bar that names the loaded source schema. A source file
 * (XML Schema, WSDL, or an XML document from which a schema is first extracted) is registered
 * through the model's SchemaManager. shred then generates a relational target schema, writes it as
 * a temporary XSD, registers it as the target and builds the initial mapping, and the query tab
 * turns that state into statement text. The cc and command-line flags let the load and shred paths
 * run with most widget work skipped. Dialog-driven loading and state restore run on worker
 * threads.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.Clio;
import com.ibm.clio.ClioModel;
import com.ibm.clio.ClioOptions;
import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.ChocOptions;
import com.ibm.clio.chocolate.Chocolate;
import com.ibm.clio.chocolate.schemaEditor.SchemaEditor;
import com.ibm.clio.chocolate.support.ChocResources;
import com.ibm.clio.db.SchemaManager;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.gui.ClioGUI;
import com.ibm.clio.gui.ClioNestedGUI;
import com.ibm.clio.gui.ClioTabbedPane;
import com.ibm.clio.gui.Dlg_DisplayEngineMessages;
import com.ibm.clio.gui.JWorkingDialog;
import com.ibm.clio.gui.SchemaViewer;
import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.EngineCallBackInterface;
import com.ibm.clio.nrengine.EngineException;
import com.ibm.clio.nrengine.schema.tools.SchXtractor;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalSchema;
import com.ibm.clio.schemaconverter.datamodels.relational.SchemaWriter;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.wrapperTools.model.DiscoveryException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.filechooser.FileFilter;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * The main GUI for Chocolate.
 *
 **********************************************************************************************************************/
public class ChocGUI extends ClioNestedGUI implements ChocFrame {

   /**
    * Its only use is in setupMenus, where the help menu is added to the menu bar only while this
    * is false.
    */
   private final static transient boolean debug = false;
   /**
    * phase2Mode, alphaWorks and cc are set in initWith from the presence of system properties, so
    * any value, even an empty one, turns them on.
    */
   private boolean phase2Mode;
   private boolean alphaWorks;
   private boolean cc;
   /**
    * Set by the constructor; when this or cc is true, most widgets are never created, and methods
    * check both flags before touching them.
    */
   private boolean isCmdLine;
   /**
    * Written by the file-dialog worker thread with the result of its last source load; nothing
    * here waits for it.
    */
   boolean loadingResult;

   /**
    * Set by loadFrom before its worker thread starts, and read by that thread when it calls
    * loadState.
    */
   private File file;
   /**
    * Stays null outside GUI mode, and setStatusBar treats null as the sign that there is no status
    * bar to update.
    */
   protected JLabel fileStatus;

   /**
    * Each string is both the visible text and the action command of a menu item or button; a
    * JMenuItem built with this text reports it as its action command, so an item and the matching
    * toolbar button send the same command to gal.
    */
   public final static String LOADSOURCE = ChocResources.getString(31);
   public final static String FULLNORMALIZATION = ChocResources.getString(32);
   public final static String ASSIGNDATA = ChocResources.getString(33);
   public final static String ASSIGNXSL = ChocResources.getString(34);
   public final static String SAVETARGET = ChocResources.getString(35);
   public final static String SCRATCHTARGET = ChocResources.getString(36);
   public final static String GOTONICKNAMES = ChocResources.getString(37);


   /**
    * Created only in GUI mode; queryButtonPressed reads its queryType to pick which statements to
    * build.
    */
   protected ChocJQueryPanel queryPanel;

   /**
    * Built in setupMenus; a successful source load disables loadSource so that a second source
    * cannot be loaded from the menu.
    */
   protected JMenuItem loadSource;
   protected JMenuItem saveTarget;
   protected JMenuItem scratchTarget;
   protected JMenuItem generateTarget;
   protected JMenuItem generateTargetOneTable;
   protected JMenuItem generateTargetSubtree;
   protected JMenuItem generateMapping;
   protected JMenuItem assignSourceData;
   protected JMenuItem assignXSL;
   protected JMenuItem assignNickname;
   protected JMenuItem varcharLength;
   protected JMenuItem filepathOption;
   protected JMenuItem schemaTag;

   /**
    * Only loadSchemaButton starts enabled; a successful source load enables shredButton and
    * dataButton, and the one-table generation enables doneButton.
    */
   protected JButton loadSchemaButton;
   protected JButton shredButton;
   protected JButton dataButton;
   protected JButton doneButton;

   /**
    * Loaded only in GUI mode; messageIcon is shown in the root-element choice dialog of
    * selectRoot.
    */
   protected ImageIcon sourceIcon;
   protected ImageIcon mapIcon;
   protected ImageIcon queryIcon;
   protected ImageIcon messageIcon;

   /**
    * Null in cc or command-line mode; both getCurrentSchemaEditor and getCurrentSchemaViewer
    * return it.
    */
   protected SchemaEditor schemaEditor;

   /**
    * Both are assigned in loadSourceSchema() before its worker thread starts and are used inside
    * that thread.
    */
   JFileChooser fileChooser;
   JWorkingDialog wDialog;

    // Reference to the GUI dialog that helps us display engine messages.
   Dlg_DisplayEngineMessages engMsgDlg;

   /**
    * Created only in GUI mode, where it receives the action commands of the toolbar text buttons
    * and several menu items.
    */
   protected GuiActionListener gal;

   /**
    *  The constructor.
    */
    public ChocGUI(ChocModel model, boolean cL)  {
         // The superclass constructor runs first; isCmdLine is assigned only after it returns, and
         // the model is told about this frame before the flag is stored.
         super(model);
         model.setFrame(this);
         isCmdLine = cL;
         CommonTrace myTrc = null;
         // A trace handle is created only while tracing is on; CommonTrace.exit is then called
         // with whatever handle there is, possibly null.
         if (CommonTrace.isTrace()) {
            myTrc = CommonTrace.create("com.ibm.clio.chocolate.gui","ChocGUI",this,"ChocGUI( model )",new Object[] {model});
         }
         CommonTrace.exit(myTrc);
    }

   /**
    * Every repaint also refreshes the status-bar text, so a repaint after loading or restoring
    * state shows the current source name.
    */
   public void repaint() {
        super.repaint();
        setStatusBar();
   }

   /**
    *  Initialize every GUI object
    */
    protected void initWith(ClioModel model)  {
         CommonTrace myTrc = null;
         if (CommonTrace.isTrace()) {
            myTrc = CommonTrace.create("com.ibm.clio.chocolate.gui","ChocGUI",this,"initWith(ClioModel model)",new Object[] {model});
         }
         // These flags must be set before the rest of initWith runs, because the menus, toolbar
         // and schema-graph tab all depend on them.
         phase2Mode = (System.getProperty("chocolate.Phase2")!=null);
         alphaWorks = (System.getProperty("chocolate.AlphaWorks")!=null);
         cc = (System.getProperty("chocolate.cc")!=null);

         if (!cc && !isCmdLine) {
            setTitle(ChocResources.getString(5));
         }
         clioModel = model;
         model.setFrame(this);
         // Set the frame icon.
         if (!cc && !isCmdLine) {
            setIconImage(Toolkit.getDefaultToolkit().getImage(Chocolate.getImageURL("WrapGenIcon.gif")));
         }
         // Inherited field giving the extension used for saved model files.
         SAVE_FILE_ENDING = ".choc";

         if (!cc && !isCmdLine) {
            gal = new GuiActionListener(model, this);
         }
         if (!cc && !isCmdLine) {
            cPane = this.getContentPane();
            cPane.setLayout(new BorderLayout());
         }
         // Clearing rememberDir means the first file dialog falls back to the configured schema
         // path or the working directory.
         file  = null;
         rememberDir = null;
         if (!cc && !isCmdLine) {
		 try {
		   // Any failure to switch look and feel, for example where that class is not present, is
		   // ignored and the current look and feel stays.
		   UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		 } catch (Exception e) { }
         }


         // load ICONS
         if (!cc && !isCmdLine) {
            sourceIcon = new ImageIcon(Clio.getImageURL("nvbpm.gif"));
            mapIcon = new ImageIcon(Clio.getImageURL("nvtrig.gif"));
            queryIcon = new ImageIcon(Clio.getImageURL("genQuery.gif"));
            messageIcon = new ImageIcon(Clio.getImageURL("com/ibm/db2/tools/common/images/tbia.gif"));
         }

         // The tab pane is created in every mode, since setBackground below and the tab-selection
         // helpers use it whatever the flags are.
         mainTabPane = new ClioTabbedPane(model);
         if (!cc && !isCmdLine) {
            mainTabPane.setTabPlacement(JTabbedPane.TOP);
            mainTabPane.setBackground(getBackground());
            mainTabPane.setOpaque(true);
            mainTabPane.addChangeListener(this);
            mainTabPane.setBorder(BorderFactory.createMatteBorder(2,2,2,2, Color.black));

            cPane.add(mainTabPane, BorderLayout.CENTER);
            cPane.setBackground(Color.white);
         }

         if (!cc && !isCmdLine) {
            // the status bar
            JPanel statusBar = new JPanel();
            statusBar.setLayout(new BoxLayout(statusBar, BoxLayout.X_AXIS));
            statusBar.add(Box.createHorizontalStrut(5));
            // connStatus starts hidden inside a layered pane; a JLayeredPane has no layout manager
            // by default, so the explicit setSize is what gives the label its area.
            connStatus = new JLabel(ChocResources.getString(12));
            connStatus.setForeground (Color.black);
            connStatus.setFont(new Font("Helvetica", Font.BOLD, 11));
            connStatus.setVisible(false);
            connStatus.setSize(450,16);

            JLayeredPane lPane = new JLayeredPane();
            lPane.add(connStatus);
            statusBar.add(lPane);
            statusBar.add(Box.createGlue());
            // Default text shown until setStatusBar finds a source schema.
            fileStatus = new JLabel(ChocResources.getString(15));
            fileStatus.setForeground(Color.black);
            fileStatus.setFont(new Font("Helvetica", Font.BOLD, 11));
            statusBar.add(fileStatus);

            statusBar.add(Box.createHorizontalStrut(5));

            cPane.add(statusBar, BorderLayout.SOUTH);
         }

         // Init the tabs in the tab pane.
         initSchemaViewer(model);
         // The mapping editor tab is added first, so index 0, which gotoFirstPanel and the load
         // paths select, is that editor in GUI mode.
         initSchemaEditor(clioModel);
         if (!phase2Mode && !alphaWorks) {
             initSchemaGraph(clioModel);
         }
         if (!cc && !isCmdLine) {
            // The query panel is the last tab added here, which makes it the tab that
            // gotoNicknames selects unless more tabs follow.
            queryPanel = new ChocJQueryPanel(getChocModel());
            mainTabPane.addTab(ChocResources.getString(11), queryIcon, queryPanel);
            // create the toolbar
            JToolBar toolBar = createToolBar();
            cPane.add(toolBar, BorderLayout.NORTH);
         }

         // create the menus
         if (!cc && !isCmdLine) {
            setupMenus();
         }
         // Size and location are set in every mode, including cc and command-line runs where
         // nothing is shown.
         this.setSize(new Dimension(950, 650));
         this.setLocation(30, 30);
         mainTabPane.setBackground(bgColor);

         CommonTrace.exit(myTrc);
    } // initWith()

    /**
     * Get the corresponding model.
     */
    public ClioModel getModel() { return clioModel; }

    /**
     * The cast throws ClassCastException if the model passed in is not a ChocModel; every
     * Chocolate-specific call in this class goes through it.
     */
    public ChocModel getChocModel() { return (ChocModel) clioModel; }

    /**
     * Text buttons share the frame background and an etched border so that they match the toolbar.
     */
    protected JButton createTextButton(String name) {
        JButton button = new JButton(name);
        button.setBackground(bgColor);
        button.setBorder(BorderFactory.createEtchedBorder());
        return button;
    }

   /**
    * Create the toolbar.
    *
    */
    protected JToolBar createToolBar ()  {
       // The toolbar can be dragged off the frame; des is the width of the gaps between button
       // groups.
       final JToolBar toolBar = new JToolBar (ChocResources.getString(14));
       toolBar.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));
       Dimension des = new Dimension (16, 1);
       toolBar.setFloatable (true);

       // Open and save are always created but added only outside alphaWorks mode, and in phase2
       // mode they are also disabled.
       JButton openBtn = createImageButton(Clio.loadImage("Open16.gif"));
       openBtn.setToolTipText(ChocResources.getString(39));
       openBtn.addActionListener (new ActionListener() {
          public void actionPerformed (ActionEvent e) {
             load();
          }
       });
       JButton saveBtn = createImageButton(Clio.loadImage("Save16.gif"));
       saveBtn.setToolTipText(ChocResources.getString(40));
       saveBtn.addActionListener (new ActionListener() {
          public void actionPerformed(ActionEvent e) {
             save();
          }
       });

       if (!alphaWorks) {
          toolBar.add (openBtn);
          toolBar.add (saveBtn);
          toolBar.addSeparator(des);
       }

       if (phase2Mode) {
          openBtn.setEnabled(false);
          saveBtn.setEnabled(false);
       }

       // create the text buttons
       loadSchemaButton = createTextButton(ChocResources.getString(6));
       loadSchemaButton.setToolTipText(LOADSOURCE);
       loadSchemaButton.setActionCommand(LOADSOURCE);
       loadSchemaButton.addActionListener(gal);
       toolBar.add(loadSchemaButton);

       shredButton = createTextButton(ChocResources.getString(7));
       // The shred tooltip is resource 41 formatted with the FULLNORMALIZATION text, while its
       // action command is FULLNORMALIZATION itself, the same command as the generateTarget menu
       // item.
       shredButton.setToolTipText(ChocResources.getString(41, FULLNORMALIZATION));
       shredButton.setActionCommand(FULLNORMALIZATION);
       shredButton.addActionListener(gal);
       shredButton.setEnabled(false);
       toolBar.add(shredButton);

       dataButton = createTextButton(ChocResources.getString(8));
       dataButton.setToolTipText(ASSIGNDATA);
       dataButton.setActionCommand(ASSIGNDATA);
       dataButton.addActionListener(gal);
       dataButton.setEnabled(false);
       toolBar.add(dataButton);


       doneButton = createTextButton(ChocResources.getString(9));
       doneButton.setToolTipText(GOTONICKNAMES);
       doneButton.setActionCommand(GOTONICKNAMES);
       doneButton.addActionListener(gal);
       doneButton.setEnabled(false);
       toolBar.add(doneButton);

       toolBar.addSeparator(des);
       // Asks the schema editor to show the VCs held in the current map state; the listener reads
       // the model at click time, so it follows a model swapped in by resetModel.
       JButton toggleBtn = createImageButton(Clio.loadImage("showVCs.gif"));
       toggleBtn.setToolTipText(ChocResources.getString(42));
       toggleBtn.addActionListener (new ActionListener() {
          public void actionPerformed(ActionEvent e) {
             ChocModel cM = (ChocModel)clioModel;
             cM.getSchemaEditor().showVCs( getChocModel().getChocMapState().getChocolateVCs() );
          }
       });
       toolBar.add (toggleBtn);

       toolBar.setBackground(bgColor);
       return toolBar;

    }

    /**
     * Saves the model to the file.
     */
    protected boolean save()  {
        // Stores the target schema in the schema state first if it is not yet saved, so the object
        // written below is the stored one.
        if (!((ChocModel)clioModel).getSchemaState().isSaved()) {
            ((ChocModel)clioModel).getSchemaState().saveTargetSchema();
        }

        // Hack: Make sure we get this persistent.
        String s = ((ChocModel)clioModel).getSchemaState().getTargetSchema().getName();
        // The file name is relative, so it lands in the working directory; a target named "orders"
        // is written to "orders.dat".
        s=s+".dat";
        try {
            // The stream is closed after the write, so the data is flushed to the file.
            ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(s));
            try {
                oos.writeObject(((ChocModel)clioModel).getSchemaState().getTargetSchema());
            } finally {
                oos.close();
            }
        } catch (Exception e) {
            // A failed write is only printed; super.save() still runs and its result is what this
            // method returns.
            System.out.println(e);
        }
        return super.save();
    }

    public void updateSchemas(int type)  {
       // Code 1 refreshes the source view and status bar and code 2 the target view; any other
       // value does nothing.
       switch (type) {
          case 1: updateSourceSchema(); break;
          case 2: updateTargetSchema(); break;
          default:
       }
    }

   /**
    * In cc or command-line mode there is no editor or status bar, so this does nothing.
    */
   protected void updateSourceSchema() {
        // update the view within the schema editor
        if (!cc && !isCmdLine) {
            ((ChocModel) clioModel).getSchemaEditor().updateSourceModel(clioModel);
        }
        // update the status bar
        if (!cc && !isCmdLine) {
            this.setStatusBar();
        }
   }

   protected void updateTargetSchema() {
        if (!cc && !isCmdLine) {
            ((ChocModel) clioModel).getSchemaEditor().updateTarget(clioModel);
        }
   }

   /**
    * Logs the error to the engine unless the event manager already has it.
    */
    protected void logError(EngineException e) {
        // Ignore errors thrown while trying to obtain the event manager.
        try {
            // The contains check keeps an exception that the event manager already holds from
            // being logged twice; if getting the event manager throws, the error is silently
            // dropped.
            if (!clioModel.getEngine().getEventManager().getEvents().contains(e) ) {
                clioModel.getEngine().LOG(e);
            }
        }catch (EngineException ee) { /* do nothing */  }
    }

    /**
     * Loads the saved model state from the given file.
     */
    public void loadFrom(File fileName) {
        // The worker thread below reads this field instead of the parameter, so it must be set
        // before the thread starts.
        file = fileName;
        ((ChocModel) clioModel).getSchemaEditor().eraseAllLines();
        // Loading runs off the calling thread behind a spinning working dialog; after a successful
        // load the editor is restarted on the new model state and the first tab is selected.
        Thread runThread = new Thread() {
            public void run() {
                JWorkingDialog waitDialog = new com.ibm.clio.gui.JWorkingDialog(ChocGUI.this);
                waitDialog.setLabel(ChocResources.getString(19));
                waitDialog.setVisible(true);
                waitDialog.spinWheels();
                try {
                    clioModel.loadState(file);
                    ((ChocModel) clioModel).getSchemaEditor().restartViewer(clioModel);
                    mainTabPane.setSelectedIndex(0);
                    ChocGUI.this.repaint();
                } catch (FileNotFoundException e) {
                    waitDialog.setVisible(false);
                    ChocGUI.this.error(ChocResources.getString(21, file));
                } catch (Exception e) {
                    waitDialog.setVisible(false);
                    ChocGUI.this.error(ChocResources.getString(22));
                }

                waitDialog.stopWheels();
                waitDialog.setVisible(false);
                waitDialog.dispose();
            }
        };
        // These refreshes run right after the worker starts, not after it finishes; the worker
        // repaints on its own once loading succeeds.
        runThread.start();
        updateSourceSchema();
        updateTargetSchema();
        repaint();
    } // end loadFrom()


    /**
     * Builds the statements for the selected query type and
     * shows them in the query panel.
     */
    public void queryButtonPressed(ClioModel clioModel)
    {
       // Stays empty, and an empty query is shown, when there is no target, when the type is not 3
       // to 6, or when a DiscoveryException is thrown.
       String queryString = "";

       try {
          ChocModel chocModel = (ChocModel)clioModel;

          // Make sure there is anything to print.
          if (clioModel.getSchemaManager().getTargetSchemas().size() > 0) {
             // Types 3, 6, 4 and 5 select nickname queries, context view statements, CREATE TABLE
             // statements and the UDF statement.
             if (queryPanel.queryType == 3) {
                queryString = chocModel.getChocolateEngine().getNicknameQueries(getChocModel());
             } else if (queryPanel.queryType == 6) {
                queryString = chocModel.getChocolateEngine().getContextViewStmts(getChocModel());
             } else if (queryPanel.queryType == 4) {
                queryString = chocModel.getChocolateEngine().getCreateTableStmts(getChocModel());
             } else if (queryPanel.queryType == 5) {
                queryString = chocModel.getChocolateEngine().getUDFStatement(getChocModel());
             }
	 } //end if
       } catch (DiscoveryException ex) {
              System.out.println(ex);
       } // end try // end catch


       queryPanel.showQuery(queryString);

       // If the query tab was not already selected, this change fires stateChanged, which runs
       // calculateQuery for the query panel.
       mainTabPane.setSelectedComponent(queryPanel);
    } // end queryButtonPressed()


    /**
     * Registered on the tab pane in initWith, so it runs on every tab change, including changes
     * made in code.
     */
    public void stateChanged (ChangeEvent event)    {
          if (mainTabPane.getSelectedComponent() instanceof ChocJQueryPanel) {
             // if we're going to the queryPanel
             if (!((ChocModel)clioModel).getSchemaState().isSaved()) {
                // do nothing...
             }
             // The early return on a false result has no effect on what follows, since nothing
             // else runs in this branch.
             if(!calculateQuery()){
                return;
             }
          }
          else if (mainTabPane.getSelectedComponent() instanceof com.ibm.clio.chocolate.schemaEditor.SchemaEditor ) {
             // Returning to the mapping editor repaints the frame, which also refreshes the status
             // bar.
             repaint();
          }
    }

    // selects the last tab (this actually goes to the nicknames tab)
    protected void gotoNicknames() {
        // With no tabs the index is -1, which clears the selection.
        this.mainTabPane.setSelectedIndex(this.mainTabPane.getComponentCount()-1);
    }
    // selects the first tab
    protected void gotoFirstPanel() {
        this.mainTabPane.setSelectedIndex(0);
    }

    /**
     * Gets the options.
     */
    public ClioOptions getOptions()
    {
        // Options come from the current model, so they change when resetModel swaps the model.
        return clioModel.getOptions();
    }

    /**
     * Gets the current schema editor.
     */
    public SchemaEditor getCurrentSchemaEditor()
    {
   return this.schemaEditor;
    }

    /**
     * The editor also serves as the schema viewer, so both getters return the same object.
     */
    public SchemaViewer getCurrentSchemaViewer()
    {
   return this.schemaEditor;
    }

    /**
     * Initializes the schemaViewer with the given model.
     */
    protected void initSchemaViewer(ClioModel clioModel)
    {

    }//end

    /**
     * Initializes the schemaEditor with the given model.
     */
    protected void initSchemaEditor(ClioModel clioModel)
    {
        // Created and added as a tab only in GUI mode; otherwise schemaEditor stays null.
        if (!cc && !isCmdLine) {
            schemaEditor = new SchemaEditor(clioModel);
        }
        if (!cc && !isCmdLine) {
      mainTabPane.addTab(ChocResources.getString(10), mapIcon,  schemaEditor);
        }
    } // end initSchemaEditor()


    /**
     * Switches to the given model and recreates the schema editor.
     */
    public void resetModel(ChocModel clioModel)
    {

      // Every other method reads clioModel, so from here on all actions use the new model; the
      // editor and, unless phase2 or alphaWorks mode is on, the schema graph are rebuilt for it.
      this.clioModel = clioModel;

    resetSchemaEditor(clioModel);
    if (!phase2Mode && !alphaWorks) {
        resetSchemaGraph(clioModel);
    }


    } // end resetModel()

    /**
     * Re-initialize the schema editor. This should get the schema editor to look like it did in pristine form.
     */
    private void resetSchemaEditor(ChocModel clioModel)
    {
   // The index must be looked up before the field is reassigned; afterwards the field names the
   // new editor, which is not yet in the pane. If the old editor was not a tab (index -1), the new
   // one is not added.
   if (!cc && !isCmdLine) {
            // The new editor replaces the old one in the tab pane.
            int idx = mainTabPane.indexOfComponent(schemaEditor);
            schemaEditor = new SchemaEditor(clioModel);
            if (idx >= 0) {
                mainTabPane.setComponentAt(idx, schemaEditor);
            }
        }
    }//end resetSchemaEditor()


    protected void initSchemaGraph(ClioModel clioModel)
    {

    }//end initSchemaGraph()
    /**
     * Empty here, like initSchemaGraph.
     */
    private void resetSchemaGraph(ChocModel clioModel) {  }

    /**
     * Setup all the menus for the main menu bar of the frame.
     */
    protected void setupMenus()
    {
       // Phase2 mode disables the first four entries of the inherited file menu.
       JMenu fileMenu = super.setupFileMenu();
       if (phase2Mode) {
          fileMenu.getItem(0).setEnabled(false);
          fileMenu.getItem(1).setEnabled(false);
          fileMenu.getItem(2).setEnabled(false);
          fileMenu.getItem(3).setEnabled(false);
       }
       // AlphaWorks mode drops the first seven entries; index 0 is removed each time because every
       // removal shifts the remaining items up by one.
       if (alphaWorks) {
          fileMenu.remove(0);
          fileMenu.remove(0);
          fileMenu.remove(0);
          fileMenu.remove(0);
          fileMenu.remove(0);
          fileMenu.remove(0);
          fileMenu.remove(0);
       } // end if (alphaWorks)

       JMenu helpMenu = setupHelpMenu();

       JMenu targetMenu = new JMenu(ChocResources.getString(43));
       // Mnemonic L and Ctrl+L both trigger it; its action command is its text, LOADSOURCE, which
       // gal receives.
       loadSource = new JMenuItem(LOADSOURCE, KeyEvent.VK_L);
       targetMenu.add (loadSource);
       loadSource.addActionListener (gal);
       loadSource.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_L,
                      InputEvent.CTRL_MASK, false));

       // Sends FULLNORMALIZATION to gal, the same command as the shred button; Ctrl+D is its
       // shortcut.
       generateTarget = new JMenuItem(FULLNORMALIZATION, KeyEvent.VK_D);
       generateTarget.setBackground(bgColor);
       generateTarget.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_D,
                      InputEvent.CTRL_MASK, false));
       generateTargetOneTable = new JMenuItem(ChocResources.getString(44));
       generateTargetOneTable.setBackground(bgColor);
       // no subtree support yet
       generateTargetSubtree = new JMenuItem(ChocResources.getString(45));
       generateTargetSubtree.setBackground(bgColor);
       generateTargetSubtree.setEnabled(false);
       targetMenu.add (generateTarget);
       generateTarget.addActionListener (gal);
       if (!alphaWorks) {
          targetMenu.add (generateTargetOneTable);
       }
       generateTargetOneTable.addActionListener
               (new ActionListener()  {
            // One-table generation refuses to run while any target schema exists, showing the same
            // message that shred logs for a second target.
            public void actionPerformed (ActionEvent e) {

               // Make certain that the source and target are valid.
               if (getModel().getSchemaManager().getTargetSchemas().size() > 0) {
			error(ChocResources.getString(27));
                  return;
	 }

          RelationalSchema schema=null;
            ChocOptions options = ((ChocModel)clioModel).getChocOptions();
            options.getConversionOptions();
           // This path always uses algorithm 1, whatever the conversion options say.
           int alg = 1;

           // Generate schema in memory.
           try {
               // A generation error is logged and schema stays null, which ends the handler below.
               schema = getChocModel().getSchemaGenerator().generateTargetSchema(alg);
           } catch (EngineException exx) {
              logError(exx);
           }//end catch
           // A failed generation (an exception, or null for a root that is neither set nor record)
           // stops here.
           if (schema == null) {
              return;
           }
          getChocModel().getSchemaState().setTargetSchema(schema);

          // The schema is written as "<name>.xsd" in the working directory, and that file is not
          // removed.
          String targetFileName = schema.getName()+".xsd";
               SchemaWriter.writeFile( new File(targetFileName), schema);

          // Import the schema and register into the SchemaManager.
          SchemaManager sm = clioModel.getSchemaManager();
          try {
                  // The first root name of the written schema becomes its root before it is
                  // registered as the target.
                  SchemaWrapper sw = sm.addXMLSchema("file:"+targetFileName);
                  sw.setRootName((String)sw.getRootNames().get(0));
                  sm.registerTargetSchema(sw,null);
          } catch (EngineException exx) {
                  logError(exx);
          } // end catch

                    // The frame is read back from the model and cast to ChocGUI; both selection
                    // calls below go to tab 0.
                    ChocGUI gui = (ChocGUI)clioModel.getFrame();
                    gui.updateSchemas(SchemaManager.TARGET_SCHEMA);

                    ClioGUI cG = (ClioGUI)clioModel.getFrame();
                    cG.mainTabPane.setSelectedIndex(0);
                      gui.gotoFirstPanel();


            // If registration left no target, the generateTarget item is clicked in code, which
            // sends FULLNORMALIZATION to gal as a menu click would.
            if (clioModel.getSchemaManager().getTargetSchemas().size() == 0) {
               gui.generateTarget.doClick();
       }

                // Try to generate initial mapping.
                getChocModel().getChocMapState().generateInitialMapping(getChocModel());
                getChocModel().getSchemaEditor().drawVCs( getChocModel().getChocMapState().getChocolateVCs() );
                getChocModel().getSchemaEditor().repaint();
                gui.shredButton.setEnabled(false);
                gui.doneButton.setEnabled(true);

            }
         });
         if (!alphaWorks) {
         targetMenu.add(generateTargetSubtree);
         }
         generateTargetSubtree.addActionListener(
               new ActionListener()  {
            // Differs from the one-table path: it uses algorithm 2, returns right after a
            // generation error, sets no root name, shows any registration exception through
            // error(), and builds no initial mapping.
            public void actionPerformed (ActionEvent e) {

                // Make certain that the source and target are valid.
                if (getModel().getSchemaManager().getTargetSchemas().size() > 0) {
                   error(ChocResources.getString(27));
                   return;
                }

          RelationalSchema schema=null;
            int alg =  2;

                   // Generate schema in memory.
               try {
                   schema = getChocModel().getSchemaGenerator().generateTargetSchema(alg);
                } catch (EngineException exx) {
                   logError(exx);
                   return;
                }//end catch

          getChocModel().getSchemaState().setTargetSchema(schema);
          String targetFileName = schema.getName()+".xsd";
          SchemaWriter.writeFile(new File(targetFileName),schema);

          SchemaManager sm = clioModel.getSchemaManager();
          try {
                  SchemaWrapper sw = sm.addXMLSchema("file:"+targetFileName);
                  sm.registerTargetSchema(sw,null);
          } catch (Exception exx) {
                  error(exx);
          }

                ((ChocGUI)clioModel.getFrame()).updateSchemas(SchemaManager.TARGET_SCHEMA);


          ClioGUI cG = (ClioGUI)clioModel.getFrame();
          cG.mainTabPane.setSelectedIndex(0);

               }
         });

       // Both items send their text as the action command to gal; the scratch item gets its
       // listener even in modes where it is not put in the menu.
       saveTarget = new JMenuItem (SAVETARGET);
       targetMenu.add (saveTarget);
       saveTarget.addActionListener (gal);
       scratchTarget = new JMenuItem(SCRATCHTARGET);
       if (!phase2Mode && !alphaWorks) {
           targetMenu.add (scratchTarget);
       }
       scratchTarget.addActionListener(gal);

       // Tools menu entries either send commands to gal or open a dialog owned by this frame;
       // Ctrl+V opens the varchar length dialog.
       JMenu toolsMenu = new JMenu(ChocResources.getString(47));
       varcharLength = new JMenuItem(ChocResources.getString(46));
       varcharLength.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_V,
                                                           InputEvent.CTRL_MASK, false));
       toolsMenu.add (varcharLength);

       varcharLength.addActionListener (new ActionListener()  {
         public void actionPerformed (final ActionEvent evt) {
            Dlg_VarcharLength vl = new Dlg_VarcharLength(ChocGUI.this);
            vl.show();
         }
       });
       // Ctrl+F opens the XML source options dialog.
       filepathOption = new JMenuItem(ChocResources.getString(48));

       filepathOption.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_F,
                                                             InputEvent.CTRL_MASK, false));
       toolsMenu.add (filepathOption);

       filepathOption.addActionListener (new ActionListener()  {
         public void actionPerformed (ActionEvent evt) {
            Dlg_XMLSourceOptions xmlso = new Dlg_XMLSourceOptions(ChocGUI.this);
            xmlso.show();
         }
       });
       // Sends ASSIGNDATA to gal, the same command as the data button.
       assignSourceData = new JMenuItem(ASSIGNDATA);
       toolsMenu.add(assignSourceData);
       assignSourceData.addActionListener (gal);
       // In alphaWorks mode the XSL item is neither shown nor wired to gal.
       assignXSL = new JMenuItem(ASSIGNXSL);
       if (!alphaWorks) {
          toolsMenu.add(assignXSL);
          assignXSL.addActionListener (gal);
         }
       assignNickname = new JMenuItem(ChocResources.getString(49));
       assignNickname.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_I,
                                                             InputEvent.CTRL_MASK, false));
       assignNickname.setEnabled(true);
       toolsMenu.add(assignNickname);

       assignNickname.addActionListener (new ActionListener()  {
         public void actionPerformed (ActionEvent evt) {
            Dlg_Nickname ni = new Dlg_Nickname(ChocGUI.this,
                                               getChocModel().getSchemaManager().getTargetSchemas().size());
            ni.show();
         }
       });
       // Ctrl+T opens the schema tag dialog.
       schemaTag = new JMenuItem(ChocResources.getString(50));
       schemaTag.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_T,
                                                        InputEvent.CTRL_MASK, false));
       toolsMenu.add(schemaTag);

       schemaTag.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            Dlg_SchemaTag dlg = new Dlg_SchemaTag(ChocGUI.this);
            dlg.show();
         }
       });
       // Menus appear in the order file, target, tools, help.
       JMenuBar mb = new JMenuBar();
       mb.add(fileMenu);
       mb.add (targetMenu);
       mb.add (toolsMenu);
       if(!debug)
          mb.add(helpMenu);
       super.setJMenuBar(mb);
       mb.setBackground(bgColor);
       // Runs after every menu is added, so each menu and each of its direct entries gets the
       // frame background.
       for (int i = 0; i < mb.getMenuCount(); i++) {
          mb.getMenu(i).setBackground(bgColor);
          for (int j = 0; j < mb.getMenu(i).getMenuComponentCount(); j++) {
             mb.getMenu(i).getMenuComponent(j).setBackground(bgColor);
          }
       }
    } // end setupMenus()

    protected JMenu setupHelpMenu() {

     // The first entry and its separator appear only when the options enable help; the About entry
     // is always present.
     JMenu helpMenu = new JMenu (ChocResources.getString(2));
     if (getOptions().getEnableHelp()) {
      JMenuItem d_item = new JMenuItem(ChocResources.getString(51));

      d_item.addActionListener (new ActionListener () {
        public void actionPerformed (ActionEvent e) {
        }
      });

      helpMenu.add(d_item);
      helpMenu.addSeparator();
     } // end if


     // Opens the About dialog owned by this frame.
     JMenuItem about = new JMenuItem(ChocResources.getString(53));
     about.addActionListener (new ActionListener () {
       public void actionPerformed (ActionEvent e) {
    Dlg_AboutChoc aboutDialog = new Dlg_AboutChoc(ChocGUI.this);
    aboutDialog.show();
       }//end actionPerformed()
     });

     helpMenu.add(about);


     return helpMenu;
    } // end setupHelpMenu()


    // set the status bar to show the name of the source schema
    protected void setStatusBar() {

        // The status bar only exists in GUI mode.
        if (fileStatus == null) {
            return;
        }

        // First, find the source schema, if any.
        Vector v =  getChocModel().getSchemaManager().getSourceSchemas();
        String source= null;
        if (!v.isEmpty()) {
            source = ((SchemaWrapper)v.get(0)).getSourceDisplayName();
            // strip off "file:" if we need to
            if (source.startsWith("file:")) source = source.substring(5);
            fileStatus.setText(ChocResources.getString(13,source));
        } else {
            // With no source loaded the default text from initWith is put back.
            fileStatus.setText(ChocResources.getString(15));
        } // end if
        fileStatus.repaint();
    } // end setStatusBar()

    /**
     * Directories are always accepted so that the user can move through folders in the dialog.
     */
    final FileFilter ffXML = new FileFilter() {
         public boolean accept(File f) {
            if (f.isDirectory()) {
                // Allow all the directories
                return true;
            }
            String filename = f.getName();
            int i = filename.lastIndexOf ('.');
            // A name with no dot, or whose only dot is its first character, is rejected: ".xsd"
            // gives i = 0 and fails.
            if ((i < 1))
                return false;

            // The extension is compared in lower case, so "po.XSD" passes as ".xsd".
            String extent = filename.substring(i).toLowerCase();
            if (extent.equals(".xsd") || extent.equals(".wsdl") || extent.equals(".wsd") || extent.equals(".xml")) {
                return true;
            } else {
                return false;
            } // end if
         } // end accept()
         public String getDescription() {
            return new String("XML File/XML Schema/WSDL (*.xsd|*.wsdl|*.xml)");
         } // end getDescription()
    };//end ffXML

    /**
     * Load an XML Schema / WSDL file from a file dialog.
     */
    protected void loadSourceSchema() {
        // A fresh chooser starts in the working directory and allows only plain files.
        fileChooser = new JFileChooser(new File("."));
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.addChoosableFileFilter(ffXML); // show only XML, XML Schema and WSDL files

        wDialog = new com.ibm.clio.gui.JWorkingDialog(this);
        wDialog.setLabel(ChocResources.getString(19));
        // The dialog and the load both run on this worker thread; the calling thread returns as
        // soon as it starts.
        Thread workingThread = new Thread() {
            public void run(){
                int retVal;
                // The configured schema path is applied first and a remembered choice then
                // overrides it; since rememberDir holds the last chosen file, not a folder,
                // JFileChooser opens that file's parent.
                if(clioModel.getConfig().getSchemaPath().length() > 0)
                    fileChooser.setCurrentDirectory(new File(clioModel.getConfig().getSchemaPath()));
                if(rememberDir != null)
                    fileChooser.setCurrentDirectory(rememberDir);
                retVal = fileChooser.showOpenDialog(ChocGUI.this);
                // Cancelling returns before the working dialog is ever shown.
                if (retVal == JFileChooser.CANCEL_OPTION)  {
                    return;
                } // end if
                File file = fileChooser.getSelectedFile();
                if (file != null) {
                    rememberDir = file.getAbsoluteFile();
                } // end if
                String path = file.getPath();
                // A null root lets selectRoot choose automatically or ask the user; exceptions go
                // to an error dialog in GUI mode and to a stack trace on the command line.
                wDialog.spinWheels();
                wDialog.setVisible(true);
                try {
                    // NULL means load automatically detected root(s).
                    loadingResult = loadSourceSchema(path, null, wDialog);
                }
                catch (IOException ioee) {
                    if (!isCmdLine)  {
                       error(ioee);
                    } else {
                ioee.printStackTrace();
            }
                }
                catch(Exception ee) {
                    if (!isCmdLine) { 
                       error(ee); 
                    } else {
                ee.printStackTrace();
            }
                }
                // The working dialog is stopped and hidden whether the load worked or failed.
                wDialog.stopWheels();
                wDialog.setVisible(false);
            } // end run()
        };//end Thread()
        workingThread.start();
    } // end loadSourceSchema()

    /**
     * Adds a given file (XML Schema, WSDL or XML document) to the source
     * schemas. For an XML document a schema is extracted first.
     * If a root name is given, it is made the active root; otherwise the
     * root is chosen automatically or the user is asked for it.
     *
     * @throws IOException is thrown if the file reference is not
     * correct.
     * @param ecb GUI callback
     * @return boolean returns a success code (true only if
     * everything was correctly loaded).
     */
    public boolean loadSourceSchema(String filePath, String rootToLoad, EngineCallBackInterface ecb)
   throws SAXException, ParserConfigurationException, FileNotFoundException, IOException {
      // Only names ending in lowercase ".xml" go through extraction; "po.XML" goes straight to the
      // URL overload as a schema.
      if (filePath.endsWith(".xml")) {
         if (ecb!=null) {
            ecb.progressReport(ChocResources.getString(20));
         }
         File source = new File(filePath);
         // The extracted schema is loaded in place of the document, and the document itself is
         // then assigned as source data and stored as the first source schema's extraction source.
         File schema = extractSchema(filePath);
         boolean loadTargetResult = loadSourceSchema(new URL("file:"+schema.getAbsolutePath()),rootToLoad,ecb);

         getChocModel().assignSourceData(source);
         SchemaWrapper sw = (SchemaWrapper) clioModel.getSchemaManager().getSourceSchemas().elementAt(0);
         sw.setExtractionSource(source.getAbsolutePath());
         this.repaint();
         return loadTargetResult;
      } // end if
      // Any other path is turned into a "file:" URL as it stands, so a relative path stays
      // relative.
      return loadSourceSchema(new URL("file:"+filePath),rootToLoad,ecb);
    } // end loadSourceSchema()


    /**
     * To load a file given a URL (and not a filepath)
     * Handles the loading etc. of the file.
     * This is used to combine the functionality with
     * loading both from the local filesystem as well
     * as file URLs.
     *
     * @return boolean returns a success code (true only if everything was correctly loaded).
     */
   public boolean loadSourceSchema(URL fileURL, String rootToLoad, EngineCallBackInterface ecb)  {
    try {
        SchemaWrapper sourceSchema;
        // If the URL ends with wsdl or wsd, we assume it is a WSDL file.
        if (fileURL.toString().endsWith("wsdl") || fileURL.toString().endsWith("wsd")) {
            sourceSchema = clioModel.getSchemaManager().addWSDLSchema( fileURL.toExternalForm() );
            // set the XML source filepath option to WSDL
            ChocOptions o = getChocModel().getChocOptions();
            o.setFilepathOption(5);
            // A failed root choice, including a cancelled dialog, logs an engine error and ends
            // the load before registration.
            if (!selectRoot( sourceSchema, rootToLoad )) {
                logError(new EngineException(ChocResources.getString(24),ChocResources.getString(23),1));
                return false;
            }
        } else {
            sourceSchema = clioModel.getSchemaManager().addXMLSchema(fileURL.toExternalForm() );
            if (!selectRoot( sourceSchema, rootToLoad )) {
                logError(new EngineException(ChocResources.getString(24),ChocResources.getString(23),1));
                return false;
            }
        }
        // The callback receives progress during registration, and the returned status decides
        // through handleStatus whether the load counts as a success.
        int schemaLoadStatus = clioModel.getSchemaManager().registerSourceSchema (
            sourceSchema,
            ecb
        );
        if (!handleStatus(schemaLoadStatus)) {
            return false;
        }

        ((ChocGUI) clioModel.getFrame()).updateSchemas(SchemaManager.SOURCE_SCHEMA);
    } catch (Exception e) {
        // Command-line runs only print the stack trace and cc runs report nothing; in GUI mode
        // pending engine events are shown in the messages dialog, otherwise the exception itself
        // is shown.
        if (isCmdLine) {
            e.printStackTrace();
            return false;
       }
       if (cc) {
           return false;
       }
       if (clioModel.getEngine().getEventManager().hasUnhandledEvents()) {
           displayEngineMessages();
       } else {
           error(e);
       }
       return false;
    }

    // A successful GUI load allows shredding and data assignment and blocks loading a second
    // source.
    if (!cc && !isCmdLine) {
        shredButton.setEnabled(true);
        dataButton.setEnabled(true);
        loadSchemaButton.setEnabled(false);
        loadSource.setEnabled(false);
    }
    return true;

    } // end loadSourceSchema()


   /**
    * Creates a schema using the SchemaExtractor.
    * Returns the File that the schema was written to.
    */
   public static File extractSchema(String xmlFilePath) throws IOException, ParserConfigurationException, SAXException {

       String fn = new File(xmlFilePath).getName();
       // The schema goes to a new "_choc_*.xsd" file in the default temporary directory, which
       // this method does not delete.
       File schema = File.createTempFile("_choc_", ".xsd");

       String schemaStr = schema.getAbsolutePath();
       SchXtractor sch = new SchXtractor(xmlFilePath);

       // The XSD text is written with the platform's default character encoding.
       String XSD = sch.produceXSD();

       FileOutputStream out = new FileOutputStream(schema);
       out.write(XSD.getBytes());
       out.close();
       return schema;
   } // end extractSchema()

    // handle schema load status... which actually indicates problems in most cases
    // GUI-specific function
    boolean handleStatus(int schemaLoadStatus) {
        // In cc mode only status 1 means failure; every other status, without any dialog, counts
        // as success.
        if (cc) {
            if (schemaLoadStatus == 1) {
                return false;
            } else {
                return true;
            } // end if
        } // end if


        // Any nonzero status shows the engine messages, but only a status that SchemaManager marks
        // as a show-stopper makes the load fail.
        if (schemaLoadStatus != 0) {
                    displayEngineMessages();
        } // end if
            return (!SchemaManager.showStopper(schemaLoadStatus));
    } // end handleStatus()

   /**
    * Displays the engine messages dialog.
    */
   protected void displayEngineMessages()
   {
      // Command-line runs show nothing; the dialog is built once and later calls hide it, refresh
      // it with the current model and show it again.
      if (isCmdLine) {
	  return;
      }
      if (engMsgDlg == null)
      {
      engMsgDlg = new Dlg_DisplayEngineMessages(clioModel);
      }//end if
      else
      {
      engMsgDlg.setVisible(false);
      engMsgDlg.refresh(clioModel);
      }//end else
     engMsgDlg.setVisible(true);
   }//end displayEngineMessages()

    /**
    * Selects the root element of the given schema.
    */
    boolean selectRoot( SchemaWrapper schemaToLoad, String rootToLoad) throws EngineException {
        List roots = schemaToLoad.getRootNames();

        // An explicit root must be among the schema's roots; a missing name is logged and the load
        // fails instead of falling back to another root.
        if (rootToLoad != null && rootToLoad.length() > 0) {
            if (roots.indexOf( rootToLoad ) >= 0) {
                schemaToLoad.setRootName( rootToLoad );
                return true;
            } // end if
            logError(new EngineException("Cannot find a root element named '"+rootToLoad+"'.","",1));
            return false;
        } else if (isCmdLine && roots.size()>1) {
            schemaToLoad.setRootName( (String) roots.get(0) );
            System.out.println("-- Warning: Several possible root elements available.");
            System.out.println("--          Selected the first one: '"+roots.get(0).toString()+"'.");
            return true;
        } else if (roots.size()==1) {
            schemaToLoad.setRootName( (String) roots.get(0) );
            return true;
        }

        // Reached in the remaining cases: several roots outside command-line mode, or an empty
        // root list. The dialog lists every root with the first preselected.
        java.lang.Object root[] = roots.toArray();
        // With a null parent the dialog is not tied to this frame; it returns the chosen root
        // name, or null when cancelled.
        Object s = JOptionPane.showInputDialog(
          null,
          ChocResources.getString(23),
          ChocResources.getString(24),
          JOptionPane.ERROR_MESSAGE,
          messageIcon,
          root,
          root[0]);
        if (s == null) {
            return false; // cancelled by user
        } else {
            schemaToLoad.setRootName( (String)s );
        } // end if
        return true;
    } // end selectRoot()


    public String generateAutomatically(boolean generateUDF) {

        // Shred the schema and generate nickname stmts.
        int shredStatus = shred(null);

        // Any nonzero status prints the engine events to standard error, but only status 1 gives
        // an empty result.
        Collection eventList = getChocModel().getEngine().getEventManager().getEvents();
        if (shredStatus != 0) {
            System.err.println("Engine Messages: "+eventList);
        }

        // Problems?
        if (shredStatus == 1) {
            return "";
	}
        // With status 2, for example when a target already exists, statements are still built from
        // the current state; a DiscoveryException is printed and whatever was appended so far is
        // returned.
        StringBuffer sb = new StringBuffer();
        try {
            sb.append( getChocModel().getChocolateEngine().getNicknameIntro() );
            sb.append( getChocModel().getChocolateEngine().getNicknameQueries(getChocModel()) );
            if (generateUDF) {
                sb.append( getChocModel().getChocolateEngine().getUDFIntro() );
                sb.append( getChocModel().getChocolateEngine().getUDFStatement(getChocModel()) );
            } // end if
        } catch (DiscoveryException ex) {
            System.out.println(ex);
        } // end try-catch

        return sb.toString();

    } // end generateAutomatically()



    /**
     * Shred the currently loaded source schema.
     * Returns possible status of shredding.
     *
     * @param ecb progress callback, may be null
     * @return an engine status code
     */
   public int shred(EngineCallBackInterface ecb) {
        RelationalSchema newSchema=null;

        // Cannot shred a non-loaded source.
        if (clioModel.getSchemaManager().getSourceSchemas().size() < 1) {
            EngineException ee = new EngineException
            (
             ChocResources.getString(25),
             ChocResources.getString(26),
             1
            );
            logError(ee);
            return 1;
        }//end if

        // Cannot have two targets.
        if (clioModel.getSchemaManager().getTargetSchemas().size() > 0) {
            // Generate an engine exception and log it.
            EngineException ee = new EngineException
            (
                ChocResources.getString(27),
                ChocResources.getString(28),
                2
            );
            logError(ee);
            return 2;
        } // end if

        // Extract the designated algorithm from the options.
        ChocOptions options = ((ChocModel)clioModel).getChocOptions();
        // Unlike the one-table menu path, the algorithm comes from the conversion options.
        int alg = options.getConversionOptions().getAlgorithm();
        // Holds the first severity other than 1 met during generation or registration, and becomes
        // the return value if the method reaches its end.
        int errorThatShouldBeReported=0;

        // Generate schema in memory.
      try {
            newSchema = getChocModel().getSchemaGenerator().generateTargetSchema(alg);
      } catch (EngineException exx) {
         logError(exx);
         // Severity 1 ends shredding at once and is returned; any other severity is kept only if
         // none was kept yet, and the steps below still run.
         if (exx.getSeverity() == 1) {
       return exx.getSeverity();
         } else {
       if (errorThatShouldBeReported == 0) {
          errorThatShouldBeReported = exx.getSeverity();
       }
         }
      }//end catch

          if (ecb != null) {
              ecb.progressReport("Done Shredding.");
          }
          // The generated schema is stored in the schema state before it is written and
          // registered.
          getChocModel().getSchemaState().setTargetSchema(newSchema);


      // Write schema to file.
      File tmpFile;
         try {
          // A temporary file that cannot be created counts as a stopper and returns 1.
          tmpFile = File.createTempFile("_rel_choc_", ".xsd");
      } catch (java.io.IOException e) {
         // Generate a stopper, since this should not happen.
          EngineException ee = new EngineException
          (
           e.toString(),
           "",
           1
          );
          logError(ee);
          return 1;
      }
      SchemaManager sm = clioModel.getSchemaManager();
      try {

        // The schema is written to the temp file, loaded back, given its first root name and
        // registered as the target; the temp file is deleted only when all of this succeeds.
        SchemaWriter.writeFile( tmpFile, newSchema);

          // Import the schema and register into the SchemaManager.
          if (ecb != null) {
              ecb.progressReport("Loading Nicknames...");
          }
          SchemaWrapper sw = sm.addXMLSchema("file:"+tmpFile.toString());
          sw.setRootName((String)sw.getRootNames().get(0));

          sm.registerTargetSchema(sw,null);

          // Delete the temp file.
          tmpFile.delete();
      } catch (EngineException exx) {
         logError(exx);
         if (exx.getSeverity() == 1) {
       return exx.getSeverity();
         } else {
       if (errorThatShouldBeReported == 0) {
          errorThatShouldBeReported = exx.getSeverity();
       }
         }
      }//end catch


        ((ChocGUI) clioModel.getFrame()).updateSchemas(SchemaManager.TARGET_SCHEMA);

      if (!cc && !isCmdLine) {
         // The varchar length setting is locked once a target exists.
         varcharLength.setEnabled(false);
      }

      sm = clioModel.getSchemaManager();

      // There is no source!
      if (sm.getSourceSchemas().size() < 1) {
         EngineException ee = new EngineException
            (
            ChocResources.getString(29),
             ChocResources.getString(26),
            1
            );
         logError(ee);
         return 1;
      }//end if
      // There is no target yet!
      if (sm.getTargetSchemas().size() < 1) {
          EngineException ee = new EngineException
            (
            ChocResources.getString(30),
            ChocResources.getString(26),
            2
            );
            logError(ee);
            return 2;
        } // end if

      if (!cc && !isCmdLine) {
          // The initial mapping is built in every mode; switching tabs and drawing it happen only
          // in GUI mode.
          gotoFirstPanel();
      }

        // Try to generate initial mapping.
          getChocModel().getChocMapState().generateInitialMapping(getChocModel());

      if (!cc && !isCmdLine) {
            getChocModel().getSchemaEditor().drawVCs( getChocModel().getChocMapState().getChocolateVCs() );
            getChocModel().getSchemaEditor().repaint();
      }
      // Returns 0 when nothing went wrong; for example a generation error of severity 3 followed
      // by a clean registration returns 3.
      return errorThatShouldBeReported;
    } // end shred

} // end ChocGUI
