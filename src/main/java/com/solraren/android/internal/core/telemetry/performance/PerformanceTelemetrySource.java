/*
 * A named source that exposes its telemetry values as a Flow.
 */
package com.solraren.android.internal.core.telemetry.performance;

import kotlinx.coroutines.flow.Flow;

public interface PerformanceTelemetrySource<T> {
	String getName();

	Flow<T> flow();
}
