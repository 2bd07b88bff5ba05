/*
 * Models a primary button control whose state child tag is created on first access.
 */
package com.welravel.skynamespace

/**
 * **Tag Root:**
 * sky.ui.type.button.primary
 */
open class Tag_sky_ui_type_button_primary(_id: String) :
    Tag_sky_ui_type_control(_id) {

    val state: Tag_sky_ui_type_button_primary_state by lazy { Tag_sky_ui_type_button_primary_state("$_id.state") }

}
