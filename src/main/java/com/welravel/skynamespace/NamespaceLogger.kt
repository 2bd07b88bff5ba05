/*
 * Gives implementing classes levelled logging tagged by class name. Each call takes a lazy message
 * and builds it only when the level is on, splitting text over 2048 characters into chunks
 * prefixed "-- ". Debug, info and warn also need the component enabled, but err does not.
 */
package com.welravel.skynamespace

import com.welravel.kotlinlogger.SkyLogger

interface NamespaceLogger {
	val component: NamespaceComponent
	val loggerTag: String
		get() {
			val tag = this::class.java.simpleName
			// Longer names are cut to their first 23 characters before a space and the emoji are
			// appended.
			return if (tag.length <= LOG_TAG_LENGTH) "$tag $emoji" else "${tag.substring(0, LOG_TAG_LENGTH)} $emoji"
		}
	val emoji: String get() = ""
	val logger: SkyLogger

	fun err(error: Throwable, logStackTraces: Boolean = false, message: () -> String) {
		if (logger.isErrorEnabled) {
			val m = message()
			if (m.length > LOG_MAX_LINE_SIZE) {
				m.chunked(LOG_MAX_LINE_SIZE).forEach { logger.e(loggerTag, ("-- $it")) }
			} else logger.e(loggerTag, m)
			// Printed only on request, and only when error logging is on.
			if (logStackTraces) error.printStackTrace()
		}
	}

	fun debug(message: () -> String) {
		if (enabledFor(component) && logger.isDebugEnabled) {
			val m = message()
			if (m.length > LOG_MAX_LINE_SIZE) {
				m.chunked(LOG_MAX_LINE_SIZE).forEach { logger.d(loggerTag, ("-- $it")) }
			} else logger.d(loggerTag, m)
		}
	}

	fun info(message: () -> String) {
		if (enabledFor(component) && logger.isInfoEnabled) {
			val m = message()
			if (m.length > LOG_MAX_LINE_SIZE) {
				m.chunked(LOG_MAX_LINE_SIZE).forEach { logger.i(loggerTag, ("-- $it")) }
			} else logger.i(loggerTag, m)
		}
	}

	fun warn(message: () -> String) {
		if (enabledFor(component) && logger.isWarnEnabled) {
			val m = message()
			if (m.length > LOG_MAX_LINE_SIZE) {
				m.chunked(LOG_MAX_LINE_SIZE).forEach { logger.w(loggerTag, ("-- $it")) }
			} else logger.w(loggerTag, m)
		}
	}


	companion object
}

private const val LOG_TAG_LENGTH = 23
private const val LOG_MAX_LINE_SIZE = 2048
