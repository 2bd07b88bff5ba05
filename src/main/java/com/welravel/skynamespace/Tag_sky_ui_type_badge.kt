/*
 * Models a badge element tag whose number child id appends ".number" to its own id.
 */
package com.welravel.skynamespace

/**
 * **Tag Root:**
 * sky.ui.type.badge
 */
open class Tag_sky_ui_type_badge(_id: String) :
    Tag_sky_ui_type_element(_id) {

    val number: Tag_sky_ui_type_badge_number by lazy { Tag_sky_ui_type_badge_number("$_id.number") }

}
