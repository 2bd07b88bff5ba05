/*
 * Lazily formats a log line with the notification's action data, which prints as null when there
 * is no action.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.notifications.model.Notification

class SessionActionMessage (val notification: Notification) : (() -> String) {
    override fun invoke(): String {
        return "About to handle a session set: ${notification.action?.data}"
    }
}
