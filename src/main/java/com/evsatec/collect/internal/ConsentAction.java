/*
 * Mutable holder for the event name sent with identity requests.
 */
package com.evsatec.collect.internal;

public final class ConsentAction {

    /**
     * Replaced with "updateConsent" once a consent update has run.
     */
    public String action = "setConsent";
}
