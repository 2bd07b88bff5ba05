/*
 * Exposes one child, year, built on first access, with id equal to this id plus ".year".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_series_release(_id: String) : Tag(_id) {
    val year: Tag_sky_api_entity_series_release_year by lazy {
        Tag_sky_api_entity_series_release_year(_id + ".year")
    }
}
