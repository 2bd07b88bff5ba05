/*
 * Adds the entity level of the dotted id path, with children created only when first read: id
 * "a.entity" gives "a.entity.programme" or "a.entity.person".
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity(
	_id: String,
) : Tag_sky_name_space_napi(_id) {

	val programme: Tag_sky_api_entity_programme by lazy { Tag_sky_api_entity_programme("$_id.programme") }

	val person: Tag_sky_api_entity_person by lazy { Tag_sky_api_entity_person("$_id.person") }

	val season: Tag_sky_api_entity_season by lazy { Tag_sky_api_entity_season("$_id.season") }

	val series: Tag_sky_api_entity_series by lazy { Tag_sky_api_entity_series("$_id.series") }

}
