/*
 * Groups two child tags, article and tile, each created once on first read with an id of this id
 * plus a dot and the field name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_type_journey(_id: String) : Tag(_id) {

    val article: Tag_sky_catalogue_type_journey_article by lazy {
        Tag_sky_catalogue_type_journey_article("$_id.article")
    }

    val tile: Tag_sky_catalogue_type_journey_tile by lazy {
        Tag_sky_catalogue_type_journey_tile("$_id.tile")
    }
}
