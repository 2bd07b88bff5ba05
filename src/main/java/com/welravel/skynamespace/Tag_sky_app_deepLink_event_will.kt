package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Node only; the process child is created lazily and then reused for later reads.
 */
open class Tag_sky_app_deepLink_event_will(_id: String) : Tag(_id) {
    // process
    // App should attempt to match the supplied deep link URL against a configured and matching rule
    val process by lazy { Tag_sky_app_deepLink_event_will_process("$_id.process") }
}
