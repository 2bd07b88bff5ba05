/*
 * Extends the authorization status tag with a dialog child, built on first access, whose id
 * appends ".dialog" to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_settings_permission_type_authorization_status_MIXSky_ui_device_settings_permission_type_ui(
    _id: String
) : Tag_sky_ui_device_settings_permission_type_authorization_status(_id) {
    val dialog by lazy {
        Tag_sky_ui_device_settings_permission_type_ui_dialog(
            _id + ".dialog"
        )
    }
}
