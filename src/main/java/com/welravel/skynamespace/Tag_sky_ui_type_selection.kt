/*
 * Holds three lazily created child tags, initial, options and selected, whose ids each append a
 * dotted suffix to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_selection(_id: String) : Tag(_id) {

    val initial: Tag_sky_ui_type_selection_initial by lazy { Tag_sky_ui_type_selection_initial("$_id.initial") }
    val options: Tag_sky_ui_type_selection_options by lazy { Tag_sky_ui_type_selection_options("$_id.options") }
    val selected: Tag_sky_ui_type_selection_selected by lazy { Tag_sky_ui_type_selection_selected("$_id.selected") }
}
