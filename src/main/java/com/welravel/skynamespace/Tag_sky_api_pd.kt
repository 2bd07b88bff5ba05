/*
 * Inherits from Tag_sky_name_space_napi and adds a lazily created image child.
 */
package com.welravel.skynamespace

open class Tag_sky_api_pd(_id: String) : Tag_sky_name_space_napi(_id) {
    val image: Tag_sky_api_pd_image by lazy {
        Tag_sky_api_pd_image(_id + ".image")
    }
}
