/*
 * Tag node whose size child is made on first access, with this id suffixed ".size".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_type constructor(_id: String) : Tag(_id) {

    // Sub-tags
    val size: Tag_sky_ui_device_type_size by lazy { Tag_sky_ui_device_type_size(_id + ".size") }
    
}
