package com.welravel.skynamespace

/**
 * **Tag Root:**
 * sky.ui.type.button.secondary
 */
open class Tag_sky_ui_type_button_secondary(_id: String) :
    Tag_sky_ui_type_control(_id)
