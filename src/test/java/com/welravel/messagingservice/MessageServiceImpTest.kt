package com.welravel.messagingservice

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.messagecenter.MessageCenter
import com.urbanairship.push.NotificationProxyActivity
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.messagingservice.listener.NotificationListenerInApp
import com.welravel.messagingservice.service.AirshipFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageServiceImpTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        startKoin {
            androidContext(application)
            modules(module { single<SkyLogger> { SkyNoOpLogger } })
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun anOpenedPushReachesTheAppsListenerWithItsMessageId() {
        val service = MessageServiceImp()
        service.setListenerForNotification()
        val opened = mutableListOf<String>()
        service.notificationListener.addMessageListener(object : NotificationListenerInApp {
            override fun handleNotificationByAppState(notificationId: String) {
                opened += notificationId
            }
        })

        val data = Bundle().apply {
            putString("com.urbanairship.push.ALERT", "A new message")
            putString("_uamid", "message-1")
        }
        Robolectric.setupService(AirshipFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(data))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("message-1"), MessageCenter.shared().messages.map { it.messageId })

        val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        Robolectric.buildActivity(NotificationProxyActivity::class.java, tap).create()

        assertEquals(listOf("message-1"), opened)
    }
}
