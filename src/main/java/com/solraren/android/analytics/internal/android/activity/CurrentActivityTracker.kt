/*
 * Keeps a weak handle on the activity that is currently resumed, by registering itself for the
 * application's lifecycle callbacks when constructed. Resuming stores the activity, pausing clears
 * it, and the other callbacks do nothing.
 */
package com.solraren.android.analytics.internal.android.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class CurrentActivityTracker(application: Application) : Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmField
        var instance: CurrentActivityTracker? = null
    }

    @JvmField
    var currentActivity = WeakReference<Activity>(null)

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityPaused(activity: Activity) {
        // Cleared on any pause, not only that of the stored activity, so reads between a pause and
        // the next resume get null.
        currentActivity = WeakReference(null)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }
}
