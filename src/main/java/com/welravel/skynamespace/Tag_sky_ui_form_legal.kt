/*
 * Adds no members and passes its id unchanged to Tag_sky_ui_type_button_plain_MIXSky_db_field.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_form_legal(_id: String) : Tag_sky_ui_type_button_plain_MIXSky_db_field(_id) {
}
