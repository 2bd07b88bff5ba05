/*
 * Finds where a throwable arose from its top stack frame, using the class name when no file name
 * is recorded, and lets plain strings be posted as errors.
 */
@file:JvmName("NotificationCenterKt")

package com.welravel.skynamespace.notifications

import com.welravel.skynamespace.tag.sky

internal fun Throwable.getFileAndLine(): Pair<String, String> {
    return if (stackTrace.first() != null) {
        val file = stackTrace.first().fileName ?: stackTrace.first().className
        val line = stackTrace.first().lineNumber.toString()

        file to line
    } else "Unknown" to "Unknown"
}

fun NotificationCenter.post(error: String, source: Any? = null) {
    post(sky.ux.type.analytics.error, IllegalStateException(error), source)
}
