/*
 * Adds no members; it only forwards its id to its parent class.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_configuration_tab_bar_items(_id: String) : Tag_sky_ui_configuration_tab_bar_type_item_MIXSky_db_type_array_of_maps(_id) {
}
