/*
 * Declares a leaf tag with no members beyond those of Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_settings_display_appearance_light(_id: String): Tag(_id) {


}
