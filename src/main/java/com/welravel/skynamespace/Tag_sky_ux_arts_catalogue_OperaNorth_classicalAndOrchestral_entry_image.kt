/*
 * Image tag built directly on the base Tag, with one url child whose id extends this tag's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("PropertyName")
open class Tag_sky_ux_arts_catalogue_OperaNorth_classicalAndOrchestral_entry_image (
    _id: String
): Tag(_id) {

    /**
     * Built once on first read, then cached for this instance.
     */
    val url: Tag_sky_ux_arts_catalogue_OperaNorth_classicalAndOrchestral_entry_image_url by lazy {
        Tag_sky_ux_arts_catalogue_OperaNorth_classicalAndOrchestral_entry_image_url(_id + ".url")
    }
}
