/*
 * Notification authorization tag, built on the user-type tag rather than the setting-type tag.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_settings_permission_notifications_authorization(_id: String) : Tag_sky_ui_device_settings_permission_type_user(_id)
