package com.welravel.messagingservice

import android.app.Application
import com.welravel.messagingservice.listener.AirshipDeepLinkListener
import com.welravel.messagingservice.listener.AirshipListener
import com.welravel.messagingservice.listener.CustomNotificationListener
import com.urbanairship.UAirship
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class MessageServiceImp : MessagingService, KoinComponent {

    override val notificationListener = CustomNotificationListener()

    override fun setListenerForNotification() {
        // takeOff must come before any UAirship.shared() call.
        UAirship.takeOff(get<Application>())
        UAirship.shared().pushManager.notificationListener = notificationListener
        UAirship.shared().channel.addChannelListener(AirshipListener())
        UAirship.shared().deepLinkListener = AirshipDeepLinkListener()
    }

    /**
     * Null until Airship has created the channel.
     */
    override fun getUAChannelId(): String? = UAirship.shared().channel.id
}
