package com.ibm.clio.nrengine;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Vector;

/**
 * Holds the cover of a model, the logical mappings derived from its value correspondences, as
 * the lines of the "@@_cover:" section of a saved state.
 */
public class CoverManager
{
  private Vector lines = new Vector();

  /**
   * Reads the cover lines up to the end of the file or the next "@@_" line, which is left for the
   * next read. Returns the number of the last line read.
   */
  public int fromFile(BufferedReader reader, int linenum) throws IOException
  {
    lines.clear();
    // Marked before every line so that reset returns to the start of the "@@_" line; a line longer
    // than 65536 characters may make the reset fail.
    reader.mark(1 << 16);
    for (String line; (line = reader.readLine()) != null; reader.mark(1 << 16)) {
      if (line.trim().startsWith("@@_")) {
        reader.reset();
        break;
      }
      lines.add(line);
      // Counts only the lines kept; the "@@_" line is left unread and uncounted.
      linenum++;
    }
    return linenum;
  }

  /**
   * The cover lines as written by fromFile, each ended by a newline.
   */
  public String toFile()
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < lines.size(); i++)
      sb.append(lines.elementAt(i)).append('\n');
    return sb.toString();
  }
}
