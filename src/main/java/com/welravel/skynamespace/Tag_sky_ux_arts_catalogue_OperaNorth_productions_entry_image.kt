/*
 * An image tag whose url child is built lazily with this id plus ".url", so id "a" gives "a.url".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_arts_catalogue_OperaNorth_productions_entry_image(_id: String): Tag(_id) {
    val url: Tag_sky_ux_arts_catalogue_OperaNorth_productions_entry_image_url by lazy {
        Tag_sky_ux_arts_catalogue_OperaNorth_productions_entry_image_url("$_id.url")
    }
}
