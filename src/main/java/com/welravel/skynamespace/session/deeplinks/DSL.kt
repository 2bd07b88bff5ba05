package com.welravel.skynamespace.session.deeplinks

import com.welravel.skynamespace.tag.TagInfo
import java.net.URL

/**
 * A debug deep link that names namespace tags directly: each query parameter whose name is a tag
 * id ("sky." first) is a state value, and the parameter "event" names a tag to post afterwards,
 * e.g. "app://dsl?sky.ui.x=1&event=sky.ui.y".
 */
internal class DSL(url: URL) {
    private val parameters = url.getParameters()

    /**
     * Parameters that don't start with "sky." are dropped, so "event" never becomes a state value.
     */
    val context: Map<TagInfo, String> = parameters
        .filterKeys { it.startsWith(TAG_PREFIX) }
        .mapKeys { TagInfo.init(it.key) }

    val event: TagInfo? = parameters[EVENT]?.let { TagInfo.init(it) }

    companion object {
        private const val TAG_PREFIX = "sky."
        private const val EVENT = "event"

        /**
         * A link with only an event and no state values still counts as DSL.
         */
        fun isDSL(url: URL) = url.getParameters().keys.any { it.startsWith(TAG_PREFIX) || it == EVENT }
    }
}
