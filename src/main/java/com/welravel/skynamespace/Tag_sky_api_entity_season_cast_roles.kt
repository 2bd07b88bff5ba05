/*
 * Leaf tag that takes its behaviour from Tag_sky_db_type_array_of_strings, with the id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_season_cast_roles(_id: String) : Tag_sky_db_type_array_of_strings(_id)
