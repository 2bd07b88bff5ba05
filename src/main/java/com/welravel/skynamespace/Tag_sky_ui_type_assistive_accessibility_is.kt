/*
 * Adds an enabled child, created on first read with the parent id plus ".enabled" as its id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_assistive_accessibility_is(_id: String) : Tag(_id) {
    val enabled: Tag_sky_ui_type_assistive_accessibility_is_enabled by lazy { Tag_sky_ui_type_assistive_accessibility_is_enabled("$_id.enabled") }
}
