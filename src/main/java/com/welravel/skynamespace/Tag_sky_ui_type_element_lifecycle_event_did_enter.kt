/*
 * Treats the enter phase as an analytics impression tag, with a lazily built state child typed as
 * analytics state.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_element_lifecycle_event_did_enter(_id: String) : Tag_sky_ux_type_analytics_impression(_id) {
  val state: Tag_sky_ui_type_element_lifecycle_event_did_enter_state by lazy { Tag_sky_ui_type_element_lifecycle_event_did_enter_state("${_id}.state") }
}
