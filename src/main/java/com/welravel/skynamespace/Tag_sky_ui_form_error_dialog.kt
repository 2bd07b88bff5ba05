/*
 * Adds no members and passes its id unchanged to Tag_sky_ui_dialog.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_form_error_dialog(_id: String) : Tag_sky_ui_dialog(_id) {
}
