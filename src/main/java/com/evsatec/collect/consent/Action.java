/*
 * Callback that receives the ConsentState passed when an event is dispatched.
 */
package com.evsatec.collect.consent;

public interface Action {
  void execute(ConsentState state);
}
