/*
 * Inherits story and entry from its parent; it adds nothing itself.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_configuration_tab_bar_type_item_MIXSky_db_type_array_of_maps(_id: String) : Tag_sky_ui_configuration_tab_bar_type_item(_id) {
}
