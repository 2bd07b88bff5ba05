/*
 * Tag node whose lazily made size child, this id plus ".size", adds fractional sizes.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_viewport constructor(_id: String) : Tag(_id) {

    // Sub-tags
    val size: Tag_sky_ui_device_viewport_size by lazy { Tag_sky_ui_device_viewport_size(_id + ".size") }
    
}
