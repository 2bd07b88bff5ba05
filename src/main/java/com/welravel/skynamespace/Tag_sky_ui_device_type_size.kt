/*
 * Width and height child tags, reused by the viewport size classes that extend this one.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_type_size constructor(_id: String) : Tag(_id) {

    // Sub-tags
    val width: Tag_sky_ui_device_type_size_width by lazy { Tag_sky_ui_device_type_size_width(_id + ".width") }
    /**
     * For example, "x.size" yields "x.size.height".
     */
    val height: Tag_sky_ui_device_type_size_height by lazy { Tag_sky_ui_device_type_size_height(_id + ".height") }
    
}
