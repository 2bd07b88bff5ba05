/*
 * When pubsub is enabled, injects a subscription script into each finished page. The script
 * forwards every message on the chosen topic to INTERFACE_BRIDGE_NAME. That bridge must be
 * registered on the WebView under that name.
 */
package com.welravel.core.webview.pubSub

import android.webkit.WebView
import android.webkit.WebViewClient
import org.intellij.lang.annotations.Language

open class PubSubWebClient(
    private val isPubSubEnabled: Boolean,
    private val pubSubId: String = DEFAULT_PUBSUB_ID
) : WebViewClient() {

    @Language("JAVASCRIPT")
    private val callbackRegistrationJs = { pubsubId: String ->
        """PubSub.subscribe('$pubsubId',function(topic, data) {
if(typeof data === "object"){
var stringifiedData = JSON.stringify(data);
$INTERFACE_BRIDGE_NAME.postMessage(stringifiedData); 
} else {
$INTERFACE_BRIDGE_NAME.postMessage(data); 
} } );
"""
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (isPubSubEnabled) {
            // A blank id such as "" falls back to DEFAULT_PUBSUB_ID.
            val id = pubSubId.takeIf { it.isNotBlank() } ?: DEFAULT_PUBSUB_ID
            view.evaluateJavascript(callbackRegistrationJs(id)) {
                //Nothing to do
            }
        }
    }

    companion object {
        const val INTERFACE_BRIDGE_NAME = "pubSubCallback"

        const val DEFAULT_PUBSUB_ID = "myskyapp"
    }

}
