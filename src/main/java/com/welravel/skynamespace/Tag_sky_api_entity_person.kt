/*
 * Adds the person level with four lazily created children. Given id "p", the first read of
 * biography creates one instance with id "p.biography", and later reads reuse it.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_person(
	_id: String,
) : Tag_sky_db_collection_MIXSky_db_field(_id) {

	val name: Tag_sky_api_entity_person_name by lazy { Tag_sky_api_entity_person_name("$_id.name") }

	val biography: Tag_sky_api_entity_person_biography by lazy { Tag_sky_api_entity_person_biography("$_id.biography") }

	val contribution: Tag_sky_api_entity_person_contribution by lazy { Tag_sky_api_entity_person_contribution("$_id.contribution") }

	val ordered: Tag_sky_api_entity_person_ordered by lazy { Tag_sky_api_entity_person_ordered("$_id.ordered") }

}
