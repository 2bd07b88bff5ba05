/*
 * A tag node with two lazily created children, day and time. Each is built once, on first read.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_returns_text_from_dateInterval_format(_id: String) : Tag(_id) {
  /**
   * For id "p.format", day resolves to "p.format.day", and time to "p.format.time".
   */
  val day: Tag_sky_db_returns_text_from_dateInterval_format_day by lazy { Tag_sky_db_returns_text_from_dateInterval_format_day(_id + ".day") }
  val time: Tag_sky_db_returns_text_from_dateInterval_format_time by lazy { Tag_sky_db_returns_text_from_dateInterval_format_time(_id + ".time") }
}
