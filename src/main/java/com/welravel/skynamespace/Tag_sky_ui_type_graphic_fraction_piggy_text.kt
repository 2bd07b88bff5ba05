/*
 * Piggy text tag that takes all its behaviour from the string tag.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_graphic_fraction_piggy_text(_id: String) :
    Tag_sky_db_type_string(_id)
