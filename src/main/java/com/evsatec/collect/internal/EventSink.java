/*
 * Marker type. Handlers cast it to EventManager to reach each other.
 */
package com.evsatec.collect.internal;

public interface EventSink {
}
