/*
 * Speech recognition tag, which passes its id unchanged to the user-type tag.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_settings_permission_speechRecognition(_id: String) : Tag_sky_ui_device_settings_permission_type_user(_id)
