package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * 
 *
 * ed::  ts of selected item
 *
 * @property id Tag_sky_ui_type_list_item_selected_id id of list item selected
 */
open class Tag_sky_ui_type_list_item_selected(_id: String): Tag(_id) {

    /**
     * Id appends ".id", e.g. "x.selected" gives "x.selected.id"; built once on first read.
     */
    val id: Tag_sky_ui_type_list_item_selected_id by lazy { Tag_sky_ui_type_list_item_selected_id("${_id}.id") }
}
