/*
 * Holds only a static Logger tagged RecordingRateRule, created once when the class loads.
 */
package com.solraren.android.internal.features.sessionreplay.preferences.startstopcoordinator.rules;

import com.solraren.android.core.features.logging.Logger;

public final class RecordingRateRule {
    public static final Logger LOGGER = new Logger("RecordingRateRule");
}
