package com.ibm.clio.nrengine;

import com.ibm.clio.nrengine.filters.XSDQName;
import com.ibm.clio.nrengine.support.EngineResources;
import com.ibm.clio.nrengine.syntax.types.AtomicLabel;
import com.ibm.clio.nrengine.syntax.types.AtomicType;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.SetType;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.TypeVariable;
import com.ibm.clio.nrengine.syntax.types.UnionType;
import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.nrengine.util.DuplicateException;
import com.ibm.clio.nrengine.util.Pair;
import com.ibm.db2.tools.common.CommonTrace;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The nested-relational engine of a model: its options, the context with the schemas registered
 * on each side (1 = source, 2 = target) and the cover. The engine is its own internal engine.
 * The event queue and the log are shared by every engine in the process.
 *
 * Paths: a real path names elements and attributes ("/doc/order/@id"); the tree (internal) form
 * adds the artificial steps of the type model: "dummyN" fields, "*" for a set member and "#" for
 * a union member. Both forms are accepted wherever a path is read.
 */
public class Engine implements IEngine
{
  /**
   * Static: every Engine, in every model, adds to and clears this one queue.
   */
  private static EventManager eventManager = new EventManager();
  private static Log log = new Log();

  private EngineOptions options;
  private Context context = new Context();
  private CoverManager coverManager = new CoverManager();

  public Engine(EngineOptions options)
  {
    CommonTrace tracer = null;
    if (CommonTrace.isTrace())
      tracer = CommonTrace.create("com.ibm.clio.nrengine", "Engine",
        this, "Engine(EngineOptions options)", new Object[] {options});
    this.options = options;
    CommonTrace.exit(tracer);
  }

  public static EventManager getEventManager()
  {
    return eventManager;
  }

  public static Log getLog()
  {
    return log;
  }

  /**
   * Queues the exception as an event; it is not thrown.
   */
  public static void LOG(EngineException e) throws EngineException
  {
    // Only queued; callers that want the error raised throw it themselves, as
    // createCorrespondence(String) does.
    eventManager.add(e);
  }

  public IEngine getInternalEngine()
  {
    return this;
  }

  public EngineOptions getOptions()
  {
    return options;
  }

  public CoverManager getCoverManager()
  {
    return coverManager;
  }

  public Context getContext()
  {
    return context;
  }

  public int getMaxRecursiveDepth()
  {
    return options.getMaxRecursiveDepth();
  }

  /**
   * The type a variable stands for, never a variable; the same object for the same name every
   * time, a FreshType if the name is not defined.
   */
  public Type expandType(TypeVariable var)
  {
    return context.expand(var);
  }

  /**
   * The label of the element or attribute at path, null if there is none.
   */
  public AtomicLabel findLabelFor(String path, int side)
  {
    return label(resolve(path, side));
  }

  private static AtomicLabel label(Vector steps)
  {
    // Walks back past the "*" and "#" steps, whose label is null, so a path ending in a set or
    // union member still gets the label of the field above it.
    for (int i = steps == null ? -1 : steps.size() - 1; i >= 0; i--)
      if (((Object[]) steps.elementAt(i))[0] != null)
        return (AtomicLabel) ((Object[]) steps.elementAt(i))[0];
    return null;
  }

  /**
   * One Object[] {label, declared type, expanded type, step} for the root and for each element,
   * attribute and dummy field on the way to path; null if there is no such path.
   */
  public Vector findTypePathFor(String path, int side)
  {
    Vector steps = resolve(path, side);
    // Drops only the "*" and "#" steps; "dummyN" fields carry labels and stay.
    for (int i = steps == null ? -1 : steps.size() - 1; i >= 0; i--)
      if (((Object[]) steps.elementAt(i))[0] == null)
        steps.removeElementAt(i);
    return steps;
  }

  public Pair getLeafForXPath(String xpath, int side) throws EngineException
  {
    Vector steps = resolve(xpath, side);
    if (steps == null)
      throw new EngineException(EngineResources.getString(EngineResources.ENG_COULD_NOT_FIND_ELEMENT, xpath),
        EngineResources.getString(EngineResources.ENG_CHECK_SPELLING), EngineException.WARNING);
    // The expanded type of the last step, so never a TypeVariable.
    return new Pair(label(steps), ((Object[]) steps.lastElement())[2]);
  }

  /**
   * Leaves are keyed by their path in the style of xpath, without artificial steps. The depth is
   * not limited: only a recursive type stops, after getMaxRecursiveDepth() expansions.
   */
  public AssociativeArray getLeafPaths(String xpath, int depth, int side)
  {
    AssociativeArray leaves = new AssociativeArray();
    Vector steps = resolve(xpath, side);
    if (steps != null)
      leaves((Type) ((Object[]) steps.lastElement())[2],
        xpath.endsWith("/") ? xpath.substring(0, xpath.length() - 1) : xpath, leaves, new Vector());
    return leaves;
  }

  /**
   * The node itself and its children one element or attribute below; the level is not used.
   */
  public AssociativeArray getChildrenPaths(String xpath, int level, int side)
  {
    AssociativeArray children = new AssociativeArray();
    Vector steps = resolve(xpath, side);
    if (steps != null) {
      Type t = (Type) ((Object[]) steps.lastElement())[2];
      // The node comes first, under xpath exactly as given.
      put(children, xpath, t);
      children(t, xpath, children);
    }
    return children;
  }

  public boolean isAttribute(String xpath)
  {
    // Only the last step counts: "/doc/@id" is an attribute, "/doc/@id/x" is not.
    return xpath.substring(xpath.lastIndexOf('/') + 1).startsWith("@");
  }

  /**
   * Creates the correspondence with the paths in both forms: sources on side 1, target on side 2.
   */
  public ValueCorrespondence createCorrespondence(Vector sources, String target, String label)
  {
    CommonTrace tracer = null;
    if (CommonTrace.isTrace())
      tracer = CommonTrace.create("com.ibm.clio.nrengine", "Engine", this,
        "createCorrespondence(Vector sources, String target, String label)", new Object[] {sources, target, label});
    ValueCorrespondence vc = new ValueCorrespondence(sources, internalize(sources, 1), target, internalize(target, 2), label);
    CommonTrace.exit(tracer, vc);
    return vc;
  }

  /**
   * Creates the correspondence saved as a ValueCorrespondence.toFile() line.
   */
  public ValueCorrespondence createCorrespondence(String line) throws EngineException
  {
    Object[] vc = ValueCorrespondence.read(line);
    if (vc == null) {
      EngineException e = new EngineException(EngineResources.getString(EngineResources.ENG_INVALID_VC, line),
        EngineResources.getString(EngineResources.ENG_VERIFY_SYNTAX), EngineException.FATAL);
      LOG(e);
      throw e;
    }
    return createCorrespondence((Vector) vc[0], (String) vc[1], (String) vc[2]);
  }

  /**
   * The paths in tree form; a quoted constant or a path not found is returned as given.
   */
  protected Vector internalize(Vector paths, int side)
  {
    Vector internal = new Vector();
    for (int i = 0; i < paths.size(); i++)
      internal.add(internalize((String) paths.elementAt(i), side));
    return internal;
  }

  protected String internalize(String path, int side)
  {
    // A leading double quote marks a constant, which is never resolved.
    Vector steps = path == null || path.startsWith("\"") ? null : resolve(path, side);
    if (steps == null)
      return path;
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < steps.size(); i++)
      sb.append('/').append(((Object[]) steps.elementAt(i))[3]);
    return sb.toString();
  }

  /**
   * Follows a real or tree path from a root of the side: one Object[] {label, declared type,
   * expanded type, tree step} per step taken, including the "*" and "#" steps (with a null label);
   * the last is the node itself. Empty steps are skipped. Null if the path leads nowhere.
   */
  private Vector resolve(String path, int side)
  {
    StringTokenizer st = new StringTokenizer(path, "/");
    AssociativeArray roots = context.collectSchemaRoots(side, 0);
    Vector steps = new Vector();
    // An empty path or "/" gives a null step, no root matches it and the result is null.
    String step = st.hasMoreTokens() ? st.nextToken() : null;
    // The first root registered with this local name wins; the namespace is not compared.
    for (int i = 0; i < roots.size() && steps.isEmpty(); i++) {
      XSDQName q = (XSDQName) roots.keyAt(i);
      if (q.getName().equals(step))
        add(steps, new AtomicLabel(step, q.getNamespace(), false, false, false), (Type) roots.elementAt(i), step);
    }
    while (!steps.isEmpty() && st.hasMoreTokens()) {
      step = st.nextToken();
      Type t = (Type) ((Object[]) steps.lastElement())[2];
      // An explicit "*" is taken only on a set; on anything else it is looked up like a field
      // name.
      if (step.equals("*") && t instanceof SetType)
        add(steps, null, ((SetType) t).getCollectionType(), step);
      else if (!step.equals("#") && !find(step, t, steps))
        return null;
    }
    return steps.isEmpty() ? null : steps;
  }

  /**
   * Looks a step up among the fields of t, passing through sets, unions and dummy fields, and
   * appends the steps taken.
   */
  private boolean find(String step, Type t, Vector steps)
  {
    // Every failed branch cuts steps back to this size, so only the way that succeeds stays.
    int n = steps.size();
    // The set's member is searched first with its "*" step already pushed; the setSize calls below
    // remove it if that fails.
    if (t instanceof SetType && find(step, add(steps, null, ((SetType) t).getCollectionType(), "*"), steps))
      return true;
    AssociativeArray fields = fields(t);
    for (int i = 0; fields != null && i < fields.size(); i++) {
      steps.setSize(n);
      if (t instanceof UnionType)
        add(steps, null, t, "#");
      AtomicLabel l = (AtomicLabel) fields.keyAt(i);
      Type ft = add(steps, l, (Type) fields.elementAt(i), l.getName());
      // Dummy fields are searched depth-first in field order, so the first match wins when a name
      // occurs under two of them.
      if (l.getName().equals(step) || (l.getName().startsWith("dummy") && find(step, ft, steps)))
        return true;
    }
    steps.setSize(n);
    return false;
  }

  // appends a step and returns its expanded type
  private Type add(Vector steps, AtomicLabel label, Type type, String step)
  {
    Type x = expand(type);
    // The declared type is kept for findTypePathFor; navigation uses the expanded one.
    steps.add(new Object[] {label, type, x, step});
    return x;
  }

  private void leaves(Type t, String path, AssociativeArray out, Vector seen)
  {
    // An atomic type has no fields, so after recording the leaf nothing below it is walked.
    if (t instanceof AtomicType)
      put(out, path, t);
    // Counts how often this very object is already on the current path; identity works because
    // expandType gives one object per name. With depth 3 a recursive type is opened three times on
    // one path.
    int n = 0;
    for (int i = 0; i < seen.size(); i++)
      if (seen.elementAt(i) == t)
        n++;
    if (n >= getMaxRecursiveDepth())
      return;
    seen.add(t);
    if (t instanceof SetType)
      leaves(expand(((SetType) t).getCollectionType()), path, out, seen);
    AssociativeArray fields = fields(t);
    for (int i = 0; fields != null && i < fields.size(); i++) {
      String name = ((AtomicLabel) fields.keyAt(i)).getName();
      leaves(expand((Type) fields.elementAt(i)), name.startsWith("dummy") ? path : path + "/" + name, out, seen);
    }
    // Popped on the way back so only ancestors are counted, not siblings.
    seen.removeElementAt(seen.size() - 1);
  }

  private void children(Type t, String path, AssociativeArray out)
  {
    // No depth check: it descends only through sets and dummy fields, never into named children.
    if (t instanceof SetType)
      children(expand(((SetType) t).getCollectionType()), path, out);
    AssociativeArray fields = fields(t);
    for (int i = 0; fields != null && i < fields.size(); i++) {
      String name = ((AtomicLabel) fields.keyAt(i)).getName();
      Type ft = expand((Type) fields.elementAt(i));
      if (name.startsWith("dummy"))
        children(ft, path, out);
      else
        put(out, path + "/" + name, ft);
    }
  }

  private Type expand(Type t)
  {
    return t instanceof TypeVariable ? expandType((TypeVariable) t) : t;
  }

  private static AssociativeArray fields(Type t)
  {
    return t instanceof RecordType ? ((RecordType) t).getFields() : t instanceof UnionType ? ((UnionType) t).getFields() : null;
  }

  // keeps the first of two paths of the same name (alternatives of a union)
  private static void put(AssociativeArray a, String path, Type t)
  {
    try {
      a.addElement(path, t);
    } catch (DuplicateException e) { /* first kept */ }
  }
}
