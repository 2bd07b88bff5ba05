/*
 * Exposes two child tags, block and load, each built once on first read with this id plus a
 * suffix, so "x" yields "x.block".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_page_web_event_did(
    _id: String
): Tag(_id) {

    val block by lazy {
        Tag_sky_ui_type_page_web_event_did_block("$_id.block")
    }

    val load by lazy {
        Tag_sky_ui_type_page_web_event_did_load("$_id.load")
    }

}
