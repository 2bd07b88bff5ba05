package com.welravel.messagingservice.listener

/**
 * Custom listener for In App to handle the Push Notification data.
 */
interface NotificationListenerInApp {
    /**
     * Receives the non-empty rich push message id of an opened notification.
     */
    fun handleNotificationByAppState(notificationId: String)
}
