/*
 * Holds one lazily created strikethrough child, its id this id plus ".strikethrough".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_style_text_decoration(_id: String) : Tag(_id) {
    val strikethrough by lazy {
        Tag_sky_ui_type_style_text_decoration_strikethrough(_id + ".strikethrough")
    }
}
