package com.welravel.messagingservice

import android.app.Application
import com.welravel.messagingservice.listener.CustomNotificationListener
import com.urbanairship.UAirship
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class MessageServiceImp : MessagingService, KoinComponent {

    override val notificationListener = CustomNotificationListener()

    override fun setListenerForNotification() {
        UAirship.takeOff(get<Application>())
        UAirship.shared().pushManager.notificationListener = notificationListener
    }

    override fun getUAChannelId(): String? = UAirship.shared().channel.id
}
