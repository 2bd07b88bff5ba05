/*
 * Builds one node of a dotted tag-id tree: an authorization-status tag that inherits the
 * enum-valued shared-value tag and exposes five child status tags. Each child is created on first
 * access and then reused, and its id is this node's id plus a dot and the status name.
 */
package com.welravel.skynamespace

/**
 * The permission user tag subclasses this and so inherits all five children. For example, with _id
 * "p.user", denied gets "p.user.denied", and not_determined keeps its underscore as
 * "p.user.not_determined".
 */
open class Tag_sky_ui_device_settings_permission_type_authorization_status(_id: String): Tag_sky_ui_type_session_state_shared_value_MIXSky_db_type_enum(_id = _id) {
    /**
     * Tag data for .not_determined
     */
    val not_determined: Tag_sky_ui_device_settings_permission_type_authorization_status_notDetermined by lazy { Tag_sky_ui_device_settings_permission_type_authorization_status_notDetermined(_id = "$_id.not_determined") }

    /**
     * Tag data for .denied
     */
    val denied: Tag_sky_ui_device_settings_permission_type_authorization_status_denied by lazy { Tag_sky_ui_device_settings_permission_type_authorization_status_denied(_id = "$_id.denied") }

    /**
     * Tag data for .authorized
     */
    val authorized: Tag_sky_ui_device_settings_permission_type_authorization_status_authorized by lazy { Tag_sky_ui_device_settings_permission_type_authorization_status_authorized(_id = "$_id.authorized") }

    /**
     * Tag data for .provisional
     */
    val provisional: Tag_sky_ui_device_settings_permission_type_authorization_status_provisional by lazy { Tag_sky_ui_device_settings_permission_type_authorization_status_provisional(_id = "$_id.provisional") }

    /**
     * Tag data for .restricted
     */
    val restricted: Tag_sky_ui_device_settings_permission_type_authorization_status_restricted by lazy { Tag_sky_ui_device_settings_permission_type_authorization_status_restricted(_id = "$_id.restricted") }

}
