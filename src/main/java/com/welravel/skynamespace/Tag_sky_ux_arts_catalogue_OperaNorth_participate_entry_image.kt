/*
 * Image tag built directly on Tag, with a lazily created url child whose id is this id plus
 * ".url".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("PropertyName")
open class Tag_sky_ux_arts_catalogue_OperaNorth_participate_entry_image (
    _id: String
): Tag(_id) {

    val url: Tag_sky_ux_arts_catalogue_OperaNorth_participate_entry_image_url by lazy {
        Tag_sky_ux_arts_catalogue_OperaNorth_participate_entry_image_url(_id + ".url")
    }
}
