/*
 * A subtype of Tag_sky_db_type_integer that adds no members or behaviour.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_series_season_number(_id: String) : Tag_sky_db_type_integer(_id)
