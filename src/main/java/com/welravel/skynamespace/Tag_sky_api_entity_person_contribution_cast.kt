/*
 * A leaf tag for cast that adds no members and only passes its id on.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_person_contribution_cast(
	_id: String,
) : Tag_sky_db_type_array_of_strings(_id)
