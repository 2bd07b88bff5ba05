/*
 * React Native module, exposed to JS as CalendarLibrary, that opens a calendar app's new-event
 * screen filled in with a title, description and time range. It settles the JS promise with the
 * outcome: it rejects with BAD_DATES, NO_APP or ERROR, and resolves with null as soon as the
 * activity starts, not when the user saves the event.
 */
package com.garvatro

import android.content.Intent
import android.provider.CalendarContract
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class GarvaTroModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  private object ERR {
    const val BAD_DATES = "BAD_DATES"
  }

  override fun getName(): String {
    return NAME
  }

    @ReactMethod
    fun openCalendarEditor(title: String,
                           description: String,
                           startTime: Double, endTime: Double,
                           promise: Promise) {
        // JS numbers arrive as Double, and toLong drops any fraction. The calendar extras expect
        // milliseconds since the epoch.
        val start = startTime.toLong()
        val end   = endTime.toLong()
        // Equal times are rejected too, so a zero-length event never reaches the calendar.
        if (start >= end) {
            promise.reject(ERR.BAD_DATES,"startTime \u2265 endTime");
            return
        }

        val ctx  = reactApplicationContext
        val pm   = ctx.packageManager
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context rather than from an Activity.
        fun fillEvent(i: Intent) = i.apply {
            putExtra(CalendarContract.Events.TITLE, title)
            putExtra(CalendarContract.Events.DESCRIPTION, description)
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start)
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME,   end)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        /* --- build both variants --- */
        val primary = fillEvent(
            Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI))

        // Used only when no app handles the content-URI form; it targets the calendar event MIME
        // type instead.
        val fallback = fillEvent(
            Intent(Intent.ACTION_INSERT).setType("vnd.android.cursor.item/event"))

        // The content-URI intent is preferred. If neither intent resolves, the promise is rejected
        // and nothing is started.
        val intent = when {
            primary.resolveActivity(pm)  != null -> primary
            fallback.resolveActivity(pm) != null -> fallback
            else -> {
                promise.reject("NO_APP", "No calendar application found to handle intent")
                return
            }
        }

        try {
            ctx.startActivity(intent)
            promise.resolve(null)        // success
        } catch (e: Exception) {
            // Any failure from startActivity rejects the promise with the exception's message and
            // the exception as cause.
            promise.reject("ERROR", e.message, e)
        }
    }

  companion object {
    const val NAME = "CalendarLibrary"
  }
}
