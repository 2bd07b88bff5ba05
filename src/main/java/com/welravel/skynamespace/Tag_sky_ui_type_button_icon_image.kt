package com.welravel.skynamespace

/**
 * **Tag Root:**
 * sky.ui.type.button.icon.image
 */
open class Tag_sky_ui_type_button_icon_image(_id: String) :
    Tag_sky_ui_type_image(_id)
