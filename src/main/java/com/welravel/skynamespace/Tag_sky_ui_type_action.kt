package com.welravel.skynamespace

// sky.ui.type.action
open class Tag_sky_ui_type_action(_id: String) : Tag_sky_ux_type_analytics_action(_id) {

    // then
    val then: Tag_sky_ui_type_action_then by lazy { Tag_sky_ui_type_action_then("$_id.then") }


    // policy
    val policy: Tag_sky_ui_type_action_policy by lazy { Tag_sky_ui_type_action_policy("$_id.policy") }

}
