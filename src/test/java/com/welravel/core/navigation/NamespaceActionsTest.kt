package com.welravel.core.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.CalendarContract
import com.google.firebase.auth.FirebaseAuth
import com.mikepenz.aboutlibraries.ui.LibsActivity
import com.welravel.business.DataStreamRepository
import com.welravel.business.JsonPathHelper
import com.welravel.business.flattener.MainFlatUseCase
import com.welravel.core.navigation.model.CustomDestination
import com.welravel.myskyapp.firestore.SkyFirestoreHelper
import com.welravel.myskyapp.hub.JourneyActivity
import com.welravel.myskyauthandroid.DateProviderImp
import com.welravel.skynamespace.android.firestore.SkyFirestoreWrapper
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.invoke
import com.welravel.authentication.usecases.FailedWelcomeMailExchange
import com.welravel.authentication.usecases.ListenForWelcomeMailToken
import com.welravel.authentication.usecases.RetrieveEmailFromToken
import com.welravel.authentication.usecases.SuccessfulWelcomeMailExchange
import com.welravel.business.model.ComponentId
import com.welravel.core.navigation.delegate.Navigator
import com.welravel.core.navigation.model.Destination
import com.welravel.core.navigation.resolvers.DialogResolver
import com.welravel.core.navigation.resolvers.NamespaceNavigation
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
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

/** The namespace action handlers: each sky.ui.type.action.then.* post reaching its navigator call or intent. */
@RunWith(RobolectricTestRunner::class)
class NamespaceActionsTest {
    private val test = TestGarden()
    private val garden = test.garden as GardenProtocol
    /**
     * Calls are added on whatever thread handles the action while the test thread reads them in
     * await, so the list must allow both at once.
     */
    private val calls = CopyOnWriteArrayList<String>()

    private val navigator = object : Navigator {
        override fun showProgress(show: Boolean) {}
        override fun closeJourney() { calls += "closeJourney" }
        override fun enableGoingBack() { calls += "enableGoingBack" }
        override fun closeJourneyIfGoingBack() { calls += "closeJourneyIfGoingBack" }
        override fun new(destination: Destination, componentId: ComponentId, fragmentArgs: HashMap<String, Serializable>?) {
            calls += "new $destination ${componentId.jsonPath} ${fragmentArgs?.get("transition_type_args")}"
        }
        override fun new(destination: CustomDestination) { calls += "new $destination" }
        override fun replaceAllInJourney(destination: Destination, componentId: ComponentId, fragmentArgs: HashMap<String, Serializable>?) {
            calls += "replaceAllInJourney $destination ${componentId.jsonPath} ${fragmentArgs?.get("transition_type_args")}"
        }
        override fun replaceRoot(destination: Destination, componentId: ComponentId, fragmentArgs: HashMap<String, Serializable>?) {
            calls += "replaceRoot $destination ${componentId.jsonPath} ${fragmentArgs?.get("transition_type_args")}"
        }
        override fun launchBrowser(url: String) { calls += "launchBrowser $url" }
        override fun showDialog(destination: Destination, componentId: ComponentId) { calls += "showDialog $destination" }
        override fun add(destination: Destination, componentId: ComponentId, addToBackStack: Boolean, fragmentArgs: Map<String, Serializable>?) {
            // Records the authentication action when one is given, otherwise the path and
            // transition, so each test matches on what it checks.
            calls += "add $destination ${fragmentArgs?.get("authentication_action") ?: "${componentId.jsonPath} ${fragmentArgs?.get("transition_type_args")}"}"
        }
    }

    /**
     * Koin builds a single on its first get. The NamespaceNavigation entry reads resolver, so
     * nothing may ask for it before this block returns.
     */
    private val resolver: NamespaceNavigationResolver = run {
        // Stories and dialogs are read from the engine's store as the app reads them: SkyFirestoreHelper's
        // bindings streamed by DataStreamRepository and flattened by MainFlatUseCase.
        JsonPathHelper.setupJsonPathProvider()
        val skyFirestore = SkyFirestoreHelper(
            FirebaseAuth.getInstance(test.firebase), DateProviderImp(),
            test.context.getSharedPreferences("firestore", Context.MODE_PRIVATE), garden, SkyFirestoreWrapper(test.firestore)
        )
        val flatUseCase = MainFlatUseCase(DataStreamRepository(skyFirestore, SkyNoOpLogger))
        // For the cast to Garden with its type arguments, which cannot be checked at run time.
        @Suppress("UNCHECKED_CAST")
        startKoin {
            modules(module {
                single { garden }
                single { test.garden as Garden<Store, SkyFirestore.Functions> }
                single<SkyLogger> { SkyNoOpLogger }
                single { StoryResolver(flatUseCase) }
                single { PermissionManager() }
                single<NamespaceNavigation> { resolver }
                single(named("destinations")) { mapOf<Destination, Class<out Activity>>() }
            })
        }
        val visitorHelper = object : VisitorHelper {
            // Adds a fixed query, so the test can see that a launched URL went through this
            // helper.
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
            // The navigator is set before listening starts, so any action handled finds it.
            it.navigator = navigator
            it.registerActionListener()
        }
    }

    @After
    fun tearDown() = stopKoin()

    /** Posts the action as Garden.perform does: its key carries the indices of the component it came from. */
    private fun act(then: TaggedKey, data: Any, indices: Map<TagInfo, String> = mapOf()) = then.optionallyWithPath(indices).let { key ->
        garden.post(key, withContext = mapOf(-sky.ui.type.action to Action(sky.ui.type.action, key, data)))
    }

    private fun await(condition: () -> Boolean) {
        // Gives up after 60 s. Each round runs the main looper, then sleeps so work on other
        // threads can go on. The final assert prints the calls when it fails.
        val until = System.currentTimeMillis() + 60000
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

        // Close carries no data, so it is posted without an Action.
        garden.post(-sky.ui.type.action.then.close)
        await { "closeJourney" in calls }

        act(-sky.ui.type.action.then.display.navigation.button.back, true)
        await { "enableGoingBack" in calls }
        act(-sky.ui.type.action.then.display.navigation.button.back, false)
        await { "closeJourneyIfGoingBack" in calls }

        act(-sky.ui.type.action.then.show.authentication_session, mapOf<String, Serializable>())
        // startsWith, since the line goes on with the rest of the action's arguments.
        await { calls.any { it.startsWith("add SIGN_IN sky.ui.type.action.then.show.authentication_session.event.cancel") } }
    }

    @Test
    fun calendarEventOpensTheCalendarAndNotificationPermissionIsStored() {
        // from and to are epoch milliseconds as strings. 1700003600000 - 1700000000000 = 3600000
        // ms, one hour.
        act(-sky.ui.type.action.then.create.calendar.event, mapOf("title" to "Engineer visit", "from" to "1700000000000", "to" to "1700003600000"))
        await { shadowOf(test.context).peekNextStartedActivity() != null }
        val intent = shadowOf(test.context).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, intent.data)

        act(-sky.ui.type.action.then.request.permission.notifications, "true")
        val status = sky.ui.device.settings.permission.notifications.notification_center.status
        await {
            // Reading the state throws until the permission status is written. That counts as not
            // yet.
            runCatching { garden.state.get(-status, object : TypeToken<Tag>() {}) }.getOrNull() == status.enabled
        }
    }

    @Test
    fun storyActionsOpenTheStoryWithTheirTransition() {
        val offer = mapOf(sky.catalogue.content_hero.id() to "offer")
        // The story document is written before any action, so each action finds it under the hero
        // id "offer".
        test.write(sky.catalogue.content_hero.story().pathFromTag(mapOf(sky.catalogue.content_hero.id to "offer")),
            mapOf("article" to mapOf("plain" to mapOf("header" to mapOf("tasks" to listOf<Any>())))))
        val story = sky.catalogue.content_hero.story._id

        // The offer indices travel in the action's key, so each transition opens the same story
        // path, $.article.plain.
        act(-sky.ui.type.action.then.navigate.to, story, offer)
        await { "add PLAIN \$.article.plain NAVIGATE_INTO" in calls }
        act(-sky.ui.type.action.then.enter.into, story, offer)
        await { "new PLAIN \$.article.plain ENTER_INTO" in calls }
        act(-sky.ui.type.action.then.replace.with, story, offer)
        await { "replaceAllInJourney PLAIN \$.article.plain REPLACE_WITH" in calls }
        act(-sky.ui.type.action.then.replace.root.with, story, offer)
        await { "replaceRoot PLAIN \$.article.plain REPLACE_ROOT" in calls }
    }

    @Test
    fun licencesPageOpensWithoutAStory() {
        // Through the navigator JourneyActivity gives the resolver, to the activity the manifest must declare.
        shadowOf(test.context).checkActivities(true)
        Robolectric.buildActivity(JourneyActivity::class.java).setup()
        act(-sky.ui.type.action.then.enter.into, "sky.ux.legal.licences.page")
        await { shadowOf(test.context).peekNextStartedActivity()?.component?.className == LibsActivity::class.java.name }
    }

    @Test
    fun dialogActionShowsTheConfirmationDialog() {
        val dialog = sky.ui.form.error.dialog
        // The dialog document must exist before the action, since the dialog is read from the
        // store.
        test.write(dialog(), mapOf("confirmation" to mapOf("title" to mapOf("text" to "Leave?"), "ok" to mapOf("title" to mapOf("text" to "Yes")))))
        act(-sky.ui.type.action.then.dialog, dialog._id)
        await { "showDialog DIALOG" in calls }
    }
}
