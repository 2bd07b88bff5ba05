package com.welravel.skynamespace

import com.welravel.skynamespace.tag.TagInfo

import io.reactivex.rxjava3.functions.Consumer

/**
 * Reports a failed prefix-update subscription for this tag through the garden's error logger.
 */
internal class PrefixUpdateErrorHandler<T>(private val garden: Garden<*, *>, private val tag: TagInfo) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        garden.err(error) { "Error while subscribing to prefix updates for $tag" }
    }
}
