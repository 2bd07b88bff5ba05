/*
 * Offers decimal and roman children, built on first read, whose ids keep chaining down from the
 * label.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_label_listItem_type_numbered(_id: String) : Tag(_id) {

    val decimal: Tag_sky_ui_type_label_listItem_type_numbered_decimal by lazy {
        Tag_sky_ui_type_label_listItem_type_numbered_decimal("$_id.decimal")
    }

    /**
     * For example, "l.list_item.type.numbered" gives "l.list_item.type.numbered.roman".
     */
    val roman: Tag_sky_ui_type_label_listItem_type_numbered_roman by lazy {
        Tag_sky_ui_type_label_listItem_type_numbered_roman("$_id.roman")
    }

}
