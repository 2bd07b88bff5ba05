/*
 * Half fraction child that inherits width and height from the device size tag.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_viewport_size_half constructor(_id: String) : Tag_sky_ui_device_type_size(_id) {

}
