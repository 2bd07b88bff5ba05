package com.welravel.android.logging

import android.util.Log
import com.welravel.kotlinlogger.SkyLogger

/**
 * Writes to Android's log, each level only when [logLevel] lets it through. With no crash
 * reporter in the app, the crash reporter calls go to the log as errors.
 */
class SkyAndroidLogger(override val logLevel: SkyLogger.LogLevel) : SkyLogger {

    override fun i(tag: String, msg: String) {
        if (isInfoEnabled) Log.i(tag, msg)
    }

    override fun d(tag: String, msg: String) {
        if (isDebugEnabled) Log.d(tag, msg)
    }

    override fun w(tag: String, msg: String) {
        if (isWarnEnabled) Log.w(tag, msg)
    }

    override fun e(tag: String, msg: String) {
        if (isErrorEnabled) Log.e(tag, msg)
    }

    override fun e(tag: String, msg: String, throwable: Throwable) {
        if (isErrorEnabled) Log.e(tag, msg, throwable)
    }

    /**
     * No level check: non-fatals always reach the log, under this class's tag rather than the
     * caller's.
     */
    override fun logExceptionToCrashlytics(throwable: Throwable) {
        Log.e(TAG, "Non-fatal", throwable)
    }

    /**
     * Printed at the caller's priority, whatever logLevel is.
     */
    override fun addMessageToCrashlytics(priority: Int, tag: String, msg: String) {
        Log.println(priority, tag, msg)
    }

    private companion object {
        const val TAG = "SkyAndroidLogger"
    }
}
