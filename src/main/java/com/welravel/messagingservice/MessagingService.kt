package com.welravel.messagingservice

import com.welravel.messagingservice.listener.SharedNotificationListener

/**
 * The app's side of push messaging: the listener for opened notifications and the channel id.
 */
interface MessagingService {
    val notificationListener: SharedNotificationListener

    /** Hands the app's listeners to Airship. */
    fun setListenerForNotification()

    /**
     * May be null; AirshipAppState writes nothing then.
     */
    fun getUAChannelId(): String?
}
