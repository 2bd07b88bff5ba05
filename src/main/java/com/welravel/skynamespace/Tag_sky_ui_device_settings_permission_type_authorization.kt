/*
 * Authorization type tag holding one lazy child, status, whose id is this id followed by
 * ".status".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_settings_permission_type_authorization(_id: String) : Tag(_id) {
    val status: Tag_sky_ui_device_settings_permission_type_authorization_status by lazy { Tag_sky_ui_device_settings_permission_type_authorization_status("$_id.status") }
}
