/*
 * Exposes an option child, created on first access and then reused, whose id is this tag's id plus
 * ".option", so "d" gives "d.option".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_dialog_type_selected(_id: String) : Tag(_id) {
    val option: Tag_sky_ui_dialog_type_selected_option by lazy { Tag_sky_ui_dialog_type_selected_option("$_id.option") }
}
