/*
 * Roots the element lifecycle tag path, exposing a single event child tag that is created on first
 * access.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_element_lifecycle(_id: String) : Tag(_id) {
  val event: Tag_sky_ui_type_element_lifecycle_event by lazy { Tag_sky_ui_type_element_lifecycle_event("${_id}.event") }
}
