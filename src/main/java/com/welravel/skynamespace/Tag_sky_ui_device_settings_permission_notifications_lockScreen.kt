/*
 * Lock screen tag, which adds nothing to the setting-type tag it extends.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_settings_permission_notifications_lockScreen(_id: String) : Tag_sky_ui_device_settings_permission_type_setting(_id)
