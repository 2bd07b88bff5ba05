package com.welravel.skynamespace

/**
 * **Tag Root:**
 * sky.ui.type.button.primary.state.default
 */
open class Tag_sky_ui_type_button_primary_state_default(_id: String) :
    Tag_sky_ui_type_element(_id)
