/*
 * Tag with two lazily built children whose ids add a dotted suffix to this id, so "x" yields
 * "x.day" and "x.time".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class `Tag_sky_name_value_date_format_short`(_id: String) : Tag(_id) {
  val day: Tag_sky_name_value_date_format_short_day by lazy {Tag_sky_name_value_date_format_short_day("${_id}.${"day"}")}
  val time: Tag_sky_name_value_date_format_short_time by lazy {Tag_sky_name_value_date_format_short_time("${_id}.${"time"}")}
}
