/*
 * Decodes raw strings sent by page JavaScript from JSON with Gson and passes the map to the event
 * handler. Any exception during decoding or handling is reported as a parse failure.
 */
package com.welravel.core.webview.pubSub

import android.webkit.JavascriptInterface
import com.welravel.kotlinlogger.SkyLogger
import com.google.gson.Gson

/*
* Interface used to post messages back from the javascript of the webview client. */
class PubSubJavascriptInterface(
    private val eventHandler: PubSubEventHandler,
    private val logger: SkyLogger
) {
    companion object {
        private const val LOG_TAG = "PubSubJavascriptI"
    }
    @JavascriptInterface
    fun postMessage(data: String?) {
        logger.d(tag = LOG_TAG, msg = "PUBSUB EVENT - DATA: $data")
        // The literal "undefined" is only logged and never parsed.
        if(data != "undefined") {
            try {
                eventHandler.handleEvent( Gson().fromJson(data, HashMap::class.java) as HashMap<String, Any> )
            } catch (e: Exception) {
                eventHandler.handleError(FailedToParsePubSubEventException("Couldn't parse pubSub data from JSON string to expected type, data: \n $data"))
            }
        } else logger.i(tag = LOG_TAG, msg = "Got undefined data")
    }
}
