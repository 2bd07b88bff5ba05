/*
 * Subclasses its parent tag unchanged and only passes its id through.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_tab_bar_items(_id: String): Tag_sky_ui_type_tab_bar_type_item_MIXSky_db_type_array_of_maps(_id)
