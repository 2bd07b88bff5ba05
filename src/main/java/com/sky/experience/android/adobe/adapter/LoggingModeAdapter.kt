package com.sky.experience.android.adobe.adapter

import com.adobe.marketing.mobile.LoggingMode
import com.welravel.kotlinlogger.SkyLogger.LogLevel

/**
 * Converts between a [LogLevel] and an
 * Adobe Experience Platform [LoggingMode].
 */
internal class LoggingModeAdapter {

    /**
     * Maps the provided [LogLevel] to an
     * Adobe Experience Platform [LoggingMode].
     *
     * @param logLevel The [LogLevel] to be mapped.
     * @return The mapped Adobe Experience Platform [LoggingMode].
     */
    fun adapt(logLevel: LogLevel): LoggingMode = when (logLevel) {
        LogLevel.DEBUG -> LoggingMode.DEBUG
        // INFO maps to VERBOSE, not to a mode of the same name, so informational messages still
        // reach the Adobe log.
        LogLevel.INFO -> LoggingMode.VERBOSE
        LogLevel.WARNING -> LoggingMode.WARNING
        // NO_LOGGING has no silent mode to map to, so it falls back to ERROR and errors are still
        // logged.
        LogLevel.ERROR, LogLevel.NO_LOGGING -> LoggingMode.ERROR
    }
}
