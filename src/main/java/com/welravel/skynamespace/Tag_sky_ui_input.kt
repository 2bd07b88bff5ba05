/*
 * Adds a text_field child, created once on first access, whose id is this id followed by
 * ".text_field".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_input(_id: String) : Tag_sky_ux_type_ui(_id) {
    val text_field: Tag_sky_ui_input_textField by lazy { Tag_sky_ui_input_textField("$_id.text_field") }
}
