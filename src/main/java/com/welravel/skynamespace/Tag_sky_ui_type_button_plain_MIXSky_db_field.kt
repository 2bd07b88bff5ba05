package com.welravel.skynamespace

/**
 * **Tag Root:**
 * sky.ui.type.button.plain
 *
 * **Parent:**
 * sky.db.field
 */
open class Tag_sky_ui_type_button_plain_MIXSky_db_field(_id: String) :
    Tag_sky_ui_type_button_plain(_id)
