/*
 * Declares the series uuid node as string-typed, with no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_season_series_uuid(_id: String) : Tag_sky_db_type_string(_id) {
}
