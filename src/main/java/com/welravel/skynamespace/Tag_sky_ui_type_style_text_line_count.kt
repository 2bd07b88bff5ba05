/*
 * Exposes two child tags whose ids append ".max" or ".min" to this tag's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_style_text_line_count(_id: String): Tag(_id) {
  /**
   * Built once, on first read; id "a" gives the child "a.max".
   */
  val max: Tag_sky_ui_type_style_text_line_count_max by lazy { Tag_sky_ui_type_style_text_line_count_max("$_id.max") }
  val min: Tag_sky_ui_type_style_text_line_count_min by lazy { Tag_sky_ui_type_style_text_line_count_min("$_id.min") }
}
