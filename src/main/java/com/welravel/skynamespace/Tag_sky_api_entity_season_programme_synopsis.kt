/*
 * Declares the programme synopsis as a string-typed node with nothing added to its base.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_season_programme_synopsis(_id: String) : Tag_sky_db_type_string(_id) {
}
