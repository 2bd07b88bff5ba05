/*
 * Declares how a failure to parse a pubsub message is reported.
 */
package com.welravel.core.webview.pubSub

interface PubSubFailureHandler {
    fun handleError(exception: FailedToParsePubSubEventException)
}
