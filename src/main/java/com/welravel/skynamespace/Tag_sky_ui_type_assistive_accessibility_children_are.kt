/*
 * Holds the grouped child, a Tag_sky_db_type_boolean subclass that is created on first access with
 * id suffix ".grouped".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_assistive_accessibility_children_are(_id: String) : Tag(_id) {
    val grouped: Tag_sky_ui_type_assistive_accessibility_children_are_grouped by lazy { Tag_sky_ui_type_assistive_accessibility_children_are_grouped("$_id.grouped") }
}
