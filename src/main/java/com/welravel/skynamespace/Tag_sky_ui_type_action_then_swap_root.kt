/*
 * Tag node whose with child is built once, on first read, with this tag's id plus ".with".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_swap_root(_id: String): Tag(_id) {
  val with by lazy { Tag_sky_ui_type_action_then_swap_root_with("${_id}.with") }
}
