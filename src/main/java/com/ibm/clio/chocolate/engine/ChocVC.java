/*
 * Keeps its own external target path, copied from xTarget when constructed, next to the paths
 * passed to the superclass. getTargetPath and setTargetPath read and replace only this copy, so
 * retargeting a correspondence does not pass the new path to the superclass.
 */
package com.ibm.clio.chocolate.engine;

import com.ibm.clio.nrengine.ValueCorrespondence;
import com.ibm.db2.tools.common.CommonTrace;

import java.util.Vector;

public class ChocVC extends ValueCorrespondence
{
  String _xternTargetPath;

  /*
   * Constructor
   */
  public ChocVC(Vector xSources, Vector iSources, String xTarget, String iTarget, String label)
  {
    super(xSources, iSources, xTarget, iTarget, label);
    
    _xternTargetPath = new String(xTarget);
 
    CommonTrace tracer = null;
    if (CommonTrace.isTrace())
      tracer = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocVC", 
        this, "ChocVC(Vector sources, String target)", 
          new Object[] {xSources, xTarget});
    
    CommonTrace.exit(tracer);
  }

  public String toString()
  {
  	// The text form is the superclass's file form.
  	return super.toFile();
  }

  public String getTargetPath()
  {
    return _xternTargetPath;
  }
  
  public void setTargetPath(String _path)
  {
    _xternTargetPath = _path;
  }
  
}
