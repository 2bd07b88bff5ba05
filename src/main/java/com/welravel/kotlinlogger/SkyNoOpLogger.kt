package com.welravel.kotlinlogger

/**
 * The default logger: drops every message, since its level is NO_LOGGING.
 */
object SkyNoOpLogger : SkyLogger {
    override val logLevel = SkyLogger.LogLevel.NO_LOGGING

    override fun i(tag: String, msg: String) {}

    override fun d(tag: String, msg: String) {}

    override fun w(tag: String, msg: String) {}

    override fun e(tag: String, msg: String) {}

    override fun e(tag: String, msg: String, throwable: Throwable) {}

    /**
     * Even crash reporter calls are dropped, unlike SkyAndroidLogger, which logs them.
     */
    override fun logExceptionToCrashlytics(throwable: Throwable) {}

    override fun addMessageToCrashlytics(priority: Int, tag: String, msg: String) {}
}
