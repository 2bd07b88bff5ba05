package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * 
 *
 * ed:: A container for specfic data realted to this spcefic item. e.g a person, product, thing
 *
 * @property ids Tag_sky_ui_type_list_item_data_ids  : ids
 */
open class Tag_sky_ui_type_list_item_data(_id: String): Tag(_id) {

    /**
     * Lazily built once; id appends ".ids", e.g. "x.item.data" gives "x.item.data.ids".
     */
    val ids: Tag_sky_ui_type_list_item_data_ids by lazy { Tag_sky_ui_type_list_item_data_ids("${_id}.ids") }
}
