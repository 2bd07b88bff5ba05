/*
 * Starts a two-level chain of lazily built child ids, so "p" leads to "p.navigation", then
 * "p.navigation.allowed".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_page_web_policy(
    _id: String
): Tag(_id) {

    val navigation by lazy {
        Tag_sky_ui_type_page_web_policy_navigation("$_id.navigation")
    }

}
