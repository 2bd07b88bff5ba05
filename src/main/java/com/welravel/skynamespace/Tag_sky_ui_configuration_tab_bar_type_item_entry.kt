/*
 * Declares no members; the id goes straight to its parent constructor.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_configuration_tab_bar_type_item_entry(_id: String) : Tag_sky_db_type_tag(_id) {
}
