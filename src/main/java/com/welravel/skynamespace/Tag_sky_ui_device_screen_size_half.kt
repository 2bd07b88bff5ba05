/*
 * Size tag with no extra members; the id is forwarded to the parent.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_screen_size_half(_id: String) : Tag_sky_ui_device_type_size(_id)
