/*
 * Leaf tag that takes its behaviour from Tag_sky_db_type_number, with the id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_season_duration(_id: String) : Tag_sky_db_type_number(_id)
