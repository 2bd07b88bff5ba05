package com.solraren.android.internal.core.telemetry.collector;

import com.solraren.android.internal.core.telemetry.event.ApiUsageEvent;
import com.solraren.android.internal.core.telemetry.event.TelemetryEvent;

import kotlinx.coroutines.flow.Flow;

/**
 * Collects {@link ApiUsageEvent} notifications emitted by SDK APIs and exposes them to consumers
 * as a reactive stream of type {@code T}.
 */
public interface TelemetryCollector<T extends TelemetryEvent> {

	/** Records an API usage event. */
	void record(ApiUsageEvent event);

	/**
	 * Stream of collected events of type T for consumers.
	 */
	Flow<T> flow();
}
