/*
 * Exposes a size child, created on first read, whose id is this id plus ".size".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_pd_image_at(_id: String) : Tag(_id) {
    val size: Tag_sky_api_pd_image_at_size by lazy {
        Tag_sky_api_pd_image_at_size(_id + ".size")
    }
}
