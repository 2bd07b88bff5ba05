/*
 * Lazily builds a log line naming the id whose subscriptions are cleared.
 */
package com.welravel.skynamespace

class ClearingSubscriptionsMessage(private val id: String) : (() -> String) {
    override fun invoke(): String {
        return "Clearing subscriptions for [$id]"
    }
}
