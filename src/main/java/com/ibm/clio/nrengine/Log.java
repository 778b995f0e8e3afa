package com.ibm.clio.nrengine;

/**
 * The text log of the engine events, shared by every model.
 */
public class Log
{
  private StringBuffer text = new StringBuffer();

  void append(EngineException e)
  {
    text.append(e).append('\n');
  }

  /**
   * Starts a new log: clears the text and the event queue.
   */
  public void clearLog()
  {
    text.setLength(0);
    Engine.getEventManager().markAllHandled();
  }

  public String toString()
  {
    return text.toString();
  }
}
