package com.welravel.skynamespace

/**
 * Leaf tag with no members beyond those inherited from its string base.
 */
open class Tag_sky_api_entity_programme_series_uuid(_id: String) : Tag_sky_db_type_string(_id)
{
}
