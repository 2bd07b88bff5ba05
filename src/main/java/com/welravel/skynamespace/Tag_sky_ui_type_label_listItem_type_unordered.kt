/*
 * Holds a bullet child, built lazily once, whose id is this tag's id plus ".bullet".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_label_listItem_type_unordered(_id: String) : Tag(_id) {

    val bullet: Tag_sky_ui_type_label_listItem_type_unordered_bullet by lazy {
        Tag_sky_ui_type_label_listItem_type_unordered_bullet("$_id.bullet")
    }

}
