/*
 * Offers one child tag, built on first access, whose id is this tag's id plus ".item".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_tab_bar_type(_id: String) : Tag(_id) {
    val item by     lazy {
        Tag_sky_ui_type_tab_bar_type_item(_id + ".item")
    }
}
