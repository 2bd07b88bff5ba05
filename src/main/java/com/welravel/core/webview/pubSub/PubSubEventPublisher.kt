/*
 * Declares the single entry point for a parsed pubsub message map.
 */
package com.welravel.core.webview.pubSub

interface PubSubEventPublisher {
    fun handleEvent(tagHashMap: HashMap<String, Any>)
}
