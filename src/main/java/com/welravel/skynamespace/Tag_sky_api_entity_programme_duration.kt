/*
 * Adds no members of its own and inherits everything from Tag_sky_db_type_number.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_programme_duration(_id: String) : Tag_sky_db_type_number(_id) {
}
