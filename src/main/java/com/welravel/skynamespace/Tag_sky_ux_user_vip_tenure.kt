/*
 * Tag node whose two child tags are each created lazily on first read.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_vip_tenure(_id: String): Tag(_id) {
    /**
     * The child id appends ".duration", so id "x" yields "x.duration".
     */
    val duration: Tag_sky_ux_user_vip_tenure_duration by lazy { Tag_sky_ux_user_vip_tenure_duration("$_id.duration") }
    val name: Tag_sky_ux_user_vip_tenure_name by lazy { Tag_sky_ux_user_vip_tenure_name("$_id.name") }
}
