/*
 * Lists the display formats a component can use and maps their string names onto them.
 */
package com.zalbetia.digital.mobilesdk

enum class MDFormFormatType {
    STARS,
    EMOTICONS,
    GRADING_SLIDER,
    NUMBERS_SQUARE,
    GRADING_DROPDOWN,
    NUMBERS,
    UNKNOWN;


    companion object {
        /**
         * Matching is exact and case-sensitive, and any unlisted string falls back to UNKNOWN, so
         * "Stars" returns UNKNOWN.
         */
        fun fromInternalName(value: String): MDFormFormatType =
            when (value) {
                "numbers" -> NUMBERS
                "gradingSlider" -> GRADING_SLIDER
                "gradingDropdown" -> GRADING_DROPDOWN
                "numbersSquare" -> NUMBERS_SQUARE
                "stars" -> STARS
                "emoticons" -> EMOTICONS
                else -> UNKNOWN
            }
    }

}
