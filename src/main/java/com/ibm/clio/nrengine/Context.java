package com.ibm.clio.nrengine;

import com.ibm.clio.nrengine.filters.XSDQName;
import com.ibm.clio.nrengine.syntax.types.FreshType;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.TypeVariable;
import com.ibm.clio.nrengine.util.AssociativeArray;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The type environment of an engine. Per side (1 = source, 2 = target) it holds the roots of the
 * registered schemas (XSDQName to root Type, in registration order) and the named type
 * definitions (name to Type) that type variables refer to.
 */
public class Context
{
  /**
   * Slot 0 stays null so that sides 1 and 2 index the arrays directly; any other side throws.
   */
  private AssociativeArray[] roots = { null, new AssociativeArray(), new AssociativeArray() };
  private Hashtable[] types = { null, new Hashtable(), new Hashtable() };
  // variable name to its resolved type, so that every expansion of a name gives the same object
  private Hashtable expanded = new Hashtable();

  /**
   * The roots registered on a side. The flag selects nothing: all roots are returned.
   */
  public AssociativeArray collectSchemaRoots(int side, int flag)
  {
    return roots[side];
  }

  /**
   * Registers a root element on a side; a root of the same name is replaced.
   */
  public void addRoot(int side, XSDQName name, Type type)
  {
    // The catch below implies addElement refuses a key already present, so the old entry is
    // removed first to make this a replace.
    roots[side].removeElement(name);
    try {
      roots[side].addElement(name, type);
    } catch (Exception e) { /* removed above */ }
  }

  /**
   * Defines the named type that type variables of this name stand for.
   */
  public void defineType(int side, String name, Type type)
  {
    types[side].put(name, type);
    // Cached expansions may rest on the old definition, so all of them are dropped.
    expanded.clear();
  }

  /**
   * Removes the roots and type definitions of a side.
   */
  public void clear(int side)
  {
    roots[side] = new AssociativeArray();
    types[side].clear();
    expanded.clear();
  }

  /**
   * The definition of a named type (which may itself be a type variable), looked up on the
   * source side first; a recursive reference "X_ClioRecursiveType_" stands for X. Null if unknown.
   */
  public Type lookupType(String name)
  {
    // When both sides define a name, the source side's definition wins.
    Type t = (Type) types[1].get(name);
    if (t == null)
      t = (Type) types[2].get(name);
    // "Order_ClioRecursiveType_" is looked up as "Order"; the suffix is stripped once per call,
    // recursively.
    if (t == null && name.endsWith("_ClioRecursiveType_"))
      t = lookupType(name.substring(0, name.length() - "_ClioRecursiveType_".length()));
    return t;
  }

  /**
   * Follows the definitions from the variable until a type that is not a variable. An unknown
   * name or a cycle of variables gives a FreshType. The result for a name is kept, so the same
   * object is returned every time.
   */
  Type expand(TypeVariable var)
  {
    Type t = (Type) expanded.get(var.getName());
    if (t != null)
      return t;
    Vector seen = new Vector();
    for (t = var; t instanceof TypeVariable; ) {
      String name = t.getName();
      // A name met a second time means a cycle of variables: A -> B -> A stops here and gives
      // FreshType("A").
      t = seen.contains(name) ? null : lookupType(name);
      seen.add(name);
      if (t == null)
        t = new FreshType(name);
    }
    // Cached under the starting name only; names passed on the way are expanded again when asked
    // for.
    expanded.put(var.getName(), t);
    return t;
  }
}
