/*
 * Keeps a list of Action listeners for each event name and calls them synchronously, in
 * registration order, on the dispatching thread.
 */
package com.evsatec.collect.consent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class EventDispatcher {

  public final HashMap listeners = new HashMap();

  public final void addListener(String eventName, Action listener) {
    // Adding the same listener twice makes it run twice per dispatch.
    if (listeners.get(eventName) != null) {
      ((ArrayList) listeners.get(eventName)).add(listener);
    } else {
      ArrayList listenerList = new ArrayList();
      listenerList.add(listener);
      listeners.put(eventName, listenerList);
    }
  }

  public final void dispatch(String eventName, ConsentState transaction) {
    // Event names with no listeners are ignored, and the state is passed through as given, which
    // may be null.
    if (listeners.get(eventName) != null) {
      ArrayList list = (ArrayList) listeners.get(eventName);
      Iterator itr = list.iterator();
      while (itr.hasNext()) {
        Action action = (Action) itr.next();
        action.execute(transaction);
      }
    }
  }
}
