/*
 * Models an icon button control with one lazily created image child tag.
 */
package com.welravel.skynamespace

/**
 * **Tag Root:**
 * sky.ui.type.button.icon
 */
open class Tag_sky_ui_type_button_icon(_id: String) :
    Tag_sky_ui_type_control(_id) {

    val image: Tag_sky_ui_type_button_icon_image by lazy { Tag_sky_ui_type_button_icon_image("$_id.image") }

}
