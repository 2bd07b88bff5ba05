/*
 * A tag node that branches into six lazily built child tags. Each child's id is this tag's id, a
 * dot and a fixed suffix. The child is built once, on first read, and then reused.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_returns_text_from(_id: String) : Tag(_id) {
  val number: Tag_sky_db_returns_text_from_number by lazy { Tag_sky_db_returns_text_from_number(_id + ".number") }
  val price: Tag_sky_db_returns_text_from_price by lazy { Tag_sky_db_returns_text_from_price(_id + ".price") }
  val date: Tag_sky_db_returns_text_from_date by lazy { Tag_sky_db_returns_text_from_date(_id + ".date") }
  /**
   * The id suffix keeps the snake_case "date_interval" while the child class name uses camelCase.
   * Code that rebuilds ids must therefore use the suffix, not the class name.
   */
  val date_interval: Tag_sky_db_returns_text_from_dateInterval by lazy { Tag_sky_db_returns_text_from_dateInterval(_id + ".date_interval") }
  /**
   * Same split as above: with id "t", this child gets id "t.time_interval".
   */
  val time_interval: Tag_sky_db_returns_text_from_timeInterval by lazy { Tag_sky_db_returns_text_from_timeInterval(_id + ".time_interval") }
  val joining: Tag_sky_db_returns_text_from_joining by lazy { Tag_sky_db_returns_text_from_joining(_id + ".joining") }
}
