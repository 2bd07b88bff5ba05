/*
 * Holds an allowed child built on first read, so the id "p.navigation" gives the child
 * "p.navigation.allowed".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_page_web_policy_navigation(
    _id: String
): Tag(_id) {

    val allowed by lazy {
        Tag_sky_ui_type_page_web_policy_navigation_allowed("$_id.allowed")
    }

}
