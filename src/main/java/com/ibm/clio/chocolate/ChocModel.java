/*
 * Holds one design session: schema state, mapping state, the UI options, a schema generator built
 * from those options, the frame, and the nickname and view lists that are collected while the
 * database design is set up. loadState resets everything to scratch and feeds each non-blank line
 * of a state file to loadParseLine. Parsed value correspondences are queued in mustAddVC. When an
 * editor exists, they are then added to the mapping state and drawn, and the target schema is read
 * back from a serialized file. scratchTarget rebuilds the states and reloads the first source
 * schema. cleanUp drops the collections, so using them afterwards throws NullPointerException.
 */
package com.ibm.clio.chocolate;

import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.engine.ChocEngine;
import com.ibm.clio.chocolate.engine.ChocMappingState;
import com.ibm.clio.chocolate.engine.ChocSchemaState;
import com.ibm.clio.chocolate.engine.ChocVC;
import com.ibm.clio.chocolate.engine.ddl.ChocNickname;
import com.ibm.clio.chocolate.engine.ddl.ChocView;
import com.ibm.clio.chocolate.gui.ChocFrame;
import com.ibm.clio.chocolate.schemaEditor.SchemaEditor;
import com.ibm.clio.db.SchemaManager;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.gui.ClioFrame;
import com.ibm.clio.mappings.MappingState;
import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalSchema;
import com.ibm.clio.schemaconverter.xml2relational.ConversionOptions;
import com.ibm.clio.schemaconverter.xml2relational.SchemaGenerator;
import com.ibm.db2.tools.common.CommonTrace;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Contains all commands, including loading(design).
 */
public class ChocModel extends ClioModel 
{
    private final static transient boolean debug = false;
    
    SchemaGenerator       _schemaGenerator;
    /**
     * Replaced with a fresh instance by both scratchTarget and loadState, so callers should not
     * hold on to an old reference.
     */
    ChocSchemaState       schemaState;      // keep a state for each schema,
    // every schema has one state
   
    ChocOptions _chocolateOptions;          // UI options object
    ConversionOptions _conversionOptions;   // schema converter options
    ChocFrame  _guiChocolateFrame;

    /**
     * Created only by loadState, and filled by the "value correspondences:" branch of
     * loadParseLine, so that branch needs loadState to have run first. Being transient, it is
     * skipped by Java serialization.
     */
    transient Vector mustAddVC;

    // these are destroyed after setting up the DB design
    private Vector nicknames;

    private Vector views;//ChocView objects
    private Vector contextViews;
    private Vector overallViews;
    /**
     * Read and written only through the synchronized accessors below, so a change made on one
     * thread is seen by the others.
     */
    private boolean stateUpdating = false;

    public ChocModel()
    {
    	CommonTrace trace = null;
		if (CommonTrace.isTrace()){
			trace = CommonTrace.create("com.ibm.clio.chocolate", "ChocModel",this,
		     "ChocModel()");}
		
        schemaState = new ChocSchemaState(this); 
        _chocolateOptions = new ChocOptions();
        // Overrides the false namespace default that the ChocOptions constructor applies.
        _chocolateOptions.setNamespace(true);

        // The generator receives the options' own ConversionOptions instance, the same one that
        // getConversionOptions returns.
        _schemaGenerator = new SchemaGenerator(this, _chocolateOptions.getConversionOptions());
        _guiChocolateFrame = null;
        
        nicknames = new Vector();
        views     = new Vector();
        contextViews = new Vector();
        overallViews = new Vector();
        
		CommonTrace.exit(trace);
    }

    // Accessors (should convert to ChocMappingState/ChocSchemaState, 
    // polymorphic problems require several casts
    public SchemaGenerator getSchemaGenerator() {return _schemaGenerator;}
    public ChocSchemaState getSchemaState() {return schemaState;}
    public RelationalSchema getTargetSchema() {return schemaState.getTargetSchema();}
    
    /**
     * Both scratchTarget and loadState install ChocMappingState instances, which keeps the cast in
     * getChocMapState valid.
     */
    protected MappingState createMappingState(){return new ChocMappingState(this);}
    
    public ChocMappingState getChocMapState() {return (ChocMappingState) super.getMappingState();}
  
    public ChocOptions getChocOptions() {return _chocolateOptions;}

    public SchemaEditor getSchemaEditor() {
        // Returns null when no frame is attached; loadState treats that as model-only mode.
        return _guiChocolateFrame == null ? null : _guiChocolateFrame.getCurrentSchemaEditor() ;
    }
    
    /**
     * Throws ClassCastException for any frame that is not a ChocFrame.
     */
    public void setFrame(ClioFrame frame){super.setFrame(frame);_guiChocolateFrame = (ChocFrame) frame;}
    
    /* Chocolate uses its own engine, which creates the chocolate
     * value correspondences.
     */
    protected void initEngine()
    {
        _clioEngine = new ChocEngine();
    }

    public ChocEngine getChocolateEngine()
    {
        // Valid only while initEngine's ChocEngine is installed; after cleanUp this returns null.
        return (ChocEngine)_clioEngine;
    }
    
    public synchronized boolean isStateUpdating() {return stateUpdating;}
    public synchronized void setStateUpdating(boolean b) {stateUpdating =b;}
    
    private ChocMappingState createChocolateMappingState() 
	{
	    return new ChocMappingState(this);
	}
	 
	private ChocSchemaState createChocolateSchemaState() {
	        return new ChocSchemaState(this);
	}
	
	private void setSchemaState(ChocSchemaState state)
	{
	     schemaState = state;
	}
	
	protected void setSchemaManager() 
	{
	    _schemaMgr = new SchemaManager(this);
	}
	
	
	public void scratchTarget()
	{
	    // Reads the first source schema's file before any state is replaced. Throws
	    // ArrayIndexOutOfBoundsException if there are no source schemas.
	    String source = ((SchemaWrapper)getSchemaManager().getSourceSchemas().elementAt(0)).getFile();
	    
	     setMappingState(createChocolateMappingState());  
	     setSchemaState(createChocolateSchemaState());
	    _schemaGenerator = new SchemaGenerator(this, _chocolateOptions.getConversionOptions());
	    _schemaMgr.refreshModel(this, true);
	    _guiChocolateFrame.resetModel(this);
	    _guiChocolateFrame.updateSchemas(2); // target side
	    try {
	    // The argument is the same tab-separated form as the lines under a "schema:" command.
	    // Failures are printed and swallowed, which leaves the target side reset.
	    getSchemaManager().reloadSchema("SOURCE\tXML\t"+source+"\t"+source);
	    }
	    catch(Exception x) {
	        System.out.println(x);
	    }
	}
	
	public void loadState(File file) throws IOException, ClassNotFoundException
	{  
	  
	    // first, reset to scratch  
	    setMappingState(createChocolateMappingState());
	    setSchemaState(createChocolateSchemaState());
	    _schemaMgr.refreshModel(this, true);
	    mustAddVC = new Vector();
	  
	    // A freshly loaded state starts out unmodified.
	    getMappingState().setDirtyFlag(false);
	  	 	   
	    // read in the state file to re-create the mapping state
	    FileInputStream stateFileInput = new FileInputStream(file);
	    BufferedReader reader = new BufferedReader(new InputStreamReader(stateFileInput));

	    // process lines following the conventions of loadParseLine()
	    int linenum=1;
	    String line = reader.readLine();
	    while (line != null)
	    {
	      // Lines are trimmed before the check, so lines holding only whitespace count as blank
	      // and are skipped.
	      line = line.trim();
	      if (line.length() == 0)
	        ;
	      else
	      {
	        try
	        {
	          // loadParseLine may consume further lines and returns the number of the last line it
	          // read. The increment below then numbers the next line. A parse error is printed and
	          // reading carries on with the following line.
	          linenum = loadParseLine(reader, line, linenum);
	        }
	        catch(Exception x)
	        {
	          System.err.println(
	            "Parse Error reading state from " + file.getName()+".");
	          x.printStackTrace();
	        }
	      }
	      line = reader.readLine();
	      linenum++;
	    }
	    reader.close();
	    stateFileInput.close();
	    
	    // In model-only mode the queued correspondences are never added to the mapping state, and
	    // the target schema file is not read.
	    if (getSchemaEditor() == null) return; /* get out if in model-only mode */
	    getSchemaEditor().updateModel(this); 
	    // Correspondences are added and drawn in file order.
	    for (int i = 0; i < mustAddVC.size(); i++) {
	      ChocVC ddlvc = (ChocVC)mustAddVC.elementAt(i);
	      
	      /* set engine and model: */
	      getChocMapState().addChocolateVC(ddlvc);
	      
	      /* set visual stuff: */
	      getSchemaEditor().drawCorrespondence(ddlvc);
	    }
		    
	    //now, retrieve the target schema itself.
	    String schemaFileName = ((SchemaWrapper)getSchemaManager().getTargetSchemas().elementAt(0)).getSchemaName()+".dat";
	    // The file name is the first target schema's name plus ".dat", a relative path resolved
	    // against the working directory.
	    ObjectInputStream targetSchemaFile = new ObjectInputStream(new FileInputStream(schemaFileName));
	    RelationalSchema reSchema = (RelationalSchema)targetSchemaFile.readObject();
	    getSchemaState().setTargetSchema(reSchema);
	   
	    AssociativeArray a = getEngine().getInternalEngine().getContext().collectSchemaRoots(2, 0);
	    // The warning appears only when the first target schema is not relational; its text
	    // appends the first key of the collected roots.
	    if(!((SchemaWrapper)_schemaMgr.getTargetSchemas().elementAt(0)).isRelationalSchema()){
	        javax.swing.JOptionPane.showMessageDialog(null, new String("WARNING: Target schema is not relational!"+a.keyAt(0)),"",JOptionPane.WARNING_MESSAGE);
	        }
	    
	   
	}
	
	protected int loadParseLine(BufferedReader reader, String line, int linenum)
	  throws Exception
	{
	  // An @@_ line is a "command" line with instructions on how to reconstruct something
	  // other lines are arguments
	  if (line.startsWith("@@_"))
	  {
	    // interpret command and create required object from
	    // succeding lines
	    String oper = line.substring("@@_".length());

	    if (oper.startsWith("//"))
	    {
	      // comment -- ignore
	      return linenum;
	    }

	    else if (oper.startsWith("date:"))
	    {
	      return linenum;
	    }

	    else if (oper.startsWith("schema:"))
	    {
	      // reload schemas in the sequence presented in the file
	      line = reader.readLine();
	      ++linenum;
	      // Only the check uses the trimmed line; reloadSchema receives the line untrimmed.
	      while (line != null && ! line.trim().startsWith("@@_"))
	      {
	        getSchemaManager().reloadSchema(line);
	        line = reader.readLine();
	        ++linenum;
	      } // while
	      // A null line means end of file, so the caller's next readLine also returns null and its
	      // loop ends.
	      if (line != null)
	        linenum = loadParseLine(reader, line, linenum);
	      return linenum;
	    }
	    else if (oper.startsWith("value correspondences:"))
	    {
	      // put instances back, in the order listed
	      line = reader.readLine();
	      ++linenum;
	      while (line != null && ! line.trim().startsWith("@@_"))
	      {
	        /* add to model only, to avoid double-add to engine: */
	        ChocVC vc = (ChocVC)getEngine().createCorrespondence(line);
	        mustAddVC.add(vc);
	        
	        line = reader.readLine();
	        ++linenum;
	      } // while
	      if (line != null)
	        linenum = loadParseLine(reader, line, linenum);
	      return linenum;
	    }

	    else if (oper.startsWith("cover:"))
	    {
	      // The cover manager reads directly from the same reader and reports the last line number
	      // it consumed.
	      return getEngine().getCoverManager().fromFile(reader, linenum);
	    }
	    else
	      throw new Exception("Unknown command '" + oper + "' at line " + linenum + ".");
	  } // line starts with '@@_'
	  return linenum;
	}
	
	 public void assignSourceData(File source) {
	        
	        CommonTrace trace = null;
			if (CommonTrace.isTrace()){
				trace = CommonTrace.create("com.ibm.clio.chocolate", "ChocModel",this,
			     "assignSourceData(File source)",new Object[]{source});}
			
	        getSchemaManager().addSourceData(source);
	        // FILE_SRC is inside the accepted 0..MaxOptions-1 range, so the option always changes.
	        // makeDirty marks the options dirty whatever the setter does.
	        getChocOptions().setFilepathOption(ChocOptions.FILE_SRC);
	        getChocOptions().makeDirty();
	     
			CommonTrace.exit(trace,1);
	    }
	 
	 /* stuff used later for the generateddmcommand */
	 public void addChocNickname(ChocNickname nickname) {
		 // Duplicate names are kept; getChocNickname returns the first one added.
		 nicknames.add(nickname);
	 }
	 
	  /**
	   * Returns the live vector, so changes made by callers affect this model.
	   */
	  public Vector getChocNicknames() {return nicknames;}

      public ChocNickname getChocNickname(String targetName) {
    	  
    	  CommonTrace trace = null;
  		if (CommonTrace.isTrace()){
  			trace = CommonTrace.create("com.ibm.clio.chocolate", "ChocModel",this,
  		     "getChocNickname(String name) ",new Object[]{targetName});}
  		
          ChocNickname nn = null;
	      // Linear scan in insertion order; returns null when no name matches.
	      for (int i = 0; i < nicknames.size(); i++) {
	          nn=(ChocNickname)nicknames.elementAt(i);
	          if (nn.getName().equals(targetName)) {
	        	  CommonTrace.exit(trace, nn);
	        	  return nn;
	          }
	      }
	      
	      CommonTrace.exit(trace, null);
	      
	      return null;
	  }
    
      public void addChocView(ChocView view) {views.add(view);}
      
      public void addContextView(ChocView view) {contextViews.add(view);}
      
      public Vector getChocViews() {return views;}
      
      public Vector getContextViews() {return contextViews;}
      
      /**
       * Installs new empty vectors rather than clearing the old ones, so vectors handed out
       * earlier keep their contents. This also restores the lists after cleanUp, though not
       * mustAddVC or the engine.
       */
      public void resetNicknamesAndViews() {
    	  nicknames = new Vector();
    	  contextViews = new Vector();
    	  views = new Vector();
    	  overallViews = new Vector();
      }
    
      /**
       * Calls toString on the target schema, so it throws NullPointerException while none is set.
       */
      public String dump() { return "ChocolateModel: targetSchema = "+ getTargetSchema().toString() + 
                                    ", VCs = " + getChocMapState().getChocolateVCs().toString();}

    /**
     * @return Returns the overallViews.
     */
    public Vector getOverallViews() {return overallViews;}
    
    public void addOverallView (ChocView view) {overallViews.add(view);}
    
    /**
     * After this, the list getters return null and the adders, getChocNickname and
     * getChocolateEngine callers fail until resetNicknamesAndViews or a reload.
     */
    public void cleanUp() {
    	nicknames = null;
    	views = null;
    	contextViews = null;
    	overallViews = null;
    	mustAddVC = null;
    	_clioEngine = null;
    }
    
}
