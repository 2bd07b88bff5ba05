/*
 * Offers two child tags, each built lazily on first read and then reused.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_tv_settings_manage (_id: String): Tag(_id) {
	val SkyGo: Tag_sky_ux_user_tv_settings_manage_SkyGo by lazy { Tag_sky_ux_user_tv_settings_manage_SkyGo("${_id}.SkyGo") }
	/**
	 * The id suffix keeps the underscore form "remote_record", not the spelling of the class name.
	 */
	val remote_record: Tag_sky_ux_user_tv_settings_manage_remoteRecord by lazy { Tag_sky_ux_user_tv_settings_manage_remoteRecord("${_id}.remote_record") }
}
