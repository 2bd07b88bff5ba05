/*
 * Represents a list tag that exposes one child item tag under its own id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * 
 *
 * @property item Tag_sky_ui_type_list_item  : item
 */
open class Tag_sky_ui_type_list(_id: String): Tag(_id) {

    /**
     * Created on first access only; id "a" gives the child id "a.item".
     */
    val item: Tag_sky_ui_type_list_item by lazy { Tag_sky_ui_type_list_item("${_id}.item") }
}
