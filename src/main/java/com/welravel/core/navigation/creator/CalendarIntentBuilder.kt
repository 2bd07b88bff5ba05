/*
 * Turns an Event into an ACTION_INSERT intent on the calendar events URI. The intent pre-fills the
 * begin and end times from the event's from and to values, which are read as epoch milliseconds,
 * along with its title, an all-day flag and busy availability.
 */
package com.welravel.core.navigation.creator

import android.content.Intent
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.calendar.Event
import java.util.Calendar

object CalendarIntentBuilder {

    fun mapCalendar(calendarData: Event): Intent {
        val beginTime = Calendar.getInstance().apply {
            timeInMillis = calendarData.from.toLong()
        }

        val endTime = Calendar.getInstance().apply {
            timeInMillis = calendarData.to.toLong()
        }

        // An event counts as all-day only when begin equals end. For example, from 1000 and to
        // 1000 give true, while to 1001 gives a timed event.
        val allDayEvent = beginTime.timeInMillis == endTime.timeInMillis


        return Intent(Intent.ACTION_INSERT)
            .setData(Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.timeInMillis)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.timeInMillis)
            .putExtra(Events.TITLE, calendarData.title)
            .putExtra(Events.ALL_DAY, allDayEvent)
            .putExtra(Events.AVAILABILITY, Events.AVAILABILITY_BUSY)
    }
}
