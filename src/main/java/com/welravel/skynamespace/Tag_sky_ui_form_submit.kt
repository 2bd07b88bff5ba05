/*
 * Adds no members and passes its id unchanged to Tag_sky_ui_type_button_primary_MIXSky_db_field.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_form_submit(_id: String) : Tag_sky_ui_type_button_primary_MIXSky_db_field(_id) {
}
