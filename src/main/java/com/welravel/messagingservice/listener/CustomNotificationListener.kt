/*
 * Receives Airship notification events and logs each one. Opened notifications that carry a rich
 * push message id go to the in-app listener registered through addMessageListener. Other events
 * are only logged, and the foreground action callback returns false, which reports it as not
 * consumed.
 */
package com.welravel.messagingservice.listener

import com.welravel.kotlinlogger.SkyLogger
import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CustomNotificationListener : KoinComponent, NotificationListener,
    SharedNotificationListener {

    companion object {
        private val TAG = AirshipListener::class.java.simpleName
    }

    private val logger: SkyLogger by inject()
    /**
     * Null until addMessageListener is called. It holds one listener at most, and a later
     * registration replaces the earlier one.
     */
    private var openNotificationListener: NotificationListenerInApp? = null

    override fun addMessageListener(messageListener: NotificationListenerInApp) {
        this.openNotificationListener = messageListener
    }

    override fun onNotificationBackgroundAction(
        notificationInfo: NotificationInfo,
        notificationActionButtonInfo: NotificationActionButtonInfo,
    ) {
        logger.d(
            TAG,
            "💌 onNotificationBackgroundAction [$notificationInfo] [$notificationActionButtonInfo]"
        )
    }

    override fun onNotificationDismissed(notificationInfo: NotificationInfo) {
        logger.d(TAG, "💌 onNotificationDismissed [$notificationInfo]")
    }

    override fun onNotificationForegroundAction(
        notificationInfo: NotificationInfo,
        notificationActionButtonInfo: NotificationActionButtonInfo,
    ): Boolean {
        logger.d(
            TAG,
            "💌 onNotificationForegroundAction [$notificationInfo] [$notificationActionButtonInfo]"
        )
        return false
    }

    /**
     * With a non-empty id it forwards the id and returns true, even when no listener is
     * registered. With a null or empty id, for example "", it returns false without forwarding.
     */
    override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean {
        val message = notificationInfo.message
        logger.d(TAG, "💌 onNotificationOpened [${message.richPushMessageId}]")
        val richPushMessageId = message.richPushMessageId
        return if (!richPushMessageId.isNullOrEmpty()) {
            openNotificationListener?.handleNotificationByAppState(richPushMessageId)
            true
        } else {
            false
        }
    }

    override fun onNotificationPosted(notificationInfo: NotificationInfo) {
        logger.d(TAG, "💌 onNotificationPosted [$notificationInfo]")
    }
}
