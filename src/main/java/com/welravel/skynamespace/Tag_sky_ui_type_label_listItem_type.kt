/*
 * Extends Tag_sky_db_type_enum with numbered and unordered children, each built on first read with
 * an id that appends its name.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_label_listItem_type(_id: String) : Tag_sky_db_type_enum(_id) {

    val numbered: Tag_sky_ui_type_label_listItem_type_numbered by lazy {
        Tag_sky_ui_type_label_listItem_type_numbered("$_id.numbered")
    }

    val unordered: Tag_sky_ui_type_label_listItem_type_unordered by lazy {
        Tag_sky_ui_type_label_listItem_type_unordered("$_id.unordered")
    }

}
