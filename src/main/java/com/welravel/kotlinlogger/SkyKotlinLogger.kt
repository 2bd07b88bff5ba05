/*
 * Forwards each level call to the shared KLogger only when the interface's level check passes for
 * logLevel, formatting the line as level letter, tag, current thread name and message.
 */
package com.welravel.kotlinlogger

/**
 * The default DEBUG lets all four levels through, WARNING (2) passes only w and e, and NO_LOGGING
 * (4) suppresses every level call.
 */
class SkyKotlinLogger(
    override val logLevel: SkyLogger.LogLevel = SkyLogger.LogLevel.DEBUG
) : SkyLogger {
    override fun d(tag: String, msg: String) {
        if (isDebugEnabled) {
            // The lambda builds the text lazily, so kotlin-logging formats it only if its own
            // backend level also allows debug.
            logger.debug { "D/$tag [${Thread.currentThread().name}]: $msg" }
        }
    }

    override fun e(tag: String, msg: String) {
        if (isErrorEnabled) {
            logger.error { "E/$tag [${Thread.currentThread().name}]: $msg" }
        }
    }

    override fun e(tag: String, msg: String, throwable: Throwable) {
        if (isErrorEnabled) {
            logger.error(throwable) { "E/$tag [${Thread.currentThread().name}]: $msg" }
        }
    }

    override fun i(tag: String, msg: String) {
        if (isInfoEnabled) {
            logger.info { "I/$tag [${Thread.currentThread().name}]: $msg" }
        }
    }

    override fun w(tag: String, msg: String) {
        if (isWarnEnabled) {
            logger.warn { "W/$tag [${Thread.currentThread().name}]: $msg" }
        }
    }

    /**
     * Both Crashlytics hooks ignore their arguments and the logLevel gate, emitting only a fixed
     * warning.
     */
    override fun logExceptionToCrashlytics(throwable: Throwable) {
        logger.warn {"W/Crashlytics logging is not implemented in Kotlin only modules"}
    }

    override fun addMessageToCrashlytics(priority: Int, tag: String, msg: String) {
        logger.warn {"W/Crashlytics logging is not implemented in Kotlin only modules"}
    }
}
