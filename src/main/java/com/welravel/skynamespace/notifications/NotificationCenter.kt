/*
 * Declares a notification hub over a publish relay, where handlers attach with on and every post
 * overload leads to the abstract post that takes a key, a source and a context map. The string and
 * error overloads build that context map themselves, so callers only supply a value or a
 * throwable.
 */
package com.welravel.skynamespace.notifications

import com.welravel.skynamespace.Tag_sky_ux_type_analytics_error
import com.welravel.skynamespace.notifications.model.Notification
import com.welravel.skynamespace.notifications.model.NotificationObserver
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import com.jakewharton.rxrelay3.PublishRelay

interface NotificationCenter {

    val relay: PublishRelay<Notification>
    var count: Int

    /**
     * Each call adds a new subscription to the relay, on the caller's thread, so a post made right
     * after this call reaches the handler. The returned observer is what the handler is wired to.
     */
    fun on(tag: TaggedKey, handler: (notification: Notification) -> Unit): NotificationObserver {
        val observer = NotificationObserver(tag, handler)
        relay.subscribe(observer)

        return observer
    }

    fun post(eventKey: TaggedKey, source: Any? = null, withContext: Map<TaggedKey, Any?> = emptyMap())

    fun post(value: String, ofKey: TaggedKey, source: Any? = null) {
        // The value goes into the context under the same key that is posted.
        post(ofKey, source, mapOf(ofKey to value))
    }

    fun post(error: Throwable, source: Any? = null) {
        post(sky.ux.type.analytics.error, error, source)
    }

    fun post(tag: Tag_sky_ux_type_analytics_error, error: Throwable, source: Any? = null) {
        // File and line come from the top stack frame of the throwable.
        val (file, line) = error.getFileAndLine()
        post(-tag, source, mapOf(
            -sky.ux.type.analytics.error.message to (error.message ?: "Unknown exception"),
            -sky.ux.type.analytics.error.file to file,
            -sky.ux.type.analytics.error.line to line
        ))
    }

    fun subscribe(key: TaggedKey, source: Any? = null, observer: (notification: Notification) -> Unit): NotificationObserver

    fun unsubscribe(observer: Any, source: Any? = null, keys: Array<TaggedKey>)
}
