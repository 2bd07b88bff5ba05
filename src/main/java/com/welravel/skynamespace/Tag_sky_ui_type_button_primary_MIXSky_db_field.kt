package com.welravel.skynamespace

/**
 * **Tag Root:**
 * sky.ui.type.button.primary
 *
 * **Parent:**
 * sky.db.field
 */
open class Tag_sky_ui_type_button_primary_MIXSky_db_field(_id: String) :
    Tag_sky_ui_type_button_primary(_id)
