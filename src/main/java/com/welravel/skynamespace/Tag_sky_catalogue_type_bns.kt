/*
 * Tag with item and localisation children, each built once on first read, whose ids append ".item"
 * or ".localisation".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_type_bns(_id: String): Tag(_id) {
    val item: Tag_sky_catalogue_type_bns_item by lazy { Tag_sky_catalogue_type_bns_item("${_id}.item") }
    val localisation: Tag_sky_catalogue_type_bns_localisation by lazy { Tag_sky_catalogue_type_bns_localisation("${_id}.localisation") }
}
