/*
 * Notification alerts tag, which passes its id unchanged to the setting-type tag.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_settings_permission_notifications_alerts(_id: String) : Tag_sky_ui_device_settings_permission_type_setting(_id)
