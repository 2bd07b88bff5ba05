package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Node only; its single child id is this id plus ".url".
 */
open class Tag_sky_app_deepLink_latest(_id: String) : Tag(_id) {
    // url
    // The URL of a deep link recently received by the app
    val url by lazy { Tag_sky_app_deepLink_latest_url("$_id.url") }
}
