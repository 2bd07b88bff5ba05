/*
 * When the one result's text is the whole string, its raw value is returned rather than text.
 * Otherwise the results are keyed by text, with the last duplicate winning, and passed to
 * InterpolationReplacer.
 */
@file:JvmName("InterpolatorUtilKt")

package com.welravel.skynamespace.db.binding.utils

import com.welravel.skynamespace.db.binding.InterpolatingResult
import com.welravel.skynamespace.db.binding.InterpolationReplacer

@Synchronized fun List<InterpolatingResult>.findAndReplaceInString(inString: String): Any? {
    return when {
        size == 1 && first().originalReplacementText == inString ->
            this.first().value
        else -> {
            val map = map { it.originalReplacementText to it }.toMap()
            InterpolationReplacer.findAndReplaceInString(map, inString)
        }
    }
}
