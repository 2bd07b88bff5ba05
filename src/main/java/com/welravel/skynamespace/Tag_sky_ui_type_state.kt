/*
 * An open tag type that passes its id unchanged to
 * Tag_sky_ui_type_element_MIXSky_ux_type_analytics_state and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_state(_id: String) : Tag_sky_ui_type_element_MIXSky_ux_type_analytics_state(_id)
