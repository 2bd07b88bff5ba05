/*
 * A tag node with two lazily created children, whose ids add ".value" and ".format" to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_returns_text_from_date(_id: String) : Tag(_id) {
  val value: Tag_sky_db_returns_text_from_date_value by lazy { Tag_sky_db_returns_text_from_date_value(_id + ".value") }
  val format: Tag_sky_db_returns_text_from_date_format by lazy { Tag_sky_db_returns_text_from_date_format(_id + ".format") }
}
