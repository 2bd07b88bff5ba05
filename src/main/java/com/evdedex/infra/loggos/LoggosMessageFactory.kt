/*
 * Builds org.json objects for the Loggos log service from two kinds of input: a single LogLine,
 * and an analytics event combined with a map of user properties. Both outputs begin with the same
 * context entry. The analytics path passes the event to a private helper, which returns a nested
 * object holding the event name and a list of name/value pairs. The account id given at
 * construction goes into every LogLine message but not into the analytics message. Nothing changes
 * after construction, so one instance can serve any number of calls.
 */
package com.evdedex.infra.loggos

import com.evdedex.infra.analytics.AnalyticsEvent
import com.evdedex.infra.analytics.EventProperty
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.log.LogLine
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

/**
 * Loggos message factory
 */
class LoggosMessageFactory constructor(
    private val accountId: String
) {

    /**
     * Keys and fixed values written into the outgoing JSON; changing a key renames that field in
     * every message produced here.
     */
    companion object {
        private const val TAG = "LoggosMessage"

        private const val LOGGOS_ANDROID_CONTEXT = "AndroidSdk"
        private const val SDK_VERSION = "integrationVersion"
        private const val ACCOUNT_ID = "accountId"
        private const val TIME = "time"
        private const val MESSAGE = "msg"
        private const val FILENAME = "filename"
        private const val LOG_LEVEL = "logLevel"
        private const val TITLE = "title"
        private const val EVENT = "event"
        private const val EVENT_PROPERTIES = "event_properties"
        private const val PROPERTIES = "properties"
        private const val ERROR = "error"
        private const val ERROR_MESSAGE = "error_message"
        private const val INFO = "info"

        private const val PROPERTY_NAME = "name"
        private const val PROPERTY_VALUE = "value"

        private const val LOGGOS_CONTEXT = "context"
        private const val UUID = "uid"
        private const val EVENT_NAME = "event_name"

        /**
         * 24-hour clock with a comma before the three millisecond digits.
         */
        private const val TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss,SSS"
    }

    /**
     * Convert [logLine] to Loggos json object
     *
     * @return Loggos json
     */
    fun convertToJson(logLine: LogLine): JSONObject {
        val loggosMessage = JSONObject()

        try {
            loggosMessage.put(LOGGOS_CONTEXT, LOGGOS_ANDROID_CONTEXT)
            loggosMessage.put(SDK_VERSION, "5.22.0")
            loggosMessage.put(ACCOUNT_ID, accountId)

            // time
            val dateFormat = SimpleDateFormat(TIMESTAMP_FORMAT, Locale.ENGLISH)
            // A new SimpleDateFormat is created on each call because SimpleDateFormat is not
            // thread-safe and must not be shared. Locale.ENGLISH keeps the output independent of
            // the device locale.
            loggosMessage.put(TIME, dateFormat.format(logLine.time))

            loggosMessage.put(FILENAME, logLine.tag)
            loggosMessage.put(LOG_LEVEL, logLine.level.apiName)
            // title holds only the message text, while msg below holds the LogLine's full toString
            // form.
            loggosMessage.put(TITLE, logLine.message)
            loggosMessage.put(MESSAGE, logLine.toString())
            // A random UUID is generated on each call, so converting the same LogLine twice gives
            // two different uid values.
            loggosMessage.put(UUID, java.util.UUID.randomUUID().toString())

        } catch (e: JSONException) {
            // A failed put skips the remaining fields, and the object returned below keeps
            // whatever was added before the failure.
            LPLog.w(TAG, "Exception when serializing Logs to LoggosMessages", e)
        }

        return loggosMessage
    }

    /**
     * Parse all the analytics data into a Loggos json object
     *
     * @param userProperties user properties
     * @param analyticsEvent an analytic event
     * @return Loggos json
     */
    fun parseAnalyticsData(userProperties: HashMap<String, Any?>, analyticsEvent: AnalyticsEvent): JSONObject {
        val loggosMessage = JSONObject()
        loggosMessage.put(LOGGOS_CONTEXT, LOGGOS_ANDROID_CONTEXT)
        // The level is error only when the event has a non-empty error string, which is then also
        // stored under error_message. A null or empty error gives info.
        val logLevel = analyticsEvent.error?.let { error ->
            if (error.isNotEmpty()) {
                loggosMessage.put(ERROR_MESSAGE, error)
                ERROR
            } else INFO
        } ?: INFO
        loggosMessage.put(LOG_LEVEL, logLevel)
        // User properties become top-level keys, so one whose name matches a fixed key such as
        // logLevel overwrites the value set above. A null value makes JSONObject.put remove that
        // key.
        for (data in userProperties) {
            loggosMessage.put(data.key, data.value)
        }
        val eventJson = parseAnalyticsEvent(analyticsEvent)
        // The event name appears twice: here at the top level, and inside event_properties under
        // event_name.
        loggosMessage.put(EVENT, analyticsEvent.getEventName())
        loggosMessage.put(EVENT_PROPERTIES, eventJson)

        return loggosMessage
    }

    /**
     * Parse event properties into json object
     *
     * @param event event with properties
     * @return event json object
     */
    private fun parseAnalyticsEvent(event: AnalyticsEvent): JSONObject {
        val eventLoggos = JSONObject()
        try {
            val eventProperties = JSONArray()
            eventLoggos.put(EVENT_NAME, event.getEventName())
            // Each property becomes its own {name, value} object, appended in the order the event
            // returns them.
            for (property: EventProperty in event.getEventProperties()) {
                val propertyJson = JSONObject()
                propertyJson.put(PROPERTY_NAME, property.getPropertyName())
                propertyJson.put(PROPERTY_VALUE, property.getPropertyValue())
                eventProperties.put(propertyJson)
            }
            eventLoggos.put(PROPERTIES, eventProperties)
        } catch (e: Exception) {
            // This catches any Exception, not only JSONException. The returned object may then
            // lack the properties array.
            LPLog.w(TAG, "Exception when serializing LPEvents to LoggosMessages", e)
        }
        return eventLoggos
    }
}
