package com.solraren.api.model

import androidx.annotation.Keep
import com.solraren.api.contract.LogChannel
import io.heap.core.logs.DefaultLogChannel as LegacyDefaultLogChannel

/**
 * Default log channel, backed by Heap's default log channel with the "CSLIB" tag.
 */
@Keep
class DefaultLogChannel : LogChannel {

    /**
     * Every log written through this channel carries the "CSLIB" tag.
     */
    private val legacyLogChannel = LegacyDefaultLogChannel("CSLIB")

    /**
     * @param logLevel the priority of this log.
     * @param message the message which can be displayed to end-user.
     * @param source the source of this log to be displayed or null.
     * @param throwable the exception associated with this log message or null.
     * @hide
     */
    override fun printLog(logLevel: LogLevel, message: String, source: String?, throwable: Throwable?) {
        // The level is converted to Heap's enum; all other arguments pass through unchanged.
        legacyLogChannel.printLog(logLevel.toLegacy(), message, source, throwable)
    }
}
