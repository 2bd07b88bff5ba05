/*
 * Adds no members; all behaviour comes from its array-of-strings base tag.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_programme_ordered_cast_ids(_id: String) : Tag_sky_db_type_array_of_strings(_id)
{
}
//Cast identities
