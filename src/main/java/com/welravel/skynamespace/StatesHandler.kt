/*
 * Handles a state notification by looking up its value in the notification's context under its
 * key. A missing value posts an IllegalStateException to garden.center instead. For non-leaf keys,
 * the handler resolves an alias path against the key's context and fetches it on the io scheduler.
 * It then re-posts the value under the key named by the stored string, carrying the same context
 * path. Leaf keys skip all of this, including the state write.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.notifications.model.Notification
import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.`as`
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.isNotOf
import com.welravel.skynamespace.tag.key
import com.welravel.skynamespace.tag.sky

import io.reactivex.rxjava3.kotlin.subscribeBy

internal class StatesHandler(
        private val garden: Garden<*, *>
) : (Notification) -> Unit {

    override fun invoke(notification: Notification) {

        garden.info{"🦄 States handle $notification"}
        val value = notification.context[notification.key]
        value?.let {

            // if it’s not leaf… who’s to know what’s going on up there in them trees
            if (notification.key.tag.isNotOf(sky.db.leaf)) {

                // Only the synchronous alias resolution can throw into the catches below. Failures
                // of the asynchronous fetch reach the onError lambda instead.
                try {

                    // get the alias for this value
                    val aliasPath = notification.key.tag.`as`(sky.ui.type.session.state.value, ::Tag_sky_ui_type_session_state_value).alias()

                    val path = aliasPath.path(notification.key.context)

                    garden.info { "🦄 About to try to get alias [$path]" }
                    // Both subscribe and observe use the io scheduler, so the result arrives
                    // asynchronously, after subscribeBy has returned.
                    garden.getFrom(path)
                            .subscribeOn(NamespaceSchedulerProvider.io)
                            .observeOn(NamespaceSchedulerProvider.io)
                            .subscribeBy(
                                    { ex ->
                                        garden.err(ex) { "🦄 Error getFrom $path ${ex.message}" }
                                    },
                                    { result ->

                                        // go along and try and set the state
                                        if (result is StoreResult.Error) {
                                            // An error result is only logged. Nothing is posted,
                                            // and the state write in finally still happens.
                                            garden.warn { "🦄 Got *error* result [$path] - $result" }
                                        } else {

                                            // push the notification but make sure the key has the node as well
                                            val newKey = TagInfo.init(result.get.value() as String).key
                                                    .optionallyWithPath(notification.key.context)

                                            // The stored value is read as a tag name. Its key
                                            // takes on the original key's context path, so the
                                            // post targets the same node.
                                            garden.info { "🦄 Posting [$value] - ofKey [$newKey]" }
                                            garden.post(value as String, newKey)
                                        }
                                    })
                } catch (ex: IllegalArgumentException) {
                    // Both exception types are handled the same way: logged, then posted to
                    // garden.center. Afterwards, finally still records the state.
                    garden.err(ex) { "🦄 Error setting state ${ex.message}" }
                    garden.center.post(ex)
                } catch (ex: IllegalStateException) {
                    garden.err(ex) { "🦄 Error setting state ${ex.message}" }
                    garden.center.post(ex)
                } finally {
                    garden.info { "🦄 Setting state to ${notification.key} to $value" }
                    // This runs even when alias resolution threw. The non-null assertion holds
                    // because the surrounding let runs only for a non-null value.
                    garden.state[notification.key] = value!!
                }
            }
        } ?: garden.center.post(IllegalStateException("${notification.key} posted without corresponding value: $notification"))
    }
}
