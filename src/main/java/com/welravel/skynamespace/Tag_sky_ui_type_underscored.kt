/*
 * Gives a tag one child, built on first read and then reused, whose id is this id plus
 * ".underscore".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_underscored(_id: String) : Tag(_id) {
    val underscore : Tag_sky_ui_type_underscored_underscore by lazy { Tag_sky_ui_type_underscored_underscore("${_id}.underscore") }
}
