/*
 * Holds one child tag, created on first read, whose id is this id followed by ".devices".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_tv_settings_manage_SkyGo (_id: String): Tag(_id) {
	val devices: Tag_sky_ux_user_tv_settings_manage_SkyGo_devices by lazy { Tag_sky_ux_user_tv_settings_manage_SkyGo_devices("${_id}.devices") }
}
