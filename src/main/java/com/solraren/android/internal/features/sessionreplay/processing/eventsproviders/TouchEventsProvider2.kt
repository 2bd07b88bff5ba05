/*
 * Receives intercepted touch events, turns them into replay events through a TouchProcessor, and
 * hands them to the EventsProvidersManager. Up and cancel actions are delivered at once. Any other
 * action replaces a single pending list, which the ThrottleOperator later delivers by calling run.
 * Construction registers with the application's activity lifecycle callbacks and with the bridge.
 * Pausing an activity unregisters from the bridge, resuming registers again, and stop removes both
 * registrations. intercept and run are synchronized on the instance, so the pending list is
 * written and read under the same lock.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import com.solraren.android.core.utils.SystemInstantiable
import com.solraren.android.internal.features.initialize.SessionReplayBridgeInterface
import com.solraren.android.internal.features.sessionreplay.bridge.TouchInterceptor
import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent
import com.solraren.android.internal.features.sessionreplay.processing.TouchProcessor
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract.EventsProviderLifecycle
import com.solraren.android.internal.features.sessionreplay.viewtreeobserver.ThrottleOperator

internal class TouchEventsProvider2(
    private val application: Application,
    private val systemInstantiable: SystemInstantiable,
    private val throttleOperator: ThrottleOperator,
    private val touchProcessor: TouchProcessor,
    private val eventsProvidersManager: EventsProvidersManager,
    private val sessionReplayBridgeInterface: SessionReplayBridgeInterface

) : TouchInterceptor, Runnable, EventsProviderLifecycle, Application.ActivityLifecycleCallbacks {

    /**
     * Holds only the latest batch from a non-ending action; each new one overwrites it, so an
     * earlier batch is dropped unless run fired in between.
     */
    private var pendingEvents: List<SessionReplayEvent>? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        sessionReplayBridgeInterface.register(this)
    }
    @Synchronized
    override fun intercept(event: MotionEvent, group: ViewGroup?) {
        val events = touchProcessor.process(
            event = event,
            currentTimestamp = systemInstantiable.currentTimeMillis()
        )
        // Gesture-ending actions skip throttling, so the final touch of a gesture is added
        // immediately rather than waiting for, or being overwritten before, a throttled run.
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            events.forEach(eventsProvidersManager::addEvent)
        } else {
            pendingEvents = events
            throttleOperator.throttle(this)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        sessionReplayBridgeInterface.unregister(this)
    }

    override fun onActivityResumed(activity: Activity) {
        sessionReplayBridgeInterface.register(this)
    }

    @Synchronized
    override fun run() {
        pendingEvents?.forEach(eventsProvidersManager::addEvent)
    }

    override fun stop() {
        application.unregisterActivityLifecycleCallbacks(this)
        sessionReplayBridgeInterface.unregister(this)
    }

    override fun clear() {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
