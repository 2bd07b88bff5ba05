/*
 * Extends Tag_sky_db_field with a dialog child, built on first use, whose id ends in ".dialog".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_form_error(_id: String) : Tag_sky_db_field(_id) {
    val dialog: Tag_sky_ui_form_error_dialog by lazy { Tag_sky_ui_form_error_dialog("$_id.dialog") }
}
