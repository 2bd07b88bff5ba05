/*
 * Extends Tag_sky_db_type_enum with four child tags, one per member name, each holding this id
 * plus a dot and that name. Children are independent lazy values, so reading one never builds the
 * others.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_style_text_weight(_id: String): Tag_sky_db_type_enum(_id) {
  /**
   * Id "w" gives "w.bold"; Kotlin's default lazy creates it only once, even across threads.
   */
  val bold: Tag_sky_ui_type_style_text_weight_bold by lazy { Tag_sky_ui_type_style_text_weight_bold("$_id.bold") }
  val light: Tag_sky_ui_type_style_text_weight_light by lazy { Tag_sky_ui_type_style_text_weight_light("$_id.light") }
  val medium: Tag_sky_ui_type_style_text_weight_medium by lazy { Tag_sky_ui_type_style_text_weight_medium("$_id.medium") }
  val regular: Tag_sky_ui_type_style_text_weight_regular by lazy { Tag_sky_ui_type_style_text_weight_regular("$_id.regular") }
}
