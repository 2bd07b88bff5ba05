/*
 * Models a cast person node with a lazily built name child whose id ends in ".name".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_series_cast_person(_id: String) : Tag(_id) {
	public val name: Tag_sky_api_entity_series_cast_person_name by lazy {Tag_sky_api_entity_series_cast_person_name(_id + ".name")}
}
