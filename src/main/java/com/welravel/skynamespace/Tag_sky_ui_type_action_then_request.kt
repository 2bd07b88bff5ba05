package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Exposes three child tags, each built on first read and then reused, whose ids add ".function",
 * ".state" or ".permission" to this id.
 */
open class Tag_sky_ui_type_action_then_request(_id: String): Tag(_id) {

    val function by lazy { Tag_sky_ui_type_action_then_request_function("$_id.function")}
    val state by lazy { Tag_sky_ui_type_action_then_request_state("$_id.state")}
    val permission by lazy { Tag_sky_ui_type_action_then_request_permission("$_id.permission")}

}
