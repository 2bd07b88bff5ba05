/*
 * Exposes three child tags, each built on first read and then reused.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_tv_settings (_id: String): Tag_sky_ux_type_collection(_id) {
	/**
	 * With id "x", this child's id is "x.activate"; the other two follow the same pattern.
	 */
	val activate: Tag_sky_ux_user_tv_settings_activate by lazy { Tag_sky_ux_user_tv_settings_activate("${_id}.activate") }
	val manage: Tag_sky_ux_user_tv_settings_manage by lazy { Tag_sky_ux_user_tv_settings_manage("${_id}.manage") }
	val update: Tag_sky_ux_user_tv_settings_update by lazy { Tag_sky_ux_user_tv_settings_update("${_id}.update") }
}
