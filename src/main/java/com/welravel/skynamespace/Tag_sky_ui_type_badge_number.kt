package com.welravel.skynamespace

/**
 * **Tag Root:**
 * sky.ui.type.badge.number
 */
open class Tag_sky_ui_type_badge_number(_id: String) :
    Tag_sky_db_type_integer(_id)
