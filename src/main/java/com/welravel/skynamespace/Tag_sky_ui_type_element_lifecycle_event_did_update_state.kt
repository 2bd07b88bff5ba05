/*
 * Types the update phase's state child as an analytics state tag and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_element_lifecycle_event_did_update_state(_id: String) : Tag_sky_ux_type_analytics_state(_id) {
}
