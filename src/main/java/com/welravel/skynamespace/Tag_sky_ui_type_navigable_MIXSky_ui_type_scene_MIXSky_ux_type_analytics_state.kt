package com.welravel.skynamespace

open class Tag_sky_ui_type_navigable_MIXSky_ui_type_scene_MIXSky_ux_type_analytics_state(_id: String) :
    Tag_sky_ui_type_navigable_MIXSky_ui_type_scene(_id) {
    /**
     * For an id "s" this yields "s.occurred".
     */
    val occurred by lazy { Tag_sky_ux_type_analytics_event_occurred(_id + ".occurred") }
}
