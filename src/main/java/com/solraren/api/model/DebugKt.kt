/*
 * Converts Heap log types into this package's LogLevel and LogChannel, so a LogChannel set through
 * Debug can receive Heap's logs.
 */
package com.solraren.api.model

import com.solraren.api.contract.LogChannel
import io.heap.core.logs.LogChannel as LegacyLogChannel
import io.heap.core.logs.LogLevel as LegacyLogLevel

/**
 * @hide
 */
internal fun LegacyLogLevel.toCsq() = when (this) {
  LegacyLogLevel.NONE -> LogLevel.NONE
  LegacyLogLevel.ERROR -> LogLevel.ERROR
  LegacyLogLevel.WARN -> LogLevel.WARN
  LegacyLogLevel.INFO -> LogLevel.INFO
  LegacyLogLevel.DEBUG -> LogLevel.DEBUG
  LegacyLogLevel.TRACE -> LogLevel.TRACE
  else -> LogLevel.NONE
}

/**
 * @hide
 */
internal fun LogChannel.toLegacy() = object : LegacyLogChannel {
  // Each call maps the Heap level back with toCsq and forwards it to the wrapped channel, so any
  // unmapped Heap level arrives as NONE.
  override fun printLog(logLevel: LegacyLogLevel, message: String, source: String?, throwable: Throwable?) =
    this@toLegacy.printLog(logLevel.toCsq(), message, source, throwable)
}
