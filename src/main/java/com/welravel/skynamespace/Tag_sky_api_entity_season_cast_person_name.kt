/*
 * Leaf tag that takes its behaviour from Tag_sky_db_type_string, with the id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_season_cast_person_name(_id: String) : Tag_sky_db_type_string(_id)
