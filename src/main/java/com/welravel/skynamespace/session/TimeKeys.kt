/*
 * Holds a pair of tagged keys named time and times.
 */
package com.welravel.skynamespace.session

import com.welravel.skynamespace.tag.TaggedKey

data class TimeKeys(
  val time: TaggedKey,
  val times: TaggedKey
)
