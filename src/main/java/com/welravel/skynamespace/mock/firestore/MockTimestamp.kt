/*
 * Holds a timestamp as seconds plus nanoseconds and builds one from a map of doubles whose values
 * are truncated.
 */
package com.welravel.skynamespace.mock.firestore

data class MockTimestamp(val nanoseconds: Int, val seconds: Long) {
    companion object {
        /**
         * A missing key becomes -1, so {"seconds": 12.9} gives seconds 12 and nanoseconds -1.
         */
        fun from(values: Map<String, Double>): MockTimestamp = MockTimestamp(
            values["nanoseconds"]?.toInt() ?: -1,
            values["seconds"]?.toLong() ?: -1L
        )
    }

    override fun toString(): String = "Timestamp(seconds=$seconds, nanoseconds=$nanoseconds)"
}
