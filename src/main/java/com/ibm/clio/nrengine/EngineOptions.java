package com.ibm.clio.nrengine;

/**
 * Options of the engine.
 */
public class EngineOptions
{
  // at least 2: SchemaGenerator counts a type before it descends into it
  private int maxRecursiveDepth = 3;

  /**
   * Nothing in this class sets the value, so it stays 3.
   */
  public int getMaxRecursiveDepth()
  {
    return maxRecursiveDepth;
  }
}
