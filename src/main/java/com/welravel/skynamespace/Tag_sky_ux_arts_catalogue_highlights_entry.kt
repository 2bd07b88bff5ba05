/*
 * A field tag with lazily built title and image children. For example, highlights "h" gives entry
 * "h.entry", whose title is "h.entry.title".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_arts_catalogue_highlights_entry(_id: String): Tag_sky_db_field(_id) {
    val title: Tag_sky_ux_arts_catalogue_highlights_entry_title by lazy {
        Tag_sky_ux_arts_catalogue_highlights_entry_title("$_id.title")
    }
    val image: Tag_sky_ux_arts_catalogue_highlights_entry_image by lazy {
        Tag_sky_ux_arts_catalogue_highlights_entry_image("$_id.image")
    }
}
