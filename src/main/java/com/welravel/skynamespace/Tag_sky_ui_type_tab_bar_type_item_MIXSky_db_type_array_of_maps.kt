package com.welravel.skynamespace

/**
 * Adds no members and inherits the item tag's lazily built entry and story children.
 */
open class Tag_sky_ui_type_tab_bar_type_item_MIXSky_db_type_array_of_maps(_id: String) : Tag_sky_ui_type_tab_bar_type_item(_id) {}
