/*
 * Process-wide holder that builds a preferences store, a configuration read from it and device
 * info once, then returns that one instance from safeInstance.
 */
package com.solraren.android.core

import android.app.Application
import android.content.Context
import com.solraren.android.core.features.config.Configuration
import com.solraren.android.core.features.preferences.PreferencesStore
import com.solraren.android.core.system.DeviceInfo

public class CoreModule private constructor(context: Context) {

    public val configuration: Configuration
    public val deviceInfo: DeviceInfo
    public val preferencesStore: PreferencesStore = PreferencesStore(context)

    init {
        // Property initializers and init run in textual order, so preferencesStore is already
        // built here, and moving it below init would break this.
        configuration = Configuration(preferencesStore)
        // The cast throws if applicationContext is not an Application.
        deviceInfo = DeviceInfo(context.applicationContext as Application)
    }

    public companion object {
        @get:JvmStatic
        @JvmStatic
        public var instance: CoreModule? = null

        @JvmStatic
        @Synchronized
        public fun safeInstance(context: Context): CoreModule {
            if (instance == null) {
                instance = CoreModule(context)
            }
            return instance!!
        }
    }
}
