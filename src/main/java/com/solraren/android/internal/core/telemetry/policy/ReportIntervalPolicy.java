/*
 * Allows sending once more than fourteen days have passed since the stored timestamp of the last
 * report.
 */
package com.solraren.android.internal.core.telemetry.policy;

import com.solraren.android.core.features.preferences.PreferencesKey;
import com.solraren.android.core.features.preferences.PreferencesStore;

public final class ReportIntervalPolicy implements TelemetryPolicy {

	public final PreferencesStore preferences;

	public ReportIntervalPolicy(PreferencesStore preferences) {
		this.preferences = preferences;
	}

	@Override
	public boolean shouldSend() {
		long now = System.currentTimeMillis();
		long last = preferences.getLong(
				PreferencesKey.TELEMETRY_LAST_REPORT_SENT_TIME_STAMP,
				0L
		);

		// Fourteen days is 1,209,600,000 ms. A missing timestamp reads as 0, so the elapsed time
		// is the whole current epoch time and the check passes.
		return (now - last) > (1000L * 60 * 60 * 24 * 14); // 14 days
	}

	@Override
	public int getType() {
		return 3;
	}
}
