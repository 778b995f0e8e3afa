package com.ibm.clio.chocolate.engine;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.schemaEditor.SchemaEditor;
import com.ibm.clio.mappings.MappingState;
import com.ibm.clio.nrengine.filters.XPathEngineOld;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalAttribute;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalSchema;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;
import com.ibm.db2.tools.common.CommonTrace;

import java.util.Vector;

/*
 * ChocMappingState:
 *   - extends com.ibm.clio.mappings.MappingState to represent the mapping of DB2 Chocolate
 *     using Chocolate.ChocModel
 *   - uses ChocVC instead of ValueCorrespondence
 *   - uses ChocModel instead of ClioModel
 */
public class ChocMappingState extends MappingState
{
  private final static transient boolean debug = false;

  private Vector chocolateVCs;
  
  /**
   * Every method that changes chocolateVCs or a target path sets this flag; ChocEngine clears it
   * through makeClean after building statements.
   */
  private boolean dirty; // set whenever the mapping has been changed

  private boolean isCmdLine; // is Chocolate started as command line Tool or from GUI?

  // Constructor
  public ChocMappingState(ChocModel chocolateModel)
  {
    super(chocolateModel);
    CommonTrace tracer = null;
    if (CommonTrace.isTrace())
      tracer = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocMappingState", 
        this, "ChocMappingState() ", new Object[0]);
    
    // A new mapping state starts dirty, so the first call that asks for statements always builds
    // them.
    initChocolateVCs();
    dirty = true;
    CommonTrace.exit(tracer);
  }

  public boolean isDirty()
  {
    return dirty;
  }
  
  public void makeClean()
  {
    dirty = false;
  }
  
  
  public void initChocolateVCs()
  {
    chocolateVCs = new Vector();
    dirty = true;
  }


  /**
   * create and return a new ChocolateVC
   * @param sourcePaths
   * @param targetPath
   */
  public ChocVC createChocolateVC(Vector sourcePaths, String targetPath)
  {
    CommonTrace tracer = null;
    if (CommonTrace.isTrace())
      tracer = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocMappingState", 
        this, "createChocolateVC(Vector sourcePaths, String targetPath)", 
          new Object[] {sourcePaths, targetPath});
    
    ChocVC chocVC = (ChocVC)clioModel.getEngine().createCorrespondence(sourcePaths, targetPath, null);
    addChocolateVC(chocVC);
    
    CommonTrace.exit(tracer, chocVC);
    return chocVC;
  }


  /**
   * create ChocolateVC for 1 source path
   * @param sourcePath
   * @param targetPath
   */
  public ChocVC createChocolateVC(String sourcePath, String targetPath)
  {
    CommonTrace tracer = null;
    if (CommonTrace.isTrace())
      tracer = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocMappingState", 
        this, "createChocolateVC(String sourcePath, String targetPath)", 
          new Object[] {sourcePath, targetPath});
    
    Vector vPath = new Vector(1);
    vPath.add(sourcePath);
  
    CommonTrace.exit(tracer);
    return createChocolateVC(vPath, targetPath);
  }
  
  
  /**
   * add a given chocVC to the internal list of ChocVCs
   * @param vc
   */
  public void addChocolateVC(ChocVC vc)
  {
    CommonTrace tracer = null;
    if (CommonTrace.isTrace())
      tracer = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocMappingState", 
        this, "addChocolateVC(ChocVC vc)", new Object[] {vc});

    chocolateVCs.add(vc);
    dirty = true;
    
    CommonTrace.exit(tracer);
  }
  
  
  /**
   *  check if the VCs contain a correpondency for the given (source)paths with (target)leaf label
   * @param sourcePaths
   * @param target
   */
  public boolean containsVC(Vector sourcePaths, String target)
  {
    CommonTrace tracer = null;
    if (CommonTrace.isTrace())
      tracer = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocMappingState", 
        this, "containsVC(Vector sourcePaths, String targetPath)", 
          new Object[] {sourcePaths, target});

    Vector linesOfVCs = new Vector(1);
    linesOfVCs = getIncomingVCs(target);
    ChocVC vc;
    // An empty source list never matches, even when the target has correspondences.
    if ((linesOfVCs.size() > 0) && (sourcePaths.size() > 0)) {
	    for(int i = 0;i < linesOfVCs.size();i++) {
	    	vc = (ChocVC)linesOfVCs.elementAt(i);
	    	// Vector.equals compares the elements in order, so the same paths in a different order
	    	// do not count as a match.
	    	if (sourcePaths.equals(vc.getSourcePaths())) {
  	      CommonTrace.exit(tracer, true);
	    		return true;
	    	}	
	    }
    }
      
    CommonTrace.exit(tracer, false);
    return false;
  }
  
 
  /**
   *  remove the given VC from the ChocVCs if existing.
   * @param vc
   */
  public void removeVC(ChocVC vc)
  {
    if (vc != null) {
	    chocolateVCs.remove(vc);
	  }
  		// The flag is set even when vc is null or was not in the list.
  		dirty = true;
  }
  
  
  /**
   *  checks if the mappingstate contains a ValueCorrespondence
   *  having the given targetpath
   * @param targetPath
   */
  public boolean containsVCwithTargetPath(String targetPath)
  {
  	// getIncomingVCs returns null for a null path, and that case counts as no correspondence.
  	Vector vcs = getIncomingVCs(targetPath);
  	
  	// if there are VCs, return true.
  	if (vcs != null && vcs.size()>0)
  		return true;
  	return false;
  }
  
  
  
  /**
   *  return all Chocolate VCs as internal datatype
   */
  public Vector getChocolateVCs()
  {
    return chocolateVCs;
  }
  
  /**
   *  return all Chocolate VCs as external datatype
   */
  public Vector getValueCorrespondences()
  {
    return chocolateVCs;
  }
  
  
  public String getLocalLabelAt(int index)
  {
    return SchemaEditor.getColumnTitel();
  }

  /**
   * remove all ChocVCs from the mapping for
   * a given target LEAF!
   * (one Tuple)
   * @param targetPath
   */
  public void removeTargetLeaf(String targetPath)
  {
    // For a null targetPath this vector is null, and removeAll(null) throws NullPointerException.
    Vector vcsToRemove = getIncomingVCs(targetPath);

    // remove all now
    chocolateVCs.removeAll(vcsToRemove);
    dirty = true;
  }
  
  /**
   * remove all Choc VCs from the mapping which start from a given
   * target COLLECTION!
   * (a prefix, resulting from a table)
   * @param targetPath
   */
  public void removeTargetCollection(String targetPath)
  {
   Vector vcsToRemove = new Vector();
   int size = chocolateVCs.size();
   
   for (int j=0; j<size; j++)
   {
     ChocVC vc = (ChocVC) chocolateVCs.elementAt(j);
     // The path must equal the collection path or continue it with a "/" step.
     String vcTargetPath = vc.getTargetPath();
     if (vcTargetPath.equals(targetPath)
         || vcTargetPath.startsWith(targetPath.endsWith("/") ? targetPath : targetPath + "/"))  {
       vcsToRemove.add(vc);
     }
   }
   // remove all collected VCs
   chocolateVCs.removeAll(vcsToRemove);
   dirty = true;
  }
  
  /**
   *  return all incoming VCs to the target leaf
   * @param targetLeafPath
   */
  public Vector getIncomingVCs(String targetLeafPath)
  {
    CommonTrace tracer = null;
    if (CommonTrace.isTrace())
      tracer = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocMappingState", 
        this, "getIncomingVCs(String targetLeafPath)", new Object[] {targetLeafPath});
    
    Vector incomingVCs = new Vector(1);
    int size = chocolateVCs.size();

    if (targetLeafPath == null)
    {
      CommonTrace.exit(tracer, null);
      return null;
    }
    // iterate over all chocVCs
    for (int j=0;j<size;j++)
    {
      ChocVC vc = (ChocVC) chocolateVCs.elementAt(j);
      // tree paths carry dummyN/*/# steps, the VCs real paths: both are compared as real paths
      if (XPathEngineOld.getRealXPath(vc.getTargetPath()).equals(XPathEngineOld.getRealXPath(targetLeafPath)))
      {
        incomingVCs.add(vc);
      }
    }
  
    CommonTrace.exit(tracer, incomingVCs);
    return incomingVCs;
  }
  
  /**
   *  return all incoming VCs for this table
   * @param tablePath
   */
  public Vector getIncomingVCsForTable(String tablePath)
  {
    Vector incomingVCs = new Vector(1);
    int size = chocolateVCs.size();

    if (tablePath == null)
    {
      return null;
    }
    // Both paths are reduced with getRealXPath before the comparison. A target path counts when
    // it equals the table path or continues it with a "/" step.
    String realTablePath = XPathEngineOld.getRealXPath(tablePath);
    // iterate over all chocVCs
    for (int j=0;j<size;j++)
    {
      ChocVC vc = (ChocVC) chocolateVCs.elementAt(j);
      String vcTargetPath = XPathEngineOld.getRealXPath(vc.getTargetPath());
      // does targetPath start with the table path
      if (vcTargetPath.equals(realTablePath)
          || vcTargetPath.startsWith(realTablePath.endsWith("/") ? realTablePath : realTablePath + "/"))
      {
        incomingVCs.add(vc);
      }
    }
  
    return incomingVCs;
  }
  
  
  /**
   *  return all outgoing VCs from the source leaf
   * @param sourceLeafPath
   */
  public Vector getOutgoingVCs(String sourceLeafPath)
  {
    Vector outgoingVCs = new Vector(1);
    int size = chocolateVCs.size();

    // iterate over all chocVCs
    for (int j=0;j<size;j++)
    {
      ChocVC vc = (ChocVC) chocolateVCs.elementAt(j);
      // Only the first source path is compared, so a correspondence with several sources is found
      // only through its first one.
      if (XPathEngineOld.getRealXPath((String) vc.getSourcePaths().elementAt(0)).equals(XPathEngineOld.getRealXPath(sourceLeafPath)))
      {
        outgoingVCs.add(vc);
      }
    }
  
    return outgoingVCs;
  }
  
  
  /**
   * updates all Corresponding LeafVCs to a renaming of
   * an attribute
   * @param targetPath - the old path
   * @param newTargetPath - the new path
   */
  public void updateVCsAttribute(String targetPath, String newTargetPath)
  {
    Vector updateVCSs = getIncomingVCs(targetPath);
    // getIncomingVCs returns null for a null targetPath, and the loop would then throw.
    for (int i=0; i<updateVCSs.size();i++)
    {
      ChocVC vc = (ChocVC) updateVCSs.elementAt(i);
      vc.setTargetPath(newTargetPath);
    }
    dirty = true;
  }
  
  /**
   * updates all Corresponding table leaves VCs to a renaming of
   * a table
   * CAUTION only works for leaf elements!! 
   * @param tablePath - the old path
   * @param newTablePath - the new path
   */
  public void updateVCsTable(String tablePath, String newTablePath)
  {
    Vector updateVCSs = getIncomingVCsForTable(tablePath);
    // replace the table part of each target path
    for (int i=0; i<updateVCSs.size();i++)
    {
      ChocVC vc = (ChocVC) updateVCSs.elementAt(i);
      // The atom part is cut by the length of the old table path. Example: with tablePath "/A" and
      // target "/A/x", the atom part is "/x" and the new target is newTablePath+"/x". Only targets
      // that start with the table path are selected.
      // The VCs carry real paths, the tree gives tree paths: both table paths are made real.
      String atomPart = vc.getTargetPath().substring(XPathEngineOld.getRealXPath(tablePath).length());
      vc.setTargetPath(XPathEngineOld.getRealXPath(newTablePath)+atomPart);
    }
    dirty = true;
  }
  
  public void generateInitialMapping(ChocModel chocModel)
  {
    CommonTrace tracer = null;
    if (CommonTrace.isTrace())
      tracer = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocMappingState", 
        this, "generateInitialMapping(com.ibm.clio.chocolate.ChocModel chocModel)", 
          new Object[] {chocModel});
    RelationalTable table;
    RelationalAttribute attribute;
    RelationalSchema target = chocModel.getTargetSchema();
    
    // nothing to map without target relations
    if ((target.getNumRelations() == 0))
      return;
    
    Vector vc = new Vector();
    String targetPath, tablePath, attrPath;
    
    // loop through Target Candidates
    for (int j=0; j<target.getNumRelations(); j++)
    {
      // get table
      table = target.getRelationalTable(j);
      if (CommonTrace.isTrace())
        CommonTrace.write(tracer, table.getName());

      tablePath = table.getTablePath();
      // iterate over attributes
      for (int i=0; i<table.getNumAttributes(); i++)
      {
        attribute = table.getAttribute(i);
        if (CommonTrace.isTrace())
          CommonTrace.write(tracer, attribute.getName());
        // skip attributes which were generated for relational representation
        if (attribute.isArtificialFK() || attribute.isArtificialPK())
          continue;
        
        attrPath = attribute.getSourceXPath();
        if (attrPath == null)
          continue;
        else  // paths are made to start with a "/"
        {
          // The target path is the table path, "/" and the attribute name, with a leading "/"
          // added when missing. Example: table "T" with attribute "a" gives "/T/a".
          targetPath = tablePath +"/" + attribute.getName();
          if (!targetPath.startsWith("/"))
            targetPath = "/" + targetPath;

          Vector sourcePath = new Vector(1);

          if (!attrPath.startsWith("/"))
            attrPath = "/" + attrPath;
          sourcePath.add(attrPath);
          // The correspondence goes through the model's mapping state rather than this object, and
          // it is added there, which marks that state dirty.
          chocModel.getChocMapState().createChocolateVC(sourcePath, targetPath);
        }     
      }
    }  
    CommonTrace.exit(tracer, chocModel.getMappingState());
  }

  public String toString()
  {
  	StringBuffer sb = 
  		new StringBuffer();
  	sb.append("\nThe current Mappingstate:");
  	for (int i=0;i<chocolateVCs.size();i++)
  		sb.append("\n"+chocolateVCs.elementAt(i));
  	
  	return sb.toString();
  }
  

}
