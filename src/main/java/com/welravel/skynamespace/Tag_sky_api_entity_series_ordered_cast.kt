/*
 * Exposes a lazily built ids child whose id is this tag's id plus ".ids".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_series_ordered_cast(_id: String) : Tag(_id) {
    val ids: Tag_sky_api_entity_series_ordered_cast_ids by lazy {
        Tag_sky_api_entity_series_ordered_cast_ids(_id + ".ids")
    }
}
