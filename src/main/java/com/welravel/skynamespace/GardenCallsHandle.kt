/*
 * Formats the log line written when GardenCalls starts handling a request notification.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.notifications.model.Notification

internal class GardenCallsHandle(private val request: Notification) : () -> String {
  override fun invoke(): String {
    return "\ud83d\ude80 Calls handle $request"
  }
}
