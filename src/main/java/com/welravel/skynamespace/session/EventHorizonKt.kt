/*
 * Builds the two occurrence-time keys under a tagged key, or returns null unless both the
 * single-time and time-list descendants exist.
 */
@file:JvmName("EventHorizonKt")

package com.welravel.skynamespace.session

import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.descendantAtPath

fun TaggedKey.timeKeys(): TimeKeys? {
    val time = descendantAtPath("occurred.at.time")
    val times  = descendantAtPath("occurred.at.times")

    return if (time != null && times != null) TimeKeys(time, times) else null
}
