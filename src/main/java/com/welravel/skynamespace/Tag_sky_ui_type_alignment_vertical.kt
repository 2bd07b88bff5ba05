/*
 * Enum-typed tag node with top, middle and bottom option tags, each built lazily. For id "v", the
 * options get the ids "v.top", "v.middle" and "v.bottom".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_alignment_vertical(_id: String): Tag_sky_db_type_enum(_id) {
  val top by lazy { Tag_sky_ui_type_alignment_vertical_top("${_id}.top") }
  val middle by lazy { Tag_sky_ui_type_alignment_vertical_middle("${_id}.middle") }
  val bottom by lazy { Tag_sky_ui_type_alignment_vertical_bottom("${_id}.bottom") }
}
