package com.ibm.clio.nrengine;

import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.nrengine.util.Pair;

/**
 * Path and type queries of the engine on the schemas registered on a side (1 = source,
 * 2 = target).
 */
public interface IEngine
{
  /** How often a recursive type is expanded along one path. */
  int getMaxRecursiveDepth();

  /** Every atomic leaf under xpath: path (in the style of xpath, no artificial steps) to AtomicType. */
  AssociativeArray getLeafPaths(String xpath, int depth, int side);

  /** The node at xpath (first entry) and its child elements and attributes: path to Type. */
  AssociativeArray getChildrenPaths(String xpath, int level, int side);

  /** True if the last step of xpath is an attribute. */
  boolean isAttribute(String xpath);

  /**
   * Schema roots and named type definitions of both sides, through which type variables are
   * expanded.
   */
  Context getContext();

  /** The label and the expanded type at xpath; throws if the path leads nowhere. */
  Pair getLeafForXPath(String xpath, int side) throws EngineException;
}
