/*
 * Declares the season title as a string-typed node with nothing beyond its base.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_season_title(_id: String) : Tag_sky_db_type_string(_id) {
}
