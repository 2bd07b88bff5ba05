package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * 
 *
 * ed:: Use to identify an item in a possibly confusing or dense field of system generated ids e.g. cag items
 *
 * @property key Tag_sky_ui_type_list_item_data_ids_key  : key
 * @property values Tag_sky_ui_type_list_item_data_ids_values  : values
 */
open class Tag_sky_ui_type_list_item_data_ids(_id: String): Tag(_id) {

    /**
     * The key and values share this id as prefix, so renaming a property here changes the ids both
     * children carry.
     */
    val key: Tag_sky_ui_type_list_item_data_ids_key by lazy { Tag_sky_ui_type_list_item_data_ids_key("${_id}.key") }
    /**
     * Id appends ".values", e.g. "p.ids" gives "p.ids.values".
     */
    val values: Tag_sky_ui_type_list_item_data_ids_values by lazy { Tag_sky_ui_type_list_item_data_ids_values("${_id}.values") }
}
