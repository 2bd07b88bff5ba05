/*
 * Holds one lazily built child tag whose id is this id plus ".pin".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_tv_settings_update (_id: String): Tag(_id) {
	val pin: Tag_sky_ux_user_tv_settings_update_pin by lazy { Tag_sky_ux_user_tv_settings_update_pin("${_id}.pin") }
}
