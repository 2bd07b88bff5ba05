/*
 * Element variant adding one lazily built analytics event child with the id suffix ".occurred".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_element_MIXSky_ux_type_analytics_state(_id: String) : Tag_sky_ui_type_element(_id) {
    val occurred by lazy { Tag_sky_ux_type_analytics_event_occurred("$_id.occurred") }
}
