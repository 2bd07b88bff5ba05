/*
 * A permission tag whose constructor only forwards its id to
 * Tag_sky_ui_device_settings_permission_type_user.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_settings_permission_location_always : Tag_sky_ui_device_settings_permission_type_user {
    constructor(_id: String) : super(_id)

}
