/*
 * An empty subclass: construction just passes the given id upward.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_configuration_tab_bar_type_item_story(_id: String) : Tag_sky_db_type_tag(_id) {

}
