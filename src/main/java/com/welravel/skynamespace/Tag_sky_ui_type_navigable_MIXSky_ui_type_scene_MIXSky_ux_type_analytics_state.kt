package com.welravel.skynamespace

open class Tag_sky_ui_type_navigable_MIXSky_ui_type_scene_MIXSky_ux_type_analytics_state(_id: String) :
    Tag_sky_ui_type_navigable_MIXSky_ui_type_scene(_id) {
    // occurred is inherited: the same child, with the id this id plus ".occurred".
}
