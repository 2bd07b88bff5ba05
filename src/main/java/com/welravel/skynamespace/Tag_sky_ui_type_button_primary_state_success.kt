package com.welravel.skynamespace

/**
 * **Tag Root:**
 * sky.ui.type.button.primary.state.success
 */
open class Tag_sky_ui_type_button_primary_state_success(_id: String) :
    Tag_sky_ui_type_element_MIXSky_ux_type_analytics_state(_id)
