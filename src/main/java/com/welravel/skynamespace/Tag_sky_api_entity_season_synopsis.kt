/*
 * Declares the season synopsis as a string-typed node adding no members.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_season_synopsis(_id: String) : Tag_sky_db_type_string(_id) {
}
