package com.ibm.clio.nrengine;

/**
 * The log of the engine events, shared by every model.
 */
public class Log
{
  /**
   * Starts a new log: the events not yet handled are dropped.
   */
  public void clearLog()
  {
    // The queue is shared, so the pending events of every model go.
    Engine.getEventManager().markAllHandled();
  }
}
