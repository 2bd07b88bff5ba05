/*
 * Declares a leaf tag with no children that only passes its id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_navigable_status_bar_theme_automatic internal constructor (
    _id: String
) : Tag (

    _id = _id,
) {
}
