/*
 * An image tag whose url child is built lazily, with "a" giving "a.url".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_arts_catalogue_highlights_entry_image(_id: String): Tag(_id) {
    val url: Tag_sky_ux_arts_catalogue_highlights_entry_image_url by lazy {
        Tag_sky_ux_arts_catalogue_highlights_entry_image_url("$_id.url")
    }
}
