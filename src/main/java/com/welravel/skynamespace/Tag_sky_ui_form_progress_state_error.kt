/*
 * Adds no members and passes its id unchanged to Tag_sky_ui_type_textured.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_form_progress_state_error(_id: String) : Tag_sky_ui_type_textured(_id) {
}
