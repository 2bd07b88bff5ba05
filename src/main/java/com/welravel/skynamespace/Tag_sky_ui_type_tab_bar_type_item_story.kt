package com.welravel.skynamespace

/**
 * Adds no members, so all of its behavior comes from Tag_sky_db_type_tag with the given id.
 */
open class Tag_sky_ui_type_tab_bar_type_item_story(_id: String) : Tag_sky_db_type_tag(_id) {}
