/*
 * Returns fixed project metadata (app framework, build flavor, build ID and build type) as string
 * constants from a singleton object.
 */
package io.embrace.android.embracesdk.internal.config.instrumented

import io.embrace.android.embracesdk.internal.config.instrumented.schema.ProjectConfig

@EmbraceInstrumented
internal object ProjectConfigImpl : ProjectConfig {
    /**
     * Every getter here returns a literal and never null, though the interface types allow null.
     */
    override fun getAppFramework(): String? {
        return "react_native";
    }

    override fun getBuildFlavor(): String? {
        return "app";
    }

    override fun getBuildId(): String? {
        return "36B344778044441AAD49E0D78251631B";
    }

    override fun getBuildType(): String? {
        return "release";
    }
}
