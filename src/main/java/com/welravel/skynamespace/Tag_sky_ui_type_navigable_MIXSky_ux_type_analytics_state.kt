package com.welravel.skynamespace

open class Tag_sky_ui_type_navigable_MIXSky_ux_type_analytics_state(_id: String) :
    Tag_sky_ui_type_navigable(_id) {
    /**
     * Built lazily once; the id is this id plus ".occurred".
     */
    val occurred by lazy { Tag_sky_ux_type_analytics_event_occurred(_id + ".occurred") }
}
