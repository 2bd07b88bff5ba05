/*
 * Gives a period tag its unit and amount children, each created lazily once with an id extended by
 * ".unit" or ".amount".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Period
 */
open class Tag_sky_platform_highTraffic_length(_id: String) : Tag(_id) {

    val unit: Tag_sky_platform_highTraffic_length_unit by lazy {
        Tag_sky_platform_highTraffic_length_unit(_id+".unit")
    }
    val amount: Tag_sky_platform_highTraffic_length_amount by lazy {
        Tag_sky_platform_highTraffic_length_amount(_id+".amount")
    }
}
