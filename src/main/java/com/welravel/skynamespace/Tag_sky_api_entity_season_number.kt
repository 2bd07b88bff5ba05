/*
 * Leaf tag that takes its behaviour from Tag_sky_db_type_integer, with the id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_season_number(_id: String) : Tag_sky_db_type_integer(_id)
