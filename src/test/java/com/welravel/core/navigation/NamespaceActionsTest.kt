package com.welravel.core.navigation

import android.content.Intent
import android.os.Looper
import android.provider.CalendarContract
import com.welravel.authentication.usecases.FailedWelcomeMailExchange
import com.welravel.authentication.usecases.ListenForWelcomeMailToken
import com.welravel.authentication.usecases.RetrieveEmailFromToken
import com.welravel.authentication.usecases.SuccessfulWelcomeMailExchange
import com.welravel.business.flattener.FlatUseCase
import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import io.reactivex.rxjava3.core.Flowable
import com.welravel.business.model.ComponentId
import com.welravel.core.navigation.delegate.Navigator
import com.welravel.core.navigation.model.Destination
import com.welravel.core.navigation.resolvers.DialogResolver
import com.welravel.core.navigation.resolvers.NamespaceNavigationResolver
import com.welravel.core.navigation.resolvers.StoryResolver
import com.welravel.core.permissions.PermissionManager
import com.welravel.core.webview.VisitorHelper
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.myskyauthlibrary.repos.RubyTokenExchangeRepo
import com.welravel.skynamespace.Garden
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.TestGarden
import com.welravel.skynamespace.actions.Action
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

/** The namespace action handlers: each sky.ui.type.action.then.* post reaching its navigator call or intent. */
@RunWith(RobolectricTestRunner::class)
class NamespaceActionsTest {
    private val test = TestGarden()
    private val garden = test.garden as GardenProtocol
    private val calls = CopyOnWriteArrayList<String>()

    private val navigator = object : Navigator {
        override fun showProgress(show: Boolean) {}
        override fun closeJourney() { calls += "closeJourney" }
        override fun enableGoingBack() { calls += "enableGoingBack" }
        override fun closeJourneyIfGoingBack() { calls += "closeJourneyIfGoingBack" }
        override fun new(destination: Destination, componentId: ComponentId, fragmentArgs: HashMap<String, Serializable>?) {}
        override fun launchBrowser(url: String) { calls += "launchBrowser $url" }
        override fun showDialog(destination: Destination, componentId: ComponentId) { calls += "showDialog $destination" }
        override fun add(destination: Destination, componentId: ComponentId, addToBackStack: Boolean, fragmentArgs: Map<String, Serializable>?) {
            calls += "add $destination ${fragmentArgs?.get("authentication_action")}"
        }
    }

    private val resolver: NamespaceNavigationResolver = run {
        // None of these actions reads a story: no data streams.
        val flatUseCase = object : FlatUseCase {
            override fun <A : BaseDtoAdapter<T, R>, R : BaseDataFlattener, T> getStream(componentId: ComponentId, adapter: A) = Flowable.empty<R>()
            override fun <A : BaseDtoAdapter<T, R>, R : BaseDataFlattener, T> getStreamFilter(componentId: ComponentId, adapter: A) = Flowable.empty<R>()
            override fun <R : BaseDataFlattener> injectTag(data: R, tagAndIndices: TagAndIndices?, parentEventIds: EventValueParameters?) = data
        }
        @Suppress("UNCHECKED_CAST")
        startKoin {
            modules(module {
                single { garden }
                single { test.garden as Garden<Store, SkyFirestore.Functions> }
                single<SkyLogger> { SkyNoOpLogger }
                single { StoryResolver(flatUseCase) }
                single { PermissionManager() }
            })
        }
        val visitorHelper = object : VisitorHelper {
            override fun appendVisitorInfoForURL(baseUrl: String) = Single.just("$baseUrl?adobe_mc=visitor")
        }
        val ruby = RubyTokenExchangeRepo(
            com.welravel.myskyauthlibrary.Network.createService(
                com.welravel.myskyauthlibrary.services.RubyTokenExchangeService::class.java, "http://127.0.0.1:9/", false, true
            )
        )
        NamespaceNavigationResolver(
            StoryResolver(flatUseCase), DialogResolver(flatUseCase), garden, test.context, visitorHelper, SkyNoOpLogger,
            ListenForWelcomeMailToken(
                garden,
                RetrieveEmailFromToken(ruby, SuccessfulWelcomeMailExchange(garden), FailedWelcomeMailExchange(garden, SkyNoOpLogger))
            )
        ).also {
            it.navigator = navigator
            it.registerActionListener()
        }
    }

    @After
    fun tearDown() = stopKoin()

    private fun act(then: TaggedKey, data: Any) =
        garden.post(then, withContext = mapOf(-sky.ui.type.action to Action(sky.ui.type.action, then, data)))

    private fun await(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("calls: $calls", condition())
    }

    @Test
    fun navigatorActionsReachTheNavigator() {
        act(-sky.ui.type.action.then.launch.url, "https://example.com/help")
        await { "launchBrowser https://example.com/help?adobe_mc=visitor" in calls }

        garden.post(-sky.ui.type.action.then.close)
        await { "closeJourney" in calls }

        act(-sky.ui.type.action.then.display.navigation.button.back, true)
        await { "enableGoingBack" in calls }
        act(-sky.ui.type.action.then.display.navigation.button.back, false)
        await { "closeJourneyIfGoingBack" in calls }

        act(-sky.ui.type.action.then.show.authentication_session, mapOf<String, Serializable>())
        await { calls.any { it.startsWith("add SIGN_IN sky.ui.type.action.then.show.authentication_session.event.cancel") } }
    }

    @Test
    fun calendarEventOpensTheCalendarAndNotificationPermissionIsStored() {
        act(-sky.ui.type.action.then.create.calendar.event, mapOf("title" to "Engineer visit", "from" to "1700000000000", "to" to "1700003600000"))
        await { shadowOf(test.context).peekNextStartedActivity() != null }
        val intent = shadowOf(test.context).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, intent.data)

        act(-sky.ui.type.action.then.request.permission.notifications, "true")
        val status = sky.ui.device.settings.permission.notifications.notification_center.status
        await {
            runCatching { garden.state.get(-status, object : TypeToken<Tag>() {}) }.getOrNull() == status.enabled
        }
    }
}
