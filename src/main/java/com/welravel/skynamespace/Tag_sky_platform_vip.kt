/*
 * Root tag whose lazily built stretch child gets this id plus ".stretch".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_platform_vip(_id: String) : Tag(_id) {
    val stretch by lazy { Tag_sky_platform_vip_stretch(_id + ".stretch") }
}
