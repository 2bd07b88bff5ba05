/*
 * Open node whose single lazy child extends its id with ".url".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_will_open(_id: String) : Tag(_id) {
    val url: Tag_sky_app_will_open_url by lazy { Tag_sky_app_will_open_url("$_id.url") }
}
