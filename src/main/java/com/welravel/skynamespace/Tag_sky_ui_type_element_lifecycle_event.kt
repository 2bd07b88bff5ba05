/*
 * Adds the event level under the lifecycle tag; for a parent id "a", its did child gets the id
 * "a.did".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_element_lifecycle_event(_id: String) : Tag(_id) {
  val did: Tag_sky_ui_type_element_lifecycle_event_did by lazy { Tag_sky_ui_type_element_lifecycle_event_did("${_id}.did") }
}
