/*
 * Extends Tag_sky_ui_type_element with copy, list_item and text children, each built once, its id
 * this tag's id plus a suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_label(_id: String) : Tag_sky_ui_type_element(_id) {

    val copy: Tag_sky_ui_type_label_copy by lazy {
        Tag_sky_ui_type_label_copy("$_id.copy")
    }

    /**
     * The suffix is ".list_item", so "lbl" gives "lbl.list_item".
     */
    val list_item: Tag_sky_ui_type_label_listItem by lazy {
        Tag_sky_ui_type_label_listItem("$_id.list_item")
    }

    val text: Tag_sky_ui_type_label_text by lazy {
        Tag_sky_ui_type_label_text("$_id.text")
    }

}
