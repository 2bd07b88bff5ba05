/*
 * Groups the two location permission tags. Each is built lazily on first read, with an id formed
 * by appending ".always" or ".while_using" to this tag's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("PropertyName")
open class Tag_sky_ui_device_settings_permission_location(_id: String) : Tag(_id) {

    val always : Tag_sky_ui_device_settings_permission_location_always
        by lazy { Tag_sky_ui_device_settings_permission_location_always("$_id.always") }

    val while_using : Tag_sky_ui_device_settings_permission_location_whileUsing
        by lazy { Tag_sky_ui_device_settings_permission_location_whileUsing("$_id.while_using") }

}
