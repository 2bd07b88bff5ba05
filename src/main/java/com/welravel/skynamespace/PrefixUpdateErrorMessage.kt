/*
 * Lazily formats the log text for a failed prefix update, pairing the tag with the error's
 * message.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.TagInfo

internal class PrefixUpdateErrorMessage(
        private val tag: TagInfo,
        private val error: Throwable
) : (() -> String) {
    override fun invoke(): String {
        return "Got an error for $tag, ${error.message} for pathPrefix update"
    }
}
