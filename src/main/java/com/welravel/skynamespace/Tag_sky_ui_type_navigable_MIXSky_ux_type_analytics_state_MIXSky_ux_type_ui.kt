/*
 * Adds no members to the navigable analytics state tag it extends.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_navigable_MIXSky_ux_type_analytics_state_MIXSky_ux_type_ui(_id: String) :
    Tag_sky_ui_type_navigable_MIXSky_ux_type_analytics_state(_id)
