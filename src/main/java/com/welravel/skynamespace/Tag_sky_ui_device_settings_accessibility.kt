/*
 * Groups seven child tags, each built on first read, whose ids add one dotted segment to this
 * tag's own id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_settings_accessibility(_id: String): Tag(_id) {

    /**
     * Each child is created only when first read and then reused. With parent id "s", this one
     * gets "s.bold_text", and the siblings below follow the same pattern.
     */
    val bold_text by lazy { Tag_sky_ui_device_settings_accessibility_boldText("${_id}.bold_text") }
    val high_contrast by lazy { Tag_sky_ui_device_settings_accessibility_highContrast("${_id}.high_contrast") }
    val invert_color by lazy { Tag_sky_ui_device_settings_accessibility_invertColor("${_id}.invert_color") }
    val large_text by lazy { Tag_sky_ui_device_settings_accessibility_largeText("${_id}.large_text") }
    val reduce_motion by lazy { Tag_sky_ui_device_settings_accessibility_reduceMotion("${_id}.reduce_motion") }
    val reduce_transparency by lazy { Tag_sky_ui_device_settings_accessibility_reduceTransparency("${_id}.reduce_transparency") }
    val screen_reader by lazy { Tag_sky_ui_device_settings_accessibility_screenReader("${_id}.screen_reader") }

}
