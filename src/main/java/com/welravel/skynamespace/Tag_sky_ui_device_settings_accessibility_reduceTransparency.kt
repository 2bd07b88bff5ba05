/*
 * Declares a leaf tag with no members beyond Tag_sky_ui_device_settings_type.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_settings_accessibility_reduceTransparency(_id: String): Tag_sky_ui_device_settings_type(_id) {


}
