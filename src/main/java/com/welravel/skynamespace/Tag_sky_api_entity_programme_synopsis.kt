package com.welravel.skynamespace

/**
 * Declares no members; behaviour is wholly that of the string tag.
 */
open class Tag_sky_api_entity_programme_synopsis(_id: String) : Tag_sky_db_type_string(_id)
{
}
