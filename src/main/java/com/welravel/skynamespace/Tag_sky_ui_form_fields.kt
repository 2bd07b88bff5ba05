/*
 * Adds no members and passes its id unchanged to Tag_sky_db_type_array_of_tags.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_form_fields(_id: String) : Tag_sky_db_type_array_of_tags(_id) {
}
