/*
 * Wraps one lazily built type child, so "a.list_item" gives "a.list_item.type".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_label_listItem(_id: String) : Tag(_id) {

    val type: Tag_sky_ui_type_label_listItem_type by lazy {
        Tag_sky_ui_type_label_listItem_type("$_id.type")
    }

}
