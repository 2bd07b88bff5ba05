package com.welravel.skynamespace

/**
 * **Tag Root:**
 * sky.ui.type.button.plain
 */
open class Tag_sky_ui_type_button_plain(_id: String) :
    Tag_sky_ui_type_control(_id)
