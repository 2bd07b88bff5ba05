/*
 * Groups five child tags under one accessibility tag. Each child is built on first read and then
 * reused, and its id is this tag's id plus a dot and the property name, so an id of "x" gives
 * "x.hint" and "x.label".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_assistive_accessibility(_id: String) : Tag(_id) {
    /**
     * Backticks are required because `is` is a Kotlin keyword, so callers must write them too.
     */
    val `is`: Tag_sky_ui_type_assistive_accessibility_is by lazy { Tag_sky_ui_type_assistive_accessibility_is("$_id.is") }
    val children: Tag_sky_ui_type_assistive_accessibility_children by lazy { Tag_sky_ui_type_assistive_accessibility_children("$_id.children") }
    val hint: Tag_sky_ui_type_assistive_accessibility_hint by lazy { Tag_sky_ui_type_assistive_accessibility_hint("$_id.hint") }
    val label: Tag_sky_ui_type_assistive_accessibility_label by lazy { Tag_sky_ui_type_assistive_accessibility_label("$_id.label") }
    val trait: Tag_sky_ui_type_assistive_accessibility_trait by lazy { Tag_sky_ui_type_assistive_accessibility_trait("$_id.trait") }
}
