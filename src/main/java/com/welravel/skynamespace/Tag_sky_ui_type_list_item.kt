package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * 
 *
 * ed:: Use to represent an item in a list. e.g. a person,thing.
 *
 * @property data Tag_sky_ui_type_list_item_data  : data
 * @property selected Tag_sky_ui_type_list_item_selected id ts of the selected user choice
 */
open class Tag_sky_ui_type_list_item(_id: String): Tag(_id) {

    /**
     * Both children are created lazily and cached, so a list item that never reads them never
     * builds them.
     */
    val data: Tag_sky_ui_type_list_item_data by lazy { Tag_sky_ui_type_list_item_data("${_id}.data") }
    /**
     * Id appends ".selected", e.g. "x.item" gives "x.item.selected".
     */
    val selected: Tag_sky_ui_type_list_item_selected by lazy { Tag_sky_ui_type_list_item_selected("${_id}.selected") }
}
