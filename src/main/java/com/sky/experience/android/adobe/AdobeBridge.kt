/*
 * Maps the Adobe interface onto the Adobe Mobile SDK. init adapts the log level, sets the
 * application, registers the SDK extensions and starts the core. The app ID is applied only after
 * the core has started. onStart and onStop map to the SDK's lifecycle start and pause.
 */
package com.sky.experience.android.adobe

import android.app.Application
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.UserProfile
import com.welravel.kotlinlogger.SkyLogger
import com.sky.experience.android.adobe.adapter.LoggingModeAdapter

internal class AdobeBridge(
    private val loggingModeAdapter: LoggingModeAdapter = LoggingModeAdapter()
) : Adobe {

    override fun init(
        appId: String,
        loggingLevel: SkyLogger.LogLevel,
        application: Application
    ) {
        MobileCore.setLogLevel(loggingModeAdapter.adapt(loggingLevel))
        MobileCore.setApplication(application)
        // If any registration throws InvalidInitException, the remaining registrations and start
        // are skipped. The trace is printed and init returns without rethrowing.
        try {
            Analytics.registerExtension()
            Assurance.registerExtension()
            Identity.registerExtension()
            Lifecycle.registerExtension()
            Signal.registerExtension()
            Target.registerExtension()
            UserProfile.registerExtension()
            // The app ID is configured only once start invokes this callback, after the extensions
            // above are registered.
            MobileCore.start(AdobeCallback<Any> {
                MobileCore.configureWithAppID(appId)
            })
        } catch (e: InvalidInitException) {
            e.printStackTrace()
        }
    }

    override fun onStart(application: Application, additionalContextData: Map<String, String>?) {
        // The application is set again on every start because onStart receives it separately from
        // init.
        MobileCore.setApplication(application)
        MobileCore.lifecycleStart(additionalContextData)
    }

    override fun onStop() {
        MobileCore.lifecyclePause()
    }
}
