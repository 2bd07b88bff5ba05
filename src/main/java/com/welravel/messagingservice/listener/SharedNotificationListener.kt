package com.welravel.messagingservice.listener

/**
 * Lets a custom listener be registered for the notification.
 */
interface SharedNotificationListener {
    /**
     * Registers the listener for opened notifications, replacing any earlier one.
     */
    fun addMessageListener(messageListener: NotificationListenerInApp)
}
