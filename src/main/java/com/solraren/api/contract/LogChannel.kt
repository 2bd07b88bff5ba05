package com.solraren.api.contract

import com.solraren.api.model.LogLevel

/**
 * An interface which is used to get compatibility with Heap compatibility modules.
 */
interface LogChannel {

    /**
     * @param logLevel the priority of this log.
     * @param message the message which can be displayed to end-user.
     * @param source the source of this log to be displayed or null.
     * @param throwable the exception associated with this log message or null.
     * @hide
     */
    fun printLog(logLevel: LogLevel, message: String, source: String?, throwable: Throwable?)
}
