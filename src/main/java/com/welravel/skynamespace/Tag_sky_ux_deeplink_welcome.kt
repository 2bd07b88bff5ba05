package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * A tag!
 */
open class Tag_sky_ux_deeplink_welcome(_id: String) : Tag(_id) {
    /**
     * A tag!
     */
    val mail : Tag_sky_ux_deeplink_welcome_mail by lazy { Tag_sky_ux_deeplink_welcome_mail(_id + ".mail") }
}
