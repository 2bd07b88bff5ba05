/*
 * Opens the device calendar when a create-calendar-event action arrives. Calling subscribe
 * registers a handler with the injected garden, and the handler keeps the given context for later
 * use. When a notification passes the shared user-state check in Helper, its action data is
 * converted into an Event. CalendarIntentBuilder turns that Event into an intent, and the activity
 * is started from the kept context.
 */
package com.welravel.core.navigation.resolvers.subscribeTo

import android.content.Context
import android.content.Intent
import com.welravel.core.navigation.resolvers.subscribeTo.Helper.Companion.isCorrectUserStateInSession
import com.welravel.core.navigation.creator.CalendarIntentBuilder
import com.welravel.core.navigation.resolvers.StoryResolver
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.calendar.Event
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.actions.Action
import com.welravel.skynamespace.action
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class Calendar : KoinComponent {

    private val logger: SkyLogger by inject()
    private val storyResolver: StoryResolver by inject()
    private val garden: GardenProtocol by inject()

    private val LOG_TAG = Calendar::class.java.simpleName

    /**
     * Serializes whatever object action.data holds, such as a map, to a JSON string and parses it
     * back as Event, so fields are matched by name.
     */
    private fun convertFromJsonToEvent(action: Action): Event {
        val jsonConverter = Gson()
        val jsonInString: String = jsonConverter.toJson(action.data)
        return jsonConverter.fromJson(jsonInString, object : TypeToken<Event>() {}.type)
    }

    private fun toCalendar(context: Context) {
        garden.on(-sky.ui.type.action.then.create.calendar.event) { notification ->
            if (isCorrectUserStateInSession(notification, storyResolver)) {
                // Notifications without an action are dropped silently.
                notification.action?.let {
                    logger.d(LOG_TAG, "Navigation subscribeToCalendar")
                    val event: Event = convertFromJsonToEvent(it)

                    CalendarIntentBuilder.mapCalendar(event)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply {
                            context.startActivity(this)
                        }
                }
            }
        }
    }

    /**
     * Nothing is registered on construction; this call is what attaches the handler.
     */
    fun subscribe(context: Context) {
        toCalendar(context)
    }
}
