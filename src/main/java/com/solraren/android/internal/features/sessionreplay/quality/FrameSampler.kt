/*
 * Holds mutable sampling state: a ten-entry timestamp array, a counter, the last sample time and a
 * sampling flag.
 */
package com.solraren.android.internal.features.sessionreplay.quality

import com.solraren.android.core.utils.SystemClockInstantiable

internal class FrameSampler(systemClock: SystemClockInstantiable) {
    val timestamps = LongArray(10)
    var sampleCount: Int = 0
    var lastSampleTime: Long = 0L
    private val systemClock = systemClock
    var isSampling: Boolean = false
}
