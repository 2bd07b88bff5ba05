package com.welravel.myskyapp.listeners

import android.content.Context
import com.welravel.myskyapp.SplashActivity
import com.welravel.myskyapp.startActivityFromApplication

/**
 * Starts the splash screen, from an activity or from the application.
 */
object LauncherHelper : Launcher {
    /**
     * Starts the splash with no extras; the context may be the application or an activity.
     */
    override fun startSplash(context: Context) {
        context.startActivityFromApplication(SplashActivity::class.java, mapOf())
    }
}
