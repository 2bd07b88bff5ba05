/*
 * Lazily formats a subscribe log line naming the personalization value path and the subscriber
 * hash.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Path

class SubscribePersonalizationMessage(
        private val toPath: Path,
        private val identityHashCode: String
) : (() -> String) {
    override fun invoke(): String {
        return "subscribe: personalization value path [$toPath] for [$identityHashCode]"
    }
}
