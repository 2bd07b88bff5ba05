/*
 * Tag node with two child tags, parse and subscribe, each built once on first read with this
 * node's id plus a dot and the child's name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_page_web_pubSub_failed_to (
    _id: String
) : Tag(
    _id = _id
) {
    val parse : Tag_sky_ui_type_page_web_pubSub_failed_to_parse by lazy { Tag_sky_ui_type_page_web_pubSub_failed_to_parse(_id + ".parse") }
    val subscribe : Tag_sky_ui_type_page_web_pubSub_failed_to_subscribe by lazy { Tag_sky_ui_type_page_web_pubSub_failed_to_subscribe(_id + ".subscribe") }
}
