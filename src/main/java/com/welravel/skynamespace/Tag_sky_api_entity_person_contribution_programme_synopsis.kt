/*
 * A leaf tag for synopsis that adds no members beyond passing its id on.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_person_contribution_programme_synopsis(
	_id: String,
) : Tag_sky_db_type_string(_id)
