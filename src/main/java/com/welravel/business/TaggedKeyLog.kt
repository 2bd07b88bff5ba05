package com.welravel.business

import com.welravel.kotlinlogger.SkyPrintlnLogger
import com.welravel.skynamespace.notifications.model.Notification
import com.welravel.skynamespace.tag.TaggedKey

/**
 * Every logger in this file writes under this tag.
 */
private const val LOG_TAG = "GardenProtocol.log"

/**
 * Logs each notification posted on the key that [GardenProtocol.log] watches.
 */
class TaggedKeyLogOn(private val stringToAddToLog: String) : (Notification) -> Unit {
    override fun invoke(notification: Notification) =
        SkyPrintlnLogger.d(LOG_TAG, "$stringToAddToLog on: $notification")
}

/**
 * Logs each value bound to [key].
 */
class TaggedKeyLogNext<T>(private val key: TaggedKey, private val stringToAddToLog: String) : (T) -> Unit {
    override fun invoke(value: T) = SkyPrintlnLogger.d(LOG_TAG, "$stringToAddToLog $key next: $value")
}

/**
 * Logs the error that ended the binding of [key].
 */
class TaggedKeyLogError(private val key: TaggedKey, private val stringToAddToLog: String) : (Throwable) -> Unit {
    /**
     * Logged at error level with the throwable attached; the value loggers use debug.
     */
    override fun invoke(error: Throwable) = SkyPrintlnLogger.e(LOG_TAG, "$stringToAddToLog $key error", error)
}
