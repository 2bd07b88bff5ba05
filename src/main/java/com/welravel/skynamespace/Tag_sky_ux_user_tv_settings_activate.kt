/*
 * Holds one lazily built child tag whose id is this id plus ".card".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_tv_settings_activate (_id: String): Tag(_id) {
	val card: Tag_sky_ux_user_tv_settings_activate_card by lazy { Tag_sky_ux_user_tv_settings_activate_card("${_id}.card") }
}
