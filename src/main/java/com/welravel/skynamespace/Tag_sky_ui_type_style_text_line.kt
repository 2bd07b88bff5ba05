/*
 * Wraps a single count child tag, built once on first access, id suffixed ".count".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_style_text_line(_id: String) : Tag(_id) {
    val count by lazy {
        Tag_sky_ui_type_style_text_line_count(_id + ".count")
    }
}
