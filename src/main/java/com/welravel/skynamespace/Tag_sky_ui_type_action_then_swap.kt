/*
 * Builds a tag whose root child is created lazily on first access, with an id ending in ".root".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_action_then_swap(_id: String): Tag(_id) {
  val root by lazy { Tag_sky_ui_type_action_then_swap_root("${_id}.root") }
}
