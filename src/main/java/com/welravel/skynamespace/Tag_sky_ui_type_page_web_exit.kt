/*
 * Holds a dialog child tag, created once on first read with this id plus ".dialog".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_page_web_exit(
    _id: String
): Tag(_id) {

    val dialog by lazy {
        Tag_sky_ui_type_page_web_exit_dialog("$_id.dialog")
    }

}
