/*
 * Unlike its siblings, this level extends Tag directly. It adds two lazily created leaf children,
 * title and synopsis, each named by appending its segment to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_person_contribution_programme(
	_id: String,
) : Tag(_id) {

	val title: Tag_sky_api_entity_person_contribution_programme_title by lazy { Tag_sky_api_entity_person_contribution_programme_title("$_id.title") }

	val synopsis: Tag_sky_api_entity_person_contribution_programme_synopsis by lazy { Tag_sky_api_entity_person_contribution_programme_synopsis("$_id.synopsis") }

}
