/*
 * Shows a day header in the message list and keeps its label current. updateContentDescription
 * formats mTimeStamp, writes it to the text view and reuses it as the item's accessibility
 * heading, and onUpdateTimestampText simply re-runs that. Refreshes are scheduled only while
 * shouldUpdateTimestamps holds, with getUpdateDelay giving the wait.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder.ui

import android.view.View

import com.evdedex.infra.configuration.Configuration
import com.evdedex.infra.messaging_ui.R
import com.evdedex.infra.messaging_ui.uicomponents.list.header.getFormattedTimestamp
import com.evdedex.infra.messaging_ui.utils.markAsAccessibilityHeading
import com.evdedex.infra.ui.view.adapter.viewholder.MiddleViewHolder
import com.evdedex.infra.utils.DateUtils

import java.util.concurrent.TimeUnit

internal class DateHeaderViewHolder(view: View) : MiddleViewHolder(view) {

    override fun applyColors() {
        // Do nothing
    }

    /**
     * The header's own text is used as its description, and marking it as a heading lets screen
     * readers jump between days.
     */
    override fun setContentDescription(messageText: String?) {
        itemView.contentDescription = messageText
        itemView.markAsAccessibilityHeading(true)
    }

    override fun updateContentDescription() {
        val context = itemView.context
        val formattedTimestamp = getFormattedTimestamp(context, mTimeStamp)
        setMessageTextView(formattedTimestamp)
        setContentDescription(formattedTimestamp)
    }

    override fun onUpdateTimestampText() {
        updateContentDescription()
    }

    override fun getUpdateDelay(): Long? {
        // Waits until one day after the header's timestamp: for a timestamp two hours ago, delay =
        // 24h + (now − 2h) − now = 22h.
        return DAY_IN_MILLIS + mTimeStamp - System.currentTimeMillis()
    }

    override fun shouldUpdateTimestamps(): Boolean {
        val isNumeric = Configuration.getBoolean(R.bool.message_status_numeric_timestamp_only)
        // Timestamps from today or tomorrow are the ones that need refreshing; this holds only
        // while timestamps are enabled and the numeric-only format is off.
        val isToday = DateUtils.isToday(mTimeStamp) || DateUtils.isTomorrow(mTimeStamp)

        return isTimestampEnabled && !isNumeric && isToday
    }

    companion object {
        private val DAY_IN_MILLIS = TimeUnit.DAYS.toMillis(1)
    }
}
