package com.ibm.clio.nrengine;

/**
 * Receives progress messages while the engine works, e.g. while a schema is loaded.
 */
public interface EngineCallBackInterface
{
  void progressReport(String msg);
}
