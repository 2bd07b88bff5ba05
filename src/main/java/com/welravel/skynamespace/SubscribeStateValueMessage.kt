/*
 * Lazily formats a subscribe log line naming the state value path and the subscriber hash.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Path

class SubscribeStateValueMessage(
        private val toPath: Path,
        private val identityHashCode: String
) : (() -> String) {
    override fun invoke(): String {
        return "subscribe: state value path [$toPath] for [$identityHashCode]"
    }
}
