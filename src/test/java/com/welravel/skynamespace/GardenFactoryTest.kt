package com.welravel.skynamespace

import com.google.firebase.functions.FirebaseFunctions
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.myskyapp.di.NamespaceLoggingUtil.NameSpaceLoggingUtil
import com.welravel.myskyapp.di.factory.GardenFactory
import com.welravel.skynamespace.android.firestore.SkyFirestoreWrapper
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.experience.Experience
import com.welravel.skynamespace.notifications.NotificationCenter
import com.welravel.skynamespace.notifications.SkyNotificationCenter
import com.welravel.skynamespace.session.SessionState
import com.welravel.skynamespace.session.SessionWrapper
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/** The app's GardenFactory, over the parts the app binds in Koin. */
@RunWith(RobolectricTestRunner::class)
class GardenFactoryTest {
    private val test = TestGarden()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theFactorysGardenReadsTheBoundStoreAndStateAndPostsDeepLinkActionsOnTheBoundCenter() {
        // These are the bindings GardenFactory reads, built over TestGarden's Firestore, session
        // store and experience, so the test writes where the factory's garden reads.
        startKoin { modules(module {
            single<SkyLogger> { SkyNoOpLogger }
            // Same region as TestGarden's own Functions.
            single { FirebaseFunctions.getInstance(test.firebase, "europe-west1") }
            single<SkyFirestore.Firestore> { SkyFirestoreWrapper(test.firestore) }
            single<SessionState> { SessionWrapper(SkyNoOpLogger, test.personalizedStore) }
            single<NotificationCenter> { SkyNotificationCenter(SkyNoOpLogger, false) }
            single { test.experience }
        }) }
        // TestGarden's own garden is lazy and never touched here, so only the factory's garden
        // exists.
        val garden = GardenFactory.getInstance(test.context, null, NameSpaceLoggingUtil())
        val show = sky.app.should.show.message_center
        // A URL matching "messages/" should post the show action.
        test.write(sky.app.deep_link.rule(), listOf(mapOf("pattern" to "messages/", "action" to show._id)))
        // Koin's single gives the one center the factory's garden posts on.
        val shown = CopyOnWriteArrayList<Any>().also { heard ->
            GlobalContext.get().get<NotificationCenter>().on(-show) { heard.add(it) }
        }

        garden.state.set(-sky.name.space.manifest.state, sky.name.space.manifest.state.language._id)
        // The URL's path ends in "messages/", matching the rule.
        garden.post(-sky.app.deep_link.event.should.process,
            withContext = mapOf(-sky.app.deep_link.event.should.process.url to URL("https://sky.example/messages/")))

        test.await { shown.isNotEmpty() }
    }
}
