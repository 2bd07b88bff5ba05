/*
 * Keeps the inherited width and height children and adds lazy half, quarter and eighth children.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_viewport_size constructor(_id: String) : Tag_sky_ui_device_type_size(_id) {

    // Sub-tags
    val half: Tag_sky_ui_device_viewport_size_half by lazy { Tag_sky_ui_device_viewport_size_half(_id + ".half") }
    val quarter: Tag_sky_ui_device_viewport_size_quarter by lazy { Tag_sky_ui_device_viewport_size_quarter(_id + ".quarter") }
    /**
     * Each fraction is itself a size tag, so it also has width and height.
     */
    val eighth: Tag_sky_ui_device_viewport_size_eighth by lazy { Tag_sky_ui_device_viewport_size_eighth(_id + ".eighth") }
    
}
