/*
 * A field tag that groups title, body and image children. Each child is created once, on first
 * access, with this id plus a dot and its name as its id.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_arts_catalogue_highlights_detail(_id: String): Tag_sky_db_field(_id) {
    val title: Tag_sky_ux_arts_catalogue_highlights_detail_title by lazy {
        Tag_sky_ux_arts_catalogue_highlights_detail_title("$_id.title")
    }
    val body: Tag_sky_ux_arts_catalogue_highlights_detail_body by lazy {
        Tag_sky_ux_arts_catalogue_highlights_detail_body("$_id.body")
    }
    val image: Tag_sky_ux_arts_catalogue_highlights_detail_image by lazy {
        Tag_sky_ux_arts_catalogue_highlights_detail_image("$_id.image")
    }
}
