/*
 * Builds a tag node with three child tags, each made once on first read, whose id is this node's
 * id plus a dot and the child's name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_page_web_pubSub (
    _id: String
) : Tag(
    _id = _id
) {
    val `is` : Tag_sky_ui_type_page_web_pubSub_is by lazy { Tag_sky_ui_type_page_web_pubSub_is(_id + ".is") }
    val id : Tag_sky_ui_type_page_web_pubSub_id by lazy { Tag_sky_ui_type_page_web_pubSub_id(_id + ".id") }
    val failed : Tag_sky_ui_type_page_web_pubSub_failed by lazy { Tag_sky_ui_type_page_web_pubSub_failed(_id + ".failed") }
}
