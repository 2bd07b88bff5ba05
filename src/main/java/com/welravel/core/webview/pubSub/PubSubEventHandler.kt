/*
 * Turns a decoded pubsub message from the web page into posts on the garden. It first posts a tag
 * built from the message's tag name. It then posts one value per context entry, at a path resolved
 * through the indices map. Malformed messages go to handleError instead.
 */
package com.welravel.core.webview.pubSub

import com.welravel.business.toHashMap
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.Garden
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import com.google.gson.internal.LinkedTreeMap

class PubSubEventHandler (
    private val logger: SkyLogger = SkyNoOpLogger,
    private val garden: Garden<Store, SkyFirestore.Functions>,
    private val indices: Map<TagInfo, String>?
) : PubSubEventPublisher, PubSubFailureHandler {
    companion object {
        private const val LOG_TAG = "PubSubEventHandler"
        private const val PUBSUB_DATA_INVALID_EXCEPTION_MESSAGE = "Couldn't cast tagName or context, data is not in expected format"
        private const val TAG_NAME_BLANK_EXCEPTION_MESSAGE = "TagName is blank"
        private const val INDICES_NULL_EXCEPTION_MESSAGE = "can't set and post pubsub event, indices is null for:"
    }
    /**
     * handleError - Should handle failure to parse pubsub event from JS eventhandler
     *
     * @param exception the FailedToParsePubSubEventException that needs to be handled
     * */
    override fun handleError(
        exception: FailedToParsePubSubEventException
    ) {
        logger.e(
            tag = LOG_TAG,
            msg = exception.message,
            throwable = exception
        )

        // Failures are reported in this order: the local log, then Crashlytics, then the garden,
        // which gets the exception itself and then the fixed parse-failure tag.
        logger.logExceptionToCrashlytics(exception)
        garden.post(exception)
        garden.post(-sky.ui.type.page.web.pub_sub.failed.to.parse)
    }

    /**
     * [handleEvent] - Handles event from pubSub
     * @param tagHashMap Expects a map which has the tag and context for the event.
     * */
    override fun handleEvent(
        tagHashMap: HashMap<String, Any>
    ) {
        // A missing key or a wrong type surfaces as NullPointerException or ClassCastException;
        // for example {"tag": 5} arrives from Gson as a Double and fails the String cast.
        val (tagName, contextHashMap) = try {
            tagHashMap.run {
                (this["tag"] as String).let {
                    // A blank tag such as "  " throws IllegalArgumentException here and is
                    // reported as a blank-tag error.
                    require(it.isNotBlank())
                    it
                } to (this["context"] as LinkedTreeMap<String, String?>).toHashMap()
            }
        } catch (e: Exception) {
            when(e) {
                is NullPointerException, is ClassCastException ->
                    handleError(FailedToParsePubSubEventException(PUBSUB_DATA_INVALID_EXCEPTION_MESSAGE))
                is IllegalArgumentException ->
                    handleError(FailedToParsePubSubEventException(TAG_NAME_BLANK_EXCEPTION_MESSAGE))
                else -> throw e
            }
            // Parsing failed and was already reported or rethrown, so nothing is posted.
            return
        }
        try {
            garden.post(-TagInfo.init(tagName))
            // This check runs after the tag has been posted, so with null indices the tag still
            // goes out but no context entry does.
            if(indices == null) throw FailedToParsePubSubEventException("$INDICES_NULL_EXCEPTION_MESSAGE $tagName")
            // Each context key becomes its own tag path resolved against indices, and its value is
            // posted there.
            contextHashMap.entries.forEach { (tagString, value) ->
                garden.post(value as String, -TagInfo.init(tagString).path(indices), null)
            }
        } catch (e: Exception) {
            handleError(e as FailedToParsePubSubEventException)
        }
    }
}
