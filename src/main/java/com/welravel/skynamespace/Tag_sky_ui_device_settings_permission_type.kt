/*
 * Groups the permission type tags authorization, setting and user, each built lazily with this id
 * plus a dot and its name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_settings_permission_type(_id: String) : Tag(_id) {
    val authorization: Tag_sky_ui_device_settings_permission_type_authorization by lazy { Tag_sky_ui_device_settings_permission_type_authorization("$_id.authorization") }
    /**
     * The notification tags such as alerts, badges and sounds extend this setting class as their
     * base.
     */
    val setting: Tag_sky_ui_device_settings_permission_type_setting by lazy { Tag_sky_ui_device_settings_permission_type_setting("$_id.setting") }
    val user: Tag_sky_ui_device_settings_permission_type_user by lazy { Tag_sky_ui_device_settings_permission_type_user("$_id.user") }
}
