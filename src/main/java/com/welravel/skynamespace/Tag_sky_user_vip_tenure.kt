/*
 * Parent tag with two children, tier and duration, created on first use with ids suffixed ".tier"
 * and ".duration".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_vip_tenure(_id: String): Tag(_id) {
    val tier                    by lazy { Tag_sky_user_vip_tenure_tier(_id + ".tier") }
    val duration                by lazy { Tag_sky_user_vip_tenure_duration(_id + ".duration") }
}
