/*
 * Plugin source that, when recording starts, looks up a bridge class by name through reflection
 * and, if found, passes the application to its notify method. All other callbacks are empty and
 * both pageview methods return null, so it never supplies a pageview.
 */
package io.heap.core.telemetry

import android.app.Application
import io.heap.core.Options
import io.heap.core.api.contract.ActivityInfo
import io.heap.core.api.plugin.contract.Source
import io.heap.core.api.plugin.model.Pageview
import io.heap.core.logs.HeapLogger
import java.util.Date

class TelemetrySource(
    val application: Application
) : Source {

    override val name = "telemetry"

    override val version = "0.8.7"

    override suspend fun onStartRecording(options: Options) {
        try {
            // Each call builds a fresh instance with the no-argument constructor. A missing class,
            // a missing method or an exception thrown inside the call all reach the catch below.
            Class.forName("com.solraren.android.api.bridge.telemetry.TelemetryInterface").let { clazz ->
                clazz.getDeclaredMethod("notifyPAisStarted", Application::class.java)
                    .invoke(clazz.getDeclaredConstructor().newInstance(), application)
            }
        } catch (t: Throwable) {
            // The failure is logged at trace level only and not rethrown, so recording start goes
            // on.
            HeapLogger.trace("TelemetryInterface not present. Ignoring attempt to send telemetry data.", name, t)
        }
    }

    override suspend fun onStopRecording() {
        // no op
    }

    override suspend fun onSessionStart(sessionId: String, timestamp: Date, foregrounded: Boolean) {
        // no op
    }

    override suspend fun onApplicationForegrounded(timestamp: Date) {
        // no op
    }

    override suspend fun onApplicationBackgrounded(timestamp: Date) {
        // no op
    }

    override suspend fun onActivityForegrounded(activity: ActivityInfo, timestamp: Date) {
        // no op
    }

    override suspend fun activePageview(sessionId: String, timestamp: Date): Pageview? {
        // no op
        return null
    }

    override suspend fun reissuePageview(
        pageview: Pageview,
        sessionId: String,
        timestamp: Date
    ): Pageview? {
        // no op
        return null
    }
}
