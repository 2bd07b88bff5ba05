/*
 * Tag node with a single child, enabled, built once on first read with this node's id plus
 * ".enabled".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_page_web_pubSub_is (
    _id: String
) : Tag(
    _id = _id
) {
    val enabled : Tag_sky_ui_type_page_web_pubSub_is_enabled by lazy { Tag_sky_ui_type_page_web_pubSub_is_enabled(_id + ".enabled") }
}
