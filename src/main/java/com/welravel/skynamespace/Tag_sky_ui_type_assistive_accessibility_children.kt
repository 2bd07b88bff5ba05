/*
 * Adds an "are" child built on first read, so an id "x" leads to "x.are.grouped" one level down.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_assistive_accessibility_children(_id: String) : Tag(_id) {
    val are: Tag_sky_ui_type_assistive_accessibility_children_are by lazy { Tag_sky_ui_type_assistive_accessibility_children_are("$_id.are") }
}
