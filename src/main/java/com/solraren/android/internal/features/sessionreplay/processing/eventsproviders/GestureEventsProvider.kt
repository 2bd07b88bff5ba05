/*
 * Feeds intercepted touch MotionEvents into a GestureProcessor, taking the target view group from
 * the caller or from the tracked activity's decor view. Construction wires it up three ways:
 * activity lifecycle callbacks on the application, registration with the bridge, and as the
 * processor's touchInterceptor. stop undoes all three. Resume and pause keep a weak reference to
 * the foreground activity and register or unregister with the bridge, so interception follows the
 * activity the user sees.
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
import com.solraren.android.internal.features.sessionreplay.processing.GestureProcessor
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract.EventsProviderLifecycle
import java.lang.ref.WeakReference

/**
 * Forwards intercepted touch events to the [GestureProcessor] and tracks the current activity.
 */
internal class GestureEventsProvider(
    private val application: Application,
    activity: Activity?,
    private val initializeRegistry: SessionReplayBridgeInterface?,
    private val eventsProvidersManager: EventsProvidersManager
) : EventsProviderLifecycle, Application.ActivityLifecycleCallbacks, TouchInterceptor {
    private val gestureProcessor = GestureProcessor(application, SystemInstantiable())

    /**
     * Weak so a paused or destroyed activity can still be garbage collected; null when no activity
     * is tracked.
     */
    private var currentActivity = activity?.let { WeakReference(it) }

    init {
        application.registerActivityLifecycleCallbacks(this)
        initializeRegistry?.register(this)
        gestureProcessor.touchInterceptor = this
    }

    /**
     * Shares the instance lock with stop, so teardown waits for an in-flight event to finish.
     */
    @Synchronized
    override fun intercept(event: MotionEvent, viewGroup: ViewGroup?) {
        // Use the given ViewGroup if any, else fall back to the current activity's decor view
        val receivedViewGroup =
            viewGroup ?: currentActivity?.get()?.window?.decorView as? ViewGroup
        // receivedViewGroup is still null when no activity is tracked or its window is gone; it is
        // passed on as is.
        gestureProcessor.processEvent(event, receivedViewGroup)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Required by Application.ActivityLifecycleCallbacks
    }

    override fun onActivityStarted(activity: Activity) {
        // Required by Application.ActivityLifecycleCallbacks
    }

    override fun onActivityResumed(activity: Activity) {
        // Each resume registers again, pairing with the unregister in onActivityPaused.
        currentActivity = WeakReference(activity)
        initializeRegistry?.register(this)
    }

    override fun onActivityPaused(activity: Activity) {
        // Drops the reference only when the paused activity is the tracked one, so a late pause of
        // another activity does not lose the newer one.
        if (currentActivity?.get() == activity) {
            currentActivity?.clear()
            currentActivity = null
        }
        // Unregisters on every pause, whichever activity paused.
        initializeRegistry?.unregister(this)
    }

    override fun onActivityStopped(activity: Activity) {
        // Required by Application.ActivityLifecycleCallbacks
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Required by Application.ActivityLifecycleCallbacks
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Required by Application.ActivityLifecycleCallbacks
    }

    @Synchronized
    override fun stop() {
        // Teardown reverses each registration made in init.
        application.unregisterActivityLifecycleCallbacks(this)
        initializeRegistry?.unregister(this)
        gestureProcessor.touchInterceptor = null
    }

    override fun clear() {
        // Required for the EventsProviderLifecycle interface
    }
}
