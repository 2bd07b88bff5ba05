package com.welravel.myskyapp.listeners

import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.messagecenter.MessageCenter
import com.urbanairship.push.NotificationProxyActivity
import com.welravel.business.TagAndIndices
import com.welravel.business.model.ComponentId
import com.welravel.core.navigation.delegate.ReplaceRootNavigator
import com.welravel.core.navigation.model.Destination
import com.welravel.messagingservice.service.AirshipFirebaseMessagingService
import com.welravel.myskyapp.AppGraph
import com.welravel.myskyapp.SkyApplication
import com.welravel.myskyapp.SplashActivity
import com.welravel.myskyapp.StartTest
import com.welravel.myskyapp.hub.HubActivity
import com.welravel.myskyapp.hub.JourneyActivity
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push opened: SkyLifecycleListener, as SkyApplication's start registers it, sends it to the splash or the message center. */
@RunWith(StartTest.ManifestProvidersRunner::class)
@Config(application = SkyApplication::class)
class PushOpenedTest {
    /**
     * The application this graph exposes starts Koin, which is global to the process; tearDown
     * stops it so the next test's application can start it again.
     */
    private val graph = AppGraph()

    @After
    fun tearDown() = stopKoin()

    /** A push announcing an inbox message arrives from FCM and its notification is tapped. */
    private fun open(messageId: String) {
        // The alert gives the push a notification to tap; "_uamid" names the message-center
        // message that opening it refers to.
        val data = Bundle().apply {
            putString("com.urbanairship.push.ALERT", "A new message")
            putString("_uamid", messageId)
        }
        Robolectric.setupService(AirshipFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(data))
        // Lets the queued handling of the push run, so its notification is posted before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val manager = graph.application.getSystemService(NotificationManager::class.java)
        // The newest notification is this push's: on the second open that is message-2's, not
        // message-1's.
        val tap = shadowOf(shadowOf(manager).allNotifications.last().contentIntent).savedIntent
        Robolectric.buildActivity(NotificationProxyActivity::class.java, tap).create()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPushOpenedWithTheAppInTheBackgroundGoesThroughTheSplashAndWithTheHubUpStraightToTheMessageCenter() {
        open("message-1")
        // Reading nextStartedActivity takes the intent off Robolectric's queue, so each start is
        // seen once.
        assertEquals(SplashActivity::class.java.name, shadowOf(graph.application).nextStartedActivity?.component?.className)
        assertNull(MessageCenter.shared().shownMessageId)

        // The hub comes up and the engine announces it: the kept message opens in the message center.
        ReplaceRootNavigator(graph.application, graph.koin.get(named("destinations")), JourneyActivity::class.java, {})
            .replaceRoot(Destination.HUB, ComponentId(tagAndIndices = TagAndIndices(sky.ux.user.hubs)), null)
        // This nextStartedActivity is the intent replaceRoot just started.
        Robolectric.buildActivity(HubActivity::class.java, shadowOf(graph.application).nextStartedActivity).setup()
        // Posting the hubs tag is the announcement that releases the kept message.
        graph.garden.post(-sky.ux.user.hubs)
        graph.await { MessageCenter.shared().shownMessageId == "message-1" }

        open("message-2")
        assertEquals("message-2", MessageCenter.shared().shownMessageId)
        // The queue was drained above, so null means the second open started no activity.
        assertNull(shadowOf(graph.application).nextStartedActivity)
    }
}
