package com.ibm.clio.nrengine;

/**
 * The value a mapping query assigns to a target element: nothing, a source value, a function of
 * source values, a reference to another target element, or a constant.
 */
public class Mapping
{
  public static final int UNDEFINED = 0;
  public static final int SOURCE = 1;
  public static final int FUNCTION = 2;
  public static final int TARGET_REFERENCE = 3;
  public static final int CONSTANT = 4;

  /**
   * Only FUNCTION and TARGET_REFERENCE can be asked for; the other kinds look alike from outside.
   */
  private int kind;

  public Mapping(int kind)
  {
    this.kind = kind;
  }

  public boolean isFunction()
  {
    return kind == FUNCTION;
  }

  public boolean isTargetReference()
  {
    return kind == TARGET_REFERENCE;
  }
}
