/*
 * Holds a named logger and a map of events that keeps insertion order.
 */
package com.solraren.android.internal.core.telemetry.collector;

import com.solraren.android.core.features.logging.Logger;

import java.util.LinkedHashMap;

public final class CustomEventCollector {

	public final Logger logger = new Logger("CustomEventCollector");

	public final LinkedHashMap events = new LinkedHashMap<>();
}
