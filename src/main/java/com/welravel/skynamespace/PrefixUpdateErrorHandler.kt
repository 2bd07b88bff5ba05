/*
 * Acts as the error consumer for prefix-update streams, logging each throwable with its tag and
 * message through the garden's error logger.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.TagInfo

import io.reactivex.rxjava3.functions.Consumer

internal class PrefixUpdateErrorHandler(
        private val garden: Garden<*, *>,
        private val tag: TagInfo
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        garden.err(t) { "Got an error $tag ${t.message} for pathPrefix update" }
    }
}
