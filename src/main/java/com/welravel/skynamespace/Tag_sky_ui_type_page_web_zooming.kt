/*
 * Tag node with a single lazily built child whose id is this node's id plus ".is".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_page_web_zooming (
    _id: String
) : Tag(
    _id = _id
) {
    val `is` : Tag_sky_ui_type_page_web_zooming_is by lazy { Tag_sky_ui_type_page_web_zooming_is(_id + ".is") }
}
