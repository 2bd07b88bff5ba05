/*
 * Exposes a priority number and whether the gate is ready.
 */
package com.solraren.android.internal.core.telemetry.policy;

public interface ReportGate {
	int getPriority();
	boolean isReady();
}
