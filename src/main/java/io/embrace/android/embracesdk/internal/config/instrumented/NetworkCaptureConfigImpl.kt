/*
 * Supplies a fixed list of request patterns for network capture settings, hard-coded on a
 * singleton object that implements the schema interface.
 */
package io.embrace.android.embracesdk.internal.config.instrumented

import io.embrace.android.embracesdk.internal.config.instrumented.schema.NetworkCaptureConfig

@EmbraceInstrumented
internal object NetworkCaptureConfigImpl : NetworkCaptureConfig {
    override fun getIgnoredRequestPatternList(): MutableList<String>? {
        // Builds a new list on each call, so a caller that edits the result does not change later
        // calls. Null is never returned, although the type allows it. Entries mix plain hosts,
        // full URLs and two `.*` wildcard patterns.
        return mutableListOf(
            "localhost",
            "collector-one.example",
            "metrics-two.example",
            "10.0.2.2",
            "https://staging.app.example/logs",
            "https://www.app.example/logs",
            "https://www.app.example/traces",
            "https://staging.app.example/traces",
            "https://clients3.google.com/generate_204",
            "https://www.google.com",
            ".*/api/user/.*",
            ".*/api/channels/.*"
        );
    }
}
