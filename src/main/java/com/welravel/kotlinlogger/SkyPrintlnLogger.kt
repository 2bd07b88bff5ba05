/*
 * A singleton that prints every message straight to standard output with println, tagged with
 * level, tag and thread name. It never filters by level, and its Crashlytics hooks also just print
 * locally.
 */
package com.welravel.kotlinlogger

object SkyPrintlnLogger : SkyLogger {
    override fun d(tag: String, msg: String) {
        println("D - $tag [${Thread.currentThread().name}]- $msg")
    }

    override fun e(tag: String, msg: String) {
        println("E - $tag [${Thread.currentThread().name}] - $msg")
    }

    /**
     * These overrides return true directly; with logLevel fixed at DEBUG (0), the interface
     * defaults would also give true for every level.
     */
    override val isDebugEnabled get() = true
    override val isErrorEnabled get() = true
    override val isInfoEnabled get() = true
    override val isWarnEnabled get() = true

    override fun i(tag: String, msg: String) {
        println("I - $tag [${Thread.currentThread().name}] - $msg")
    }

    override fun w(tag: String, msg: String) {
        println("W - $tag [${Thread.currentThread().name}] - $msg")
    }

    override val logLevel get() = SkyLogger.LogLevel.DEBUG

    /**
     * The throwable appears through its toString, which gives its class and message but no stack
     * trace.
     */
    override fun e(tag: String, msg: String, throwable: Throwable) {
        println("E - $tag [${Thread.currentThread().name}] - $msg - $throwable")
    }

    override fun logExceptionToCrashlytics(throwable: Throwable) {
        println("Non-fatal - $throwable")
    }

    /**
     * Priority is ignored; only the tag, thread and message are printed.
     */
    override fun addMessageToCrashlytics(priority: Int, tag: String, msg: String) {
        println("Crashlytics message - $tag [${Thread.currentThread().name}] - $msg")
    }
}
