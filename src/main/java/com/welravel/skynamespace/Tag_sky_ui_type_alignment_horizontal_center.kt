/*
 * Leaf option tag with no members of its own, so everything comes from Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_alignment_horizontal_center(_id: String): Tag(_id) {
}
