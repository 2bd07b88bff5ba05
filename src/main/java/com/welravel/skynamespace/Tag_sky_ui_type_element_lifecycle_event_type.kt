/*
 * Lifecycle event tag with four children, appear, disappear, enter and exit, each built on first
 * access with the name appended after a dot, so id "x" gives "x.appear".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_element_lifecycle_event_type(_id: String) : Tag(_id) {
    val appear by lazy { Tag_sky_ui_type_element_lifecycle_event_type_appear(_id + ".appear") }
    val disappear by lazy { Tag_sky_ui_type_element_lifecycle_event_type_disappear(_id + ".disappear") }
    val enter by lazy { Tag_sky_ui_type_element_lifecycle_event_type_enter(_id + ".enter") }
    val exit by lazy { Tag_sky_ui_type_element_lifecycle_event_type_exit(_id + ".exit") }
}
