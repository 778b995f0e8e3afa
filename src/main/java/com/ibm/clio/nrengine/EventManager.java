package com.ibm.clio.nrengine;

import java.util.Collection;
import java.util.Vector;

/**
 * The queue of engine events (EngineExceptions) not yet handled, shared by every model.
 */
public class EventManager
{
  private Vector events = new Vector();

  public void add(EngineException e)
  {
    events.add(e);
  }

  /**
   * A copy of the events not yet handled, oldest first.
   */
  public Collection getEvents()
  {
    // A copy, so the caller can iterate while events are added or cleared.
    return new Vector(events);
  }

  public boolean hasUnhandledEvents()
  {
    return !events.isEmpty();
  }

  /**
   * Removes the events, once they have been shown.
   */
  public void markAllHandled()
  {
    // Events are not handled one by one; all are dropped at once.
    events.clear();
  }
}
