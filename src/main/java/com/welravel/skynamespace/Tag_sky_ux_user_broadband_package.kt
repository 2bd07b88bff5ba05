/*
 * Extends Tag directly and offers two lazily built child tags whose ids append ".hardware" or
 * ".non_hardware" to this tag's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * sky.ux.user_broadband_package
 */
open class Tag_sky_ux_user_broadband_package(_id: String) : Tag(_id) {

    /**
     * sky.ux.user_broadband_package_hardware
     */
    val hardware by lazy {
        Tag_sky_ux_user_broadband_package_hardware(_id + ".hardware")

    }


    /**
     * sky.ux.user_broadband_package_non_hardware
     */
    val non_hardware by lazy {
        Tag_sky_ux_user_broadband_package_nonHardware(_id + ".non_hardware")

    }
}
