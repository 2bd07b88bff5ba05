/*
 * Declares a person's name as a string-typed node adding no members.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_series_cast_person_name(_id: String) : Tag_sky_db_type_string(_id) {
}
