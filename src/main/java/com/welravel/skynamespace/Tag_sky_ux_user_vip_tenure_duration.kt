/*
 * Tag node with one lazily built child whose id is this id plus ".formatted".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_vip_tenure_duration(_id: String): Tag(_id) {
    val formatted: Tag_sky_ux_user_vip_tenure_duration_formatted by lazy { Tag_sky_ux_user_vip_tenure_duration_formatted("$_id.formatted") }
}
