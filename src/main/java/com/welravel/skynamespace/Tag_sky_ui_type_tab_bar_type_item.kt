/*
 * Builds two child tags on first use and then reuses them. Their ids are this tag's id plus
 * ".entry" or ".story".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_tab_bar_type_item(_id: String) : Tag(_id) {
    val entry by     lazy {
        Tag_sky_ui_type_tab_bar_type_item_entry(_id + ".entry")
    }
    val story by     lazy {
        Tag_sky_ui_type_tab_bar_type_item_story(_id + ".story")
    }
}
