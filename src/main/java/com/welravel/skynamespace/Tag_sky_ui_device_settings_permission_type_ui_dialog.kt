/*
 * Permission UI dialog tag that adds nothing to the ui dialog tag.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_settings_permission_type_ui_dialog(_id: String) :
    Tag_sky_ui_dialog(_id)
