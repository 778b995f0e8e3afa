package com.ibm.clio.nrengine;

import java.util.Vector;

/**
 * A value correspondence: the source paths (or quoted constants) whose values make the value of
 * a target path, kept as given; the engine's tree forms (internal) passed in are not read.
 */
public class ValueCorrespondence
{
  // separates the sources from the target in the file form
  static final String ARROW = "->";

  private Vector xSources;
  private String xTarget, label;

  public ValueCorrespondence(Vector xSources, Vector iSources, String xTarget, String iTarget, String label)
  {
    // The internal forms are not stored; getters and toFile give the paths as passed.
    this.xSources = xSources;
    this.xTarget = xTarget;
    this.label = label;
  }

  public Vector getSourcePaths()
  {
    return xSources;
  }

  public String getTargetPath()
  {
    return xTarget;
  }

  /**
   * One line, fields separated by tabs: the sources, "->", the target and, if any, the label.
   * Tabs, line ends and backslashes inside a field are escaped. Engine.createCorrespondence(String)
   * reads it back.
   */
  public String toFile()
  {
    StringBuffer sb = new StringBuffer();
    Vector sources = getSourcePaths();
    for (int i = 0; i < sources.size(); i++)
      sb.append(escape((String) sources.elementAt(i))).append('\t');
    sb.append(ARROW).append('\t').append(escape(getTargetPath()));
    // Without a label no third field is written and read gives null; an empty label is written as
    // a trailing tab and read back as "".
    if (label != null)
      sb.append('\t').append(escape(label));
    return sb.toString();
  }

  /**
   * Splits a toFile line into {Vector sources, String target, String label}; null if malformed.
   */
  static Object[] read(String line)
  {
    // Limit -1 keeps trailing empty fields, so an empty target or label survives the split.
    String[] f = line.split("\t", -1);
    int arrow = java.util.Arrays.asList(f).indexOf(ARROW);
    // At least one source before the first "->", a target after it and at most one label:
    // "a\tb\t->\t/t\tL" gives sources a, b, target /t, label L.
    if (arrow < 1 || f.length < arrow + 2 || f.length > arrow + 3)
      return null;
    Vector sources = new Vector();
    for (int i = 0; i < arrow; i++)
      sources.add(unescape(f[i]));
    return new Object[] { sources, unescape(f[arrow + 1]), f.length > arrow + 2 ? unescape(f[arrow + 2]) : null };
  }

  private static String escape(String s)
  {
    // Backslashes first, so the backslashes added by the later replacements are not doubled.
    return s.replace("\\", "\\\\").replace("\t", "\\t").replace("\n", "\\n").replace("\r", "\\r");
  }

  private static String unescape(String s)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // A backslash before any other character yields that character, so a doubled backslash gives
      // one; a lone trailing backslash is kept.
      if (c == '\\' && i + 1 < s.length()) {
        c = s.charAt(++i);
        c = c == 't' ? '\t' : c == 'n' ? '\n' : c == 'r' ? '\r' : c;
      }
      sb.append(c);
    }
    return sb.toString();
  }
}
