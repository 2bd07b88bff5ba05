/*
 * Contract for one-time SDK setup plus app start and stop notifications.
 */
package com.sky.experience.android.adobe

import android.app.Application
import com.welravel.kotlinlogger.SkyLogger

interface Adobe {

    fun init(appId: String, loggingLevel: SkyLogger.LogLevel, application: Application)

    fun onStart(application: Application, additionalContextData: Map<String, String>? = null)

    fun onStop()
}
