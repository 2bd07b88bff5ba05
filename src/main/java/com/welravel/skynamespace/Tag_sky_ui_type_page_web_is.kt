/*
 * Holds one child, ephemeral, built lazily with this id plus ".ephemeral".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_page_web_is(
    _id: String
): Tag(_id) {

    val ephemeral by lazy {
        Tag_sky_ui_type_page_web_is_ephemeral("$_id.ephemeral")
    }

}
