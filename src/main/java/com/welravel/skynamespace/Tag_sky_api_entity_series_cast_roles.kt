/*
 * Declares cast roles as a node typed as an array of strings, with no added members.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_series_cast_roles(_id: String) : Tag_sky_db_type_array_of_strings(_id) {
}
