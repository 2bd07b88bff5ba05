/*
 * Photos tag built on the user-type tag, with two lazily built children whose ids add
 * ".read_and_write" or ".write_only" to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_settings_permission_photos(_id: String) : Tag_sky_ui_device_settings_permission_type_user(_id) {
    val read_and_write: Tag_sky_ui_device_settings_permission_photos_readAndWrite by lazy { Tag_sky_ui_device_settings_permission_photos_readAndWrite("$_id.read_and_write") }
    val write_only: Tag_sky_ui_device_settings_permission_photos_writeOnly by lazy { Tag_sky_ui_device_settings_permission_photos_writeOnly("$_id.write_only") }
}
