/*
 * Turns an epoch-millisecond timestamp into text, using a pattern picked by a format path string.
 * The path is matched exactly against fixed keys, and the chosen pattern is applied with the
 * default locale and time zone. The companion object holds these patterns along with other timing
 * and timestamp-parsing constants.
 */
package com.welravel.skynamespace.db.binding.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateFormatter {

    /**
     * This provides formatting for dates in [format].
     * The supported format paths are:
     *
     * "format.short" -> [DATE_FORMAT_SHORT] [TIME_FORMAT_SHORT]
     * "format.medium" -> [DATE_FORMAT_MEDIUM] [TIME_FORMAT_MEDIUM]
     * "format.long" -> [DATE_FORMAT_LONG] [TIME_FORMAT_LONG]
     * "format.full" -> [DATE_FORMAT_FULL] [TIME_FORMAT_FULL]
     * "format.medium.day" -> [DATE_FORMAT_MEDIUM]
     * "format.long.day" -> [DATE_FORMAT_LONG]
     * "format.full.day" -> [DATE_FORMAT_FULL]
     * "format.short.day" -> [DATE_FORMAT_SHORT]
     * "format.medium.time" -> [TIME_FORMAT_MEDIUM]
     * "format.long.time" -> [TIME_FORMAT_LONG]
     * "format.short.time" -> [TIME_FORMAT_SHORT]
     * "format.full.time" -> [TIME_FORMAT_FULL]
     * anything else -> [DATE_FORMAT_MEDIUM] [TIME_FORMAT_SHORT]
     */
    fun format(formatPath: String, milliseconds: String): String {
        // Non-numeric text throws NumberFormatException before any formatting happens.
        return format(formatPath, milliseconds.toLong())
    }

    fun format(formatPath: String, milliseconds: Long): String {
        // Paths are case-sensitive, so an unrecognised or misspelled path falls through to the
        // medium date plus short time pattern.
        val format = when (formatPath) {
            "format.short" -> DATE_FORMAT_SHORT + " " + TIME_FORMAT_SHORT
            "format.medium" -> DATE_FORMAT_MEDIUM + " " + TIME_FORMAT_MEDIUM
            "format.long" -> DATE_FORMAT_LONG + " " + TIME_FORMAT_LONG
            "format.full" -> DATE_FORMAT_FULL + " " + TIME_FORMAT_FULL
            "format.medium.day" -> DATE_FORMAT_MEDIUM
            "format.long.day" -> DATE_FORMAT_LONG
            "format.full.day" -> DATE_FORMAT_FULL
            "format.short.day" -> DATE_FORMAT_SHORT
            "format.medium.time" -> TIME_FORMAT_MEDIUM
            "format.long.time" -> TIME_FORMAT_LONG
            "format.short.time" -> TIME_FORMAT_SHORT
            "format.full.time" -> TIME_FORMAT_FULL
            else -> DATE_FORMAT_MEDIUM + " " + TIME_FORMAT_SHORT
        }
        // SimpleDateFormat is not thread-safe, so a fresh instance per call keeps calls
        // independent. For example, "format.short" with 0 in a UTC default zone gives "01/01/1970
        // 00:00".
        return SimpleDateFormat(format, Locale.getDefault()).format(Date(milliseconds))
    }

    companion object {
        const val MILLISECONDS = 1000
        /**
         * 1e9 is a floating-point literal, so this constant is a Double.
         */
        const val NANOSECONDS = 1e9
        const val DATE_FORMAT_SHORT = "dd/MM/yyyy"
        const val DATE_FORMAT_MEDIUM = "d MMM yyyy"
        const val DATE_FORMAT_LONG = "d MMMM yyyy"
        const val DATE_FORMAT_FULL = "EEEE, d MMMM yyyy"
        const val TIME_FORMAT_SHORT = "HH:mm"
        const val TIME_FORMAT_MEDIUM = "HH:mm:ss"
        const val TIME_FORMAT_LONG = "HH:mm:ss z"
        const val TIME_FORMAT_FULL = "HH:mm:ss zzzz"
        /**
         * Group 1 captures the seconds digits, so "Timestamp(seconds=1700000000, ..." yields
         * "1700000000".
         */
        const val TIMESTAMP_REGEX = "Timestamp\\(seconds=(\\d+)"
    }
}
