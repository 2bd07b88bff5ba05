/*
 * Exposes x and y child tags whose ids extend this tag's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_image_focalPoint(_id: String) : Tag(_id) {

    /**
     * Built on first read and then reused, so "img" yields "img.x".
     */
    val x: Tag_sky_ui_type_image_focalPoint_x by lazy {
        Tag_sky_ui_type_image_focalPoint_x("$_id.x")
    }

    val y: Tag_sky_ui_type_image_focalPoint_y by lazy {
        Tag_sky_ui_type_image_focalPoint_y("$_id.y")
    }

}
