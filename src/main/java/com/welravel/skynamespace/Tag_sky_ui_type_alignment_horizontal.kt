/*
 * Enum-typed tag node with three option tags, each built lazily. For id "h", the options get the
 * ids "h.leading", "h.center" and "h.trailing".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_alignment_horizontal(_id: String): Tag_sky_db_type_enum(_id) {
  /**
   * Each option is built on its first read and the same instance is returned after that.
   */
  val leading by lazy { Tag_sky_ui_type_alignment_horizontal_leading("${_id}.leading") }
  val center by lazy { Tag_sky_ui_type_alignment_horizontal_center("${_id}.center") }
  val trailing by lazy { Tag_sky_ui_type_alignment_horizontal_trailing("${_id}.trailing") }
}
