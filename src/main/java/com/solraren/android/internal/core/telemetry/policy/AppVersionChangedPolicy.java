/*
 * Allows sending when the app's current version code differs from the one stored in preferences,
 * comparing the build information read from DeviceInfo with the stored long.
 */
package com.solraren.android.internal.core.telemetry.policy;

import com.solraren.android.core.features.preferences.PreferencesKey;
import com.solraren.android.core.features.preferences.PreferencesStore;
import com.solraren.android.core.system.DeviceInfo;

public final class AppVersionChangedPolicy implements TelemetryPolicy {

	public final DeviceInfo deviceInfo;
	public final PreferencesStore preferences;

	public AppVersionChangedPolicy(DeviceInfo deviceInfo, PreferencesStore preferences) {
		this.deviceInfo = deviceInfo;
		this.preferences = preferences;
	}

	@Override public boolean shouldSend() {
		// A missing preference reads as -1, so a first run with a real version code sends. For
		// example, stored 41 and current 42 gives true.
		return deviceInfo.getBuildInformation().getApplicationVersionCode() != preferences.getLong(
				PreferencesKey.TELEMETRY_CUSTOMER_APP_CODE_VERSION,
				-1L);
	}

	@Override
	public int getType() {
		return 2;
	}
}
