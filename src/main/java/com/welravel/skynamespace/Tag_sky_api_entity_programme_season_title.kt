package com.welravel.skynamespace

/**
 * Leaf tag with no own members; everything comes from the string base.
 */
open class Tag_sky_api_entity_programme_season_title(_id: String) : Tag_sky_db_type_string(_id)
{
}
