/*
 * Read-and-write photos tag, which adds nothing to the user-type tag it extends.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_settings_permission_photos_readAndWrite(_id: String) : Tag_sky_ui_device_settings_permission_type_user(_id)
