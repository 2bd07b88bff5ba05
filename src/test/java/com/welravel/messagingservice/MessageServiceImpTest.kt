package com.welravel.messagingservice

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.messagecenter.MessageCenter
import com.urbanairship.push.NotificationProxyActivity
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.messagingservice.listener.NotificationListenerInApp
import com.welravel.messagingservice.service.AirshipFirebaseMessagingService
import android.content.SharedPreferences
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.reflect.TypeToken
import com.welravel.myskyapp.di.AirshipAppStateDefinition
import com.welravel.myskyapp.di.MessagingServiceDefinition
import com.welravel.myskyapp.di.NamespaceModule
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageServiceImpTest {

    private val application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // initializeApp fails when a default app already exists, so it runs only when there is
        // none.
        if (FirebaseApp.getApps(application).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(
                application, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").build()
            )
        }
        // The app's own engine module and messaging definitions, with the few bindings other modules give.
        startKoin {
            androidContext(application)
            properties(mapOf("adobe_app_id" to "test"))
            modules(
                NamespaceModule.module,
                module {
                    single<SkyLogger> { SkyNoOpLogger }
                    single<SharedPreferences> { application.getSharedPreferences("test", Context.MODE_PRIVATE) }
                    single(definition = MessagingServiceDefinition)
                    single(definition = AirshipAppStateDefinition)
                }
            )
        }
    }

    private val koin get() = GlobalContext.get()

    /**
     * A thread-safe list, since the engine's listener may add to it while the test reads it.
     */
    private fun GardenProtocol.heard(key: TaggedKey) = CopyOnWriteArrayList<Map<TaggedKey, Any?>>().also { heard ->
        on(key) { heard.add(it.context) }
    }

    /**
     * startKoin fails while a context is still started, so each test stops the one its setUp
     * started.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun anOpenedPushReachesTheAppsListenerWithItsMessageId() {
        val service = MessageServiceImp()
        // The listener is set up before any push arrives, so the tap below reaches it.
        service.setListenerForNotification()
        val opened = mutableListOf<String>()
        service.notificationListener.addMessageListener(object : NotificationListenerInApp {
            override fun handleNotificationByAppState(notificationId: String) {
                opened += notificationId
            }
        })

        // Airship's alert key and its rich-message id key. The id puts the push into Message
        // Center, which is checked below.
        val data = Bundle().apply {
            putString("com.urbanairship.push.ALERT", "A new message")
            putString("_uamid", "message-1")
        }
        Robolectric.setupService(AirshipFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(data))
        // Runs the work the push posted to the main thread before Message Center is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("message-1"), MessageCenter.shared().messages.map { it.messageId })

        val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The one notification's content intent. Its saved intent opens the proxy activity, as a
        // tap on the notification would.
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        Robolectric.buildActivity(NotificationProxyActivity::class.java, tap).create()

        // The app's listener receives the message id from the push.
        assertEquals(listOf("message-1"), opened)
    }

    @Test
    fun aNewFcmTokenRegistersTheChannelAndItsIdReachesAppState() {
        val service = koin.get<MessagingService>()
        service.setListenerForNotification()

        // A new FCM token makes Airship register its channel; the channel id is read only after
        // this.
        Robolectric.setupService(AirshipFirebaseMessagingService::class.java).onNewToken("fcm-token")

        val channelId = service.getUAChannelId()
        assertNotNull(channelId)
        val garden = koin.get<GardenProtocol>()
        // The same channel id must appear in the engine's app state under sky.ui.device.channelId.
        assertEquals(channelId, garden.state.get(sky.ui.device.channelId, object : TypeToken<String>() {}))
    }

    @Test
    fun anOpenedPushWithADeepLinkIsPostedToTheEngine() {
        koin.get<MessagingService>().setListenerForNotification()
        // Subscribes before the tap, so the posted deep link is caught.
        val posted = koin.get<GardenProtocol>().heard(-sky.app.deep_link.event.should.process)

        val data = Bundle().apply {
            putString("com.urbanairship.push.ALERT", "Your bill is ready")
            // "^d" is Airship's short name for its deep-link action.
            putString("com.urbanairship.actions", "{\"^d\": \"https://my.example/bill\"}")
        }
        Robolectric.setupService(AirshipFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(data))
        val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        Robolectric.buildActivity(NotificationProxyActivity::class.java, tap).create()
        // Lets the tap's work on the main thread finish before the posted events are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf("https://my.example/bill"),
            posted.map { it[-sky.app.deep_link.event.should.process.url].toString() }
        )
    }
}
