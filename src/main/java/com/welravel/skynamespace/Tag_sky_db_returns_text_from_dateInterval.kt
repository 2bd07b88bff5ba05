/*
 * Extends Tag_sky_type_date_interval and adds one lazily created child, whose id ends in
 * ".format".
 */
package com.welravel.skynamespace

open class Tag_sky_db_returns_text_from_dateInterval(_id: String) : Tag_sky_type_date_interval(_id) {
  val format: Tag_sky_db_returns_text_from_dateInterval_format by lazy { Tag_sky_db_returns_text_from_dateInterval_format(_id + ".format") }
}
