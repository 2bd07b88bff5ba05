/*
 * Extends Tag_sky_db_defaulting with eight lazily created child tags, each built once on first
 * access, with this id plus a dotted suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_db_returns(_id: String) : Tag_sky_db_defaulting(_id) {
  val comparison by lazy { Tag_sky_db_returns_comparison("$_id.comparison") }
  val count by lazy { Tag_sky_db_returns_count("$_id.count") }
  val each by lazy { Tag_sky_db_returns_each("$_id.each") }
  val either by lazy { Tag_sky_db_returns_either("$_id.either") }
  val number by lazy { Tag_sky_db_returns_number("$_id.number") }
  val text by lazy { Tag_sky_db_returns_text("$_id.text") }
  /**
   * The name is backtick-escaped because this is a Kotlin keyword.
   */
  val `this` by lazy { Tag_sky_db_returns_this("$_id.this") }
  val yes by lazy { Tag_sky_db_returns_yes("$_id.yes") }
}
