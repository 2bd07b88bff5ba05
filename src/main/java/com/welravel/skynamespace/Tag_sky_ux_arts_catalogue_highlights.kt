/*
 * A collection tag with two lazily created children, entry and detail. Each child's id is this id
 * plus a dot and the child's name.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_arts_catalogue_highlights(_id: String): Tag_sky_db_collection(_id) {
    val entry: Tag_sky_ux_arts_catalogue_highlights_entry by lazy {
        Tag_sky_ux_arts_catalogue_highlights_entry("$_id.entry")
    }
    val detail: Tag_sky_ux_arts_catalogue_highlights_detail by lazy {
        Tag_sky_ux_arts_catalogue_highlights_detail("$_id.detail")
    }
}
