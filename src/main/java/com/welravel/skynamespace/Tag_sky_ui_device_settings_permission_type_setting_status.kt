/*
 * Defines the setting-status node of the tag tree, an enum-valued shared-value tag with three
 * child tags, each built once on first access.
 */
package com.welravel.skynamespace

/**
 * Reached as the setting tag's status child, so a setting id "s" gives enabled "s.status.enabled"
 * and not_supported "s.status.not_supported".
 */
open class Tag_sky_ui_device_settings_permission_type_setting_status(_id: String): Tag_sky_ui_type_session_state_shared_value_MIXSky_db_type_enum(_id = _id) {
    /**
     * Tag data for .enabled
     */
    val enabled: Tag_sky_ui_device_settings_permission_type_setting_status_enabled by lazy { Tag_sky_ui_device_settings_permission_type_setting_status_enabled(_id = "$_id.enabled") }

    /**
     * Tag data for .disabled
     */
    val disabled: Tag_sky_ui_device_settings_permission_type_setting_status_disabled by lazy { Tag_sky_ui_device_settings_permission_type_setting_status_disabled(_id = "$_id.disabled") }

    /**
     * Tag data for .not_supported
     */
    val not_supported: Tag_sky_ui_device_settings_permission_type_setting_status_notSupported by lazy { Tag_sky_ui_device_settings_permission_type_setting_status_notSupported(_id = "$_id.not_supported") }

}
