/*
 * Tag node with one lazily built child whose id is this node's id followed by ".to".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_page_web_pubSub_failed (
    _id: String
) : Tag(
    _id = _id
) {
    val to : Tag_sky_ui_type_page_web_pubSub_failed_to by lazy { Tag_sky_ui_type_page_web_pubSub_failed_to(_id + ".to") }
}
