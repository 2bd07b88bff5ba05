/*
 * Parses an image alignment name into CENTER, LEFT or RIGHT, matched case-sensitively, and returns
 * UNKNOWN for any other string.
 */
package com.zalbetia.digital.mobilesdk

enum class MDImageAlignment {
    CENTER,
    LEFT,
    RIGHT,
    UNKNOWN;

    companion object {
        fun fromInternalName(value: String): MDImageAlignment =
            when (value) {
                "center" -> CENTER
                "left" -> LEFT
                "right" -> RIGHT
                else -> UNKNOWN
            }
    }
}
