/*
 * Adds an occurred child typed as an analytics event tag, with its id formed by appending
 * ".occurred" to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_control_MIXSky_ux_type_analytics_state(_id: String) : Tag_sky_ui_type_control(_id) {
val occurred: Tag_sky_ux_type_analytics_event_occurred by lazy { Tag_sky_ux_type_analytics_event_occurred(_id + ".occurred") }
public get
}
