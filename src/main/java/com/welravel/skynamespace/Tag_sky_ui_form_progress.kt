/*
 * Adds fraction and state children. Each is created once, on first access, and its id is this id
 * plus ".fraction" or ".state".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_form_progress(_id: String) : Tag_sky_ui_type_element_MIXSky_db_field(_id) {
    val fraction: Tag_sky_ui_form_progress_fraction by lazy { Tag_sky_ui_form_progress_fraction("$_id.fraction") }
    val state: Tag_sky_ui_form_progress_state by lazy { Tag_sky_ui_form_progress_state("$_id.state") }
}
