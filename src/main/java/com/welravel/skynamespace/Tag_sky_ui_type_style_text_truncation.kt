/*
 * Extends Tag_sky_db_type_enum with three child tags, each made from this tag's id plus a dot and
 * the child name. Each child is created lazily, so unread children are never built.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_style_text_truncation(_id: String): Tag_sky_db_type_enum(_id) {
  /**
   * For id "t" this yields "t.head"; every later read returns that same instance.
   */
  val head: Tag_sky_ui_type_style_text_truncation_head by lazy { Tag_sky_ui_type_style_text_truncation_head("$_id.head") }
  val middle: Tag_sky_ui_type_style_text_truncation_middle by lazy { Tag_sky_ui_type_style_text_truncation_middle("$_id.middle") }
  val tail: Tag_sky_ui_type_style_text_truncation_tail by lazy { Tag_sky_ui_type_style_text_truncation_tail("$_id.tail") }
}
