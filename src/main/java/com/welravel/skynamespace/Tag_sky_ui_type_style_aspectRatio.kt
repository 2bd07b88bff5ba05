/*
 * Lazily builds width and height child tags whose ids extend this tag's id by a suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_style_aspectRatio(_id: String) : Tag(_id) {
    val width by lazy {
        Tag_sky_ui_type_style_aspectRatio_width(_id + ".width")
    }
    val height by lazy {
        Tag_sky_ui_type_style_aspectRatio_height(_id + ".height")
    }
}
