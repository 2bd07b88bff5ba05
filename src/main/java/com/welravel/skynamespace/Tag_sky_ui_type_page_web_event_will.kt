/*
 * Holds one child, load, built once on first access with this id plus ".load".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_page_web_event_will(
    _id: String
): Tag(_id) {

    val load by lazy {
        Tag_sky_ui_type_page_web_event_will_load("$_id.load")
    }

}
