/*
 * Formats the log line written when GardenMutations starts handling a request notification.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.notifications.model.Notification

internal class GardenMutationsHandle(private val request: Notification) : () -> String {
  override fun invoke(): String {
    return "\ud83d\ude80 mutation handle $request"
  }
}
