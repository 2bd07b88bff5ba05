package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Node only; its child id is this id plus ".process", built lazily on first access.
 */
open class Tag_sky_app_deepLink_event_should(_id: String) : Tag(_id) {
    // process
    // App has the information required to modify its behaviour according to the constraints of matched rules
    val process by lazy { Tag_sky_app_deepLink_event_should_process("$_id.process") }
}
