/*
 * Provides one shared TelemetryPolicy whose shouldSend is always false.
 */
package com.solraren.android.internal.core.telemetry.policy;

public final class NeverSendPolicy {

	public static final TelemetryPolicy NEVER_SEND = new TelemetryPolicy() {
		@Override public boolean shouldSend() {
			return false;
		}

		@Override public int getType() {
			return 6;
		}
	};

}
