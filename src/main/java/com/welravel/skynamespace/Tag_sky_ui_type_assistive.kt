/*
 * Gives a tag an accessibility child that is built on first read, with the parent id plus
 * ".accessibility" as its id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_assistive(_id: String) : Tag(_id) {
    val accessibility: Tag_sky_ui_type_assistive_accessibility by lazy { Tag_sky_ui_type_assistive_accessibility("$_id.accessibility") }
}
