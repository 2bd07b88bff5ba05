package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Node only; the start child id is this id plus ".start".
 */
open class Tag_sky_app_did(_id: String) : Tag(_id) {
    // start
    // Activation has been successful
    val start by lazy { Tag_sky_app_did_start("$_id.start") }
}
