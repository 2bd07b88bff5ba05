/*
 * Builds a log message reporting an action notification that is about to be handled.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.notifications.model.Notification

internal class GardenActionsHandle(
  private val notification: Notification
) : () -> String {
  override fun invoke(): String {
    return "About to handle actions $notification"
  }
}
