/*
 * Keeps SkyApplication.currentActivity pointing at the activity that most recently was created,
 * started, resumed or paused, and logs every activity callback with its class. It implements the
 * application-wide activity callbacks, so it writes the shared field on those four events. It
 * leaves the field unchanged on stop and save-state, and clears it on destroy only when the
 * destroyed activity is the current one.
 */
package com.welravel.myskyapp.listeners

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.myskyapp.SkyApplication

class SkyActivityLifecycleCallback(private val application: SkyApplication,
                                   private val logger: SkyLogger = SkyNoOpLogger
) :
    Application.ActivityLifecycleCallbacks {

    /**
     * The tag is the class's simple name, taken once per instance.
     */
    private val LOG_TAG = SkyActivityLifecycleCallback::class.java.simpleName

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        // A null activity is logged as "null" through the package's nullable javaClass extension,
        // so logging does not fail.
        logger.d(LOG_TAG, "onActivityCreated [${activity.javaClass}]")
        application.currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity?) {
        logger.d(LOG_TAG, "onActivityDestroyed [${activity.javaClass}]")
        // Clears the reference only when the destroyed activity is the current one, so a later
        // activity stays current.
        if (application.currentActivity === activity) {
            application.currentActivity = null
        }
    }

    override fun onActivityPaused(activity: Activity?) {
        logger.d(LOG_TAG, "onActivityPaused [${activity.javaClass}]")
        // Pause also sets the current activity, so during a transition the activity that fired the
        // latest of these four events is the one kept.
        application.currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity?) {
        logger.d(LOG_TAG, "onActivityResumed [${activity.javaClass}]")
        application.currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
        logger.d(LOG_TAG, "onActivitySaveInstanceState [${activity.javaClass}]")

    }

    override fun onActivityStarted(activity: Activity?) {
        logger.d(LOG_TAG, "onActivityStarted [${activity.javaClass}]")
        application.currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity?) {
        logger.d(LOG_TAG, "onActivityStopped [${activity.javaClass}]")
    }
}
