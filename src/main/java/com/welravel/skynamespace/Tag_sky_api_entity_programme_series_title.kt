package com.welravel.skynamespace

/**
 * Empty subclass; the string base tag supplies all its behaviour.
 */
open class Tag_sky_api_entity_programme_series_title(_id: String) : Tag_sky_db_type_string(_id)
{
}
