/*
 * Parses a selection style name: "accumulate" gives ACCUMULATE, "single" gives SINGLE, and any
 * other string gives UNKNOWN.
 */
package com.zalbetia.digital.mobilesdk

enum class MDFormSelectionStyle {
    ACCUMULATE,
    SINGLE,
    UNKNOWN;

    companion object {
        fun fromInternalName(value: String): MDFormSelectionStyle =
            when (value) {
                "accumulate" -> ACCUMULATE
                "single" -> SINGLE
                else -> UNKNOWN
            }
    }
}
