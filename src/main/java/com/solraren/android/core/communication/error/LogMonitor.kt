package com.solraren.android.core.communication.error

/**
 * Interface that collects error or crash logs
 */
interface LogMonitor {
/**
 * Add error log
 * @param description: Additional description
 * @param errorType: Exception full name
 * @param errorMessage: Exception detailed message
 * @param stacktrace: Exception stacktrace, if required
 * @param additionalContext: Additional context, if required
 */
fun error(
description: String,
errorType: String = "",
errorMessage: String = "",
stacktrace: String = "",
additionalContext: Map<String, Any>? = null,
)

    /**
     * Add crash error log
     * @param description: Additional description
     * @param stacktrace: Exception stacktrace, if required
     * @param additionalContext: Additional context, if required
     */
    fun crash(
            description: String,
            stacktrace: String = "",
            additionalContext: Map<String, Any>? = null,
    )

    /**
     * Add warn log
     * @param description: Additional description
     * @param additionalContext: Additional context, if required
     */
    fun warn(
            description: String,
            additionalContext: Map<String, Any>? = null,
    )
}
