/*
 * Allows sending until preferences record that the report was sent.
 */
package com.solraren.android.internal.core.telemetry.policy;

import com.solraren.android.core.features.preferences.PreferencesKey;
import com.solraren.android.core.features.preferences.PreferencesStore;

public final class ReportNotSentPolicy implements TelemetryPolicy {

	public final PreferencesStore preferences;

	public ReportNotSentPolicy(PreferencesStore preferences) {
		this.preferences = preferences;
	}

	@Override
	public boolean shouldSend() {
		// A missing flag reads as false, so sending is allowed until true is stored under that
		// key.
		return !preferences.getBoolean(PreferencesKey.TELEMETRY_IS_REPORT_SENT, false);
	}

	@Override
	public int getType() {
		return 1;
	}
}
