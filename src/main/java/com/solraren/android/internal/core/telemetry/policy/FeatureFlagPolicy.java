/*
 * Allows sending only when the core module's "telemetry" feature flag is on and the stored opt-out
 * preference is false.
 */
package com.solraren.android.internal.core.telemetry.policy;

import com.solraren.android.core.CoreModule;
import com.solraren.android.core.features.config.ConfigurationExtensions;
import com.solraren.android.core.features.preferences.PreferencesKey;
import com.solraren.android.core.features.preferences.PreferencesStore;

public final class FeatureFlagPolicy implements TelemetryPolicy {

	public final PreferencesStore preferences;

	public FeatureFlagPolicy(PreferencesStore preferences) {
		this.preferences = preferences;
	}

	@Override
	public boolean shouldSend() {
		final boolean isFeatureEnabled = ConfigurationExtensions.isFeatureFlagEnabled(CoreModule.Companion.getInstance(), "telemetry");
		// The default of true treats a missing opt-out preference as opted out, so nothing is sent
		// until false is stored.
		final boolean isOptOut = preferences.getBoolean(PreferencesKey.IS_OPT_OUT, true);

		// Both conditions must hold; either one alone blocks sending.
		return isFeatureEnabled && !isOptOut;
	}

	@Override
	public int getType() {
		return 5;
	}
}
