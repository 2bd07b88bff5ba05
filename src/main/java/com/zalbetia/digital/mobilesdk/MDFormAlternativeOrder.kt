/*
 * Enumerates orderings for form alternatives.
 */
package com.zalbetia.digital.mobilesdk

enum class MDFormAlternativeOrder {
    RANDOM_ALL,
    RANDOM_EXCEPT_FOR_LAST,
    NONE;

    companion object {
        /**
         * Matching is exact, so any other string, e.g. "random_all", becomes NONE.
         */
        fun fromValue(value: String) = when (value) {
            "RANDOM_ALL" -> RANDOM_ALL
            "RANDOM_EXCEPT_FOR_LAST" -> RANDOM_EXCEPT_FOR_LAST
            else -> NONE
        }
    }
}
