/*
 * An app experience tag with a ".dialog" child built on first access.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_settings_permission_type_ui(_id: String) :
    Tag_sky_app_experience(_id) {
    val dialog by lazy { Tag_sky_ui_device_settings_permission_type_ui_dialog(_id + ".dialog") }
}
