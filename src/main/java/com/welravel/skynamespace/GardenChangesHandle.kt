/*
 * Formats the log line for a change notification, showing its key and context.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.notifications.model.Notification

internal class GardenChangesHandle(private val notification: Notification) : () -> String {
  override fun invoke(): String {
    return "\ud83d\udd14 Changes handle ${notification.key} - ${notification.context}"
  }
}
