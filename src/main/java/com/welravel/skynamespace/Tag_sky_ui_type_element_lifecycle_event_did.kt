/*
 * Groups the enter, update and exit lifecycle phases under one tag. Each phase is a child tag
 * whose id is this id plus a dot and the phase name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_element_lifecycle_event_did(_id: String) : Tag(_id) {
  /**
   * Each lazy child is built once, on first read, and then reused, so repeated reads return the
   * same instance.
   */
  val enter: Tag_sky_ui_type_element_lifecycle_event_did_enter by lazy { Tag_sky_ui_type_element_lifecycle_event_did_enter("${_id}.enter") }
  val update: Tag_sky_ui_type_element_lifecycle_event_did_update by lazy { Tag_sky_ui_type_element_lifecycle_event_did_update("${_id}.update") }
  val exit: Tag_sky_ui_type_element_lifecycle_event_did_exit by lazy { Tag_sky_ui_type_element_lifecycle_event_did_exit("${_id}.exit") }
}
