/*
 * Turns a string resource into a spoken accessibility announcement. The public Context extension
 * resolves the string and fetches the AccessibilityManager. It then obtains a fresh
 * AccessibilityEvent and hands all three to sendAnnouncementEvent. That function fills the event
 * as an announcement and sends it only when the manager is enabled; otherwise it only logs.
 */
@file:JvmName("AccessibilityManagerExtensionsKt")

package com.welravel.androidextensions

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.annotation.StringRes

fun Context.sendAccessibilityAnnouncement(@StringRes message: Int) = getString(message).sendAccessibilityAnnouncement(this)

private fun sendAnnouncementEvent(accessibilityManager: AccessibilityManager, announcement: String, event: AccessibilityEvent) {
    if (accessibilityManager.isEnabled) {
        with(event) {
            eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            // Inside with(event), javaClass resolves on the event, so the class name set here is
            // the event's own class.
            className = javaClass.name
            packageName = packageName
            text.add(announcement)
        }
        accessibilityManager.sendAccessibilityEvent(event)
    } else {
        ExtensionSkyLogger.logger.d("Accessibility - error", "Couldn't sendAnnouncementEvent, Accessibility Manager is not enabled - announcement: $announcement")
    }
}

private fun String.sendAccessibilityAnnouncement(context: Context) {
    val accessibilityManager = (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
    val event = AccessibilityEvent.obtain()
    sendAnnouncementEvent(accessibilityManager, this, event)
}
