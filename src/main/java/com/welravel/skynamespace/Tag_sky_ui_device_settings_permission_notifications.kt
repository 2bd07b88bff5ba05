/*
 * Models the notifications node in a tree of string-id tags, where each child property lazily
 * builds a Tag subclass whose id is this id, a dot and the property's name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_settings_permission_notifications(_id: String) : Tag(_id) {
    /**
     * Each child is made only on its first read, and the default lazy returns that same instance
     * on every later read, guarded by a lock.
     */
    val alerts: Tag_sky_ui_device_settings_permission_notifications_alerts by lazy { Tag_sky_ui_device_settings_permission_notifications_alerts("$_id.alerts") }
    val authorization: Tag_sky_ui_device_settings_permission_notifications_authorization by lazy { Tag_sky_ui_device_settings_permission_notifications_authorization("$_id.authorization") }
    val badges: Tag_sky_ui_device_settings_permission_notifications_badges by lazy { Tag_sky_ui_device_settings_permission_notifications_badges("$_id.badges") }
    val critical: Tag_sky_ui_device_settings_permission_notifications_critical by lazy { Tag_sky_ui_device_settings_permission_notifications_critical("$_id.critical") }
    /**
     * A parent id "p" gives "p.lock_screen": the id segment keeps its underscore even though the
     * class name uses camel case.
     */
    val lock_screen: Tag_sky_ui_device_settings_permission_notifications_lockScreen by lazy { Tag_sky_ui_device_settings_permission_notifications_lockScreen("$_id.lock_screen") }
    val notification_center: Tag_sky_ui_device_settings_permission_notifications_notificationCenter by lazy { Tag_sky_ui_device_settings_permission_notifications_notificationCenter("$_id.notification_center") }
    val sounds: Tag_sky_ui_device_settings_permission_notifications_sounds by lazy { Tag_sky_ui_device_settings_permission_notifications_sounds("$_id.sounds") }
}
