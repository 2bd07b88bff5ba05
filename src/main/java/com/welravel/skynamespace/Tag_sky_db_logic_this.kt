/*
 * Lazily creates value and condition child tags with ids formed by appending dotted suffixes to
 * this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_logic_this(_id: String) : Tag(_id) {
  val value by lazy { Tag_sky_db_logic_this_value("$_id.value") }
  val condition by lazy { Tag_sky_db_logic_this_condition("$_id.condition") }
}
