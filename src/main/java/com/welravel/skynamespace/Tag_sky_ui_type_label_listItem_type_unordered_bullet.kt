package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * 
 *
 * ed:: label List Item, type=unordered bullet
 *
 * @property point Tag_sky_ui_type_label_listItem_type_unordered_bullet_point Point is first then text : Point
 */
open class Tag_sky_ui_type_label_listItem_type_unordered_bullet(_id: String): Tag(_id) {

    /**
     * Built on first access and then reused, so every read returns the same child; its id is this
     * id plus ".point", e.g. "a.b" gives "a.b.point".
     */
    val point: Tag_sky_ui_type_label_listItem_type_unordered_bullet_point by lazy { Tag_sky_ui_type_label_listItem_type_unordered_bullet_point("${_id}.point") }
}
