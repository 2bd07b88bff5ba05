/*
 * Builds each child tag on first read and reuses it after that; each child's id is this id plus a
 * suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_series_ordered(_id: String) : Tag(_id) {
    val cast: Tag_sky_api_entity_series_ordered_cast by lazy {
        Tag_sky_api_entity_series_ordered_cast(_id + ".cast")
    }
    val season: Tag_sky_api_entity_series_ordered_season by lazy {
        Tag_sky_api_entity_series_ordered_season(_id + ".season")
    }
}
