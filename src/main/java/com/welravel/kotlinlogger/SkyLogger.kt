package com.welravel.kotlinlogger

/**
 * Implementations get level filtering from the default is*Enabled getters, which compare
 * severities against logLevel.
 */
interface SkyLogger {

    /**
     * Represents the current log level chosen for this SkyLogger,
     * which  decides if certain logs types can be printed to the console/logs
     */
    val logLevel: LogLevel

    /**
     * Determines if debug logs should be printed, to be used for log statements
     */
    val isDebugEnabled get() =  logLevel.levelSeverity <= LogLevel.DEBUG.levelSeverity

    /**
     * Determines if error logs should be printed, to be used for log statements
     */
    val isErrorEnabled get() = logLevel.levelSeverity <= LogLevel.ERROR.levelSeverity

    /**
     * Determines if info logs should be printed, to be used for log statements
     */
    val isInfoEnabled get() = logLevel.levelSeverity <= LogLevel.INFO.levelSeverity

    /**
     * Determines if warn logs should be printed, to be used for log statements
     */
    val isWarnEnabled get() = logLevel.levelSeverity <= LogLevel.WARNING.levelSeverity

    /**
     *  Logs an info message (level i) with the specified tag and message (msg)
     */
    fun i(tag: String, msg: String)

    /**
     *  Logs a debug message (level d) with the specified tag and message (msg)
     */
    fun d(tag: String, msg: String)

    /**
     *  Logs a warning message (level w) with the specified tag and message (msg)
     */
    fun w(tag: String, msg: String)

    /**
     *  Logs an error message (level e) with the specified tag and message (msg)
     */
    fun e(tag: String, msg: String)

    /**
     *  Logs an error message (level e) with the specified tag, message (msg) and
     *  throwable
     */
    fun e(tag: String, msg: String, throwable: Throwable)

    /**
     * Enum which determines what log statements can be printed
     * For example, choosing the level INFO will allow all info, warn and error logs to be printed,
     * but not debug logs.
     */
    enum class LogLevel(val levelSeverity: Int) {
        // Severities must stay ascending; NO_LOGGING is highest, so every is*Enabled check is
        // false for it.
        DEBUG(0), INFO(1), WARNING(2), ERROR(3), NO_LOGGING(4)
    }

    /**
     * Unlike the other methods, no level check applies here; implementations decide how to report.
     */
    fun logExceptionToCrashlytics(throwable: Throwable)

    fun addMessageToCrashlytics(priority: Int, tag: String, msg: String)
}
