/*
 * Contract for telemetry policies: whether to send now, plus an integer type.
 */
package com.solraren.android.internal.core.telemetry.policy;

public interface TelemetryPolicy {
	boolean shouldSend();
	int getType();
}
