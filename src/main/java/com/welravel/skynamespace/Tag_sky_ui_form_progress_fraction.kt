/*
 * Adds no members and passes its id unchanged to Tag_sky_db_type_number.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_form_progress_fraction(_id: String) : Tag_sky_db_type_number(_id) {
}
