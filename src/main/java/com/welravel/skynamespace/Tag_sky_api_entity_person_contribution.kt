/*
 * Holds two lazily created children under the contribution id, so id "c" yields "c.cast" and
 * "c.programme".
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_person_contribution(
	_id: String,
) : Tag_sky_db_collection(_id) {

	val cast: Tag_sky_api_entity_person_contribution_cast by lazy { Tag_sky_api_entity_person_contribution_cast("$_id.cast") }

	val programme: Tag_sky_api_entity_person_contribution_programme by lazy { Tag_sky_api_entity_person_contribution_programme("$_id.programme") }

}
