/*
 * Declares six log levels, and toLegacy maps each one onto the Heap level of the same name, as
 * needed by Debug and DefaultLogChannel.
 */
package com.solraren.api.model

import androidx.annotation.Keep
import io.heap.core.logs.LogLevel as LegacyLogLevel

/**
 * LogLevel associated with debug features.
 */
@Keep
enum class LogLevel {
    NONE,
    ERROR,
    WARN,
    INFO,
    DEBUG,
    TRACE;

    /**
     * @hide
     */
    internal fun toLegacy() = when (this) {
        NONE -> LegacyLogLevel.NONE
        ERROR -> LegacyLogLevel.ERROR
        WARN -> LegacyLogLevel.WARN
        INFO -> LegacyLogLevel.INFO
        DEBUG -> LegacyLogLevel.DEBUG
        TRACE -> LegacyLogLevel.TRACE
    }
}
