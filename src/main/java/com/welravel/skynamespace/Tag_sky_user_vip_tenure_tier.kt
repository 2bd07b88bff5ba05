/*
 * Tag with one lazily built child, a string tag whose id is this id followed by ".code".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_vip_tenure_tier(_id: String): Tag(_id) {
    val code                    by lazy { Tag_sky_user_vip_tenure_tier_code(_id + ".code") }
}
