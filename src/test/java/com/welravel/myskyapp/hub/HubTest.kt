package com.welravel.myskyapp.hub

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welravel.android.toolkit.bottomnavbar.SkyBottomNavBar
import com.welravel.business.TagAndIndices
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.core.navigation.delegate.ReplaceRootNavigator
import com.welravel.core.navigation.model.Destination
import com.welravel.myskyapp.AppGraph
import com.welravel.myskyapp.R
import com.welravel.myskyapp.SkyApplication
import com.welravel.myskyapp.StartTest
import com.welravel.skynamespace.actions.Action
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The hub: its tab bar from the hub story's tab items, the story of the tab chosen, and a journey entered from it. */
@RunWith(StartTest.ManifestProvidersRunner::class)
@Config(application = SkyApplication::class)
class HubTest {
    private val graph = AppGraph()

    @After
    fun tearDown() = stopKoin()

    /**
     * Becomes the field path tab.bar.item.title.text holding the title.
     */
    private fun item(title: String) = mapOf("tab" to mapOf("bar" to mapOf("item" to mapOf("title" to mapOf("text" to title)))))

    private fun openHub(): HubActivity {
        // Two tab items in order, Home then TV; the tests rely on this order.
        graph.write(sky.ux.user.hubs(), mapOf("tab_bar" to mapOf("bar" to mapOf("items" to listOf(
            mapOf("entry" to sky.ux.user.home.entry._id, "story" to sky.ux.user.home._id),
            mapOf("entry" to sky.ux.user.tv.entry._id, "story" to sky.ux.user.tv._id))))))
        graph.write(sky.ux.user.home.entry(), item("Home"))
        graph.write(sky.ux.user.tv.entry(), item("TV"))
        // The hub replaces the root as the start's navigation does it, through SkyApplication's root navigator.
        val hubId = ComponentId(tagAndIndices = TagAndIndices(sky.ux.user.hubs), eventValueParameters = EventValueParameters(sky.ux.user.hubs._id))
        ReplaceRootNavigator(graph.application, graph.koin.get(named("destinations")), JourneyActivity::class.java, {})
            .replaceRoot(Destination.HUB, hubId, null)
        // The intent replaceRoot started is built into the hub by hand, as Robolectric only
        // records it.
        return Robolectric.buildActivity(HubActivity::class.java, shadowOf(graph.application).nextStartedActivity).setup().get()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theHubShowsItsTabsAndTheStoryOfTheTabChosen() {
        val hub = openHub()
        val tabs = hub.findViewById<SkyBottomNavBar>(R.id.hub_bottom_nav_bar)!!.bottomNavView
        // The tag id of the componentId argument of the fragment in the hub container.
        fun shown() = (hub.supportFragmentManager.findFragmentById(R.id.hub_container)?.arguments
            ?.getSerializable("componentId") as? ComponentId)?.tagAndIndices?.tag?._id

        // Waits until both tab items exist and a story fragment is shown.
        graph.await { tabs.menu.size() == 2 && shown() != null }
        assertEquals(listOf("Home", "TV"), (0 until 2).map { tabs.menu.getItem(it).title.toString() })
        assertEquals(sky.ux.user.home._id, shown())

        // Taps the second item's view, TV, found by its menu item id.
        tabs.findViewById<View>(tabs.menu.getItem(1).itemId)!!.performClick()
        graph.await { shown() == sky.ux.user.tv._id }
    }

    /** Posts then's action with data, as a tapped component's action does. */
    private fun act(then: Tag, data: Any) = graph.garden.post(-then, withContext = mapOf(-sky.ui.type.action to Action(sky.ui.type.action, -then, data)))

    /** Opens the hub, enters story from it as an action's `then.enter.into` does, and opens the journey it starts. */
    private fun enterFromTheHub(story: Tag): JourneyActivity {
        openHub()
        act(sky.ui.type.action.then.enter.into, story._id)

        // Peeks so the intent is not consumed; the next line takes it.
        graph.await { shadowOf(graph.application).peekNextStartedActivity()?.component?.className == JourneyActivity::class.java.name }
        return Robolectric.buildActivity(JourneyActivity::class.java, shadowOf(graph.application).nextStartedActivity).setup().get()
    }

    /**
     * A page holding one paragraph whose body_1 label shows the text.
     */
    private fun page(text: String = "How can we help?") = mapOf("plain" to mapOf("tasks" to listOf(mapOf("paragraph" to mapOf("label" to mapOf("body_1" to mapOf("text" to text)))))))
    private fun article(text: String = "How can we help?") = mapOf("article" to mapOf("plain" to mapOf("body" to mapOf("pages" to listOf(page(text))))))

    @Test
    fun aStoryEnteredFromTheHubOpensAJourneyShowingItsArticlesPage() {
        graph.write(sky.ux.help(), article())
        val journey = enterFromTheHub(sky.ux.help)
        graph.await { "How can we help?" in texts(journey.window.decorView) }
        assertTrue(journey.supportFragmentManager.findFragmentById(R.id.journey_container) is ArticlePlainFragment)
    }

    @Test
    fun backAfterNavigatingToASecondPageShowsTheFirstAgain() {
        graph.write(sky.ux.help(), article())
        graph.write(sky.ux.arts(), article("Second page"))
        val journey = enterFromTheHub(sky.ux.help)
        fun shown() = texts(journey.window.decorView)
        graph.await { "How can we help?" in shown() }

        // Shows the back button first, then navigates to the second page.
        act(sky.ui.type.action.then.display.navigation.button.back, true)
        act(sky.ui.type.action.then.navigate.to, sky.ux.arts._id)
        // The second page must replace the first, not sit beside it.
        graph.await { shown().let { "Second page" in it && "How can we help?" !in it } }
        journey.onBackPressed()
        graph.await { shown().let { "How can we help?" in it && "Second page" !in it } }
        // Back returns to the first page without finishing the journey.
        assertFalse(journey.isFinishing)
    }

    @Test
    fun aStoryWhoseArticleIsAHeroOpensAJourneyShowingItsHeroAndPage() {
        // A hero whose action area has a title and whose media is an image URL.
        val hero = mapOf("action_area" to mapOf("title" to mapOf("text" to "Need a hand?")), "media" to mapOf("image" to mapOf("url" to "http://127.0.0.1:9/hero.png")))
        graph.write(sky.ux.arts(), mapOf("article" to mapOf("hero" to mapOf("header" to mapOf("content" to hero), "body" to mapOf("page" to page())))))
        val journey = enterFromTheHub(sky.ux.arts)
        graph.await { texts(journey.window.decorView).containsAll(listOf("Need a hand?", "How can we help?")) }
        assertTrue(journey.supportFragmentManager.findFragmentById(R.id.journey_container) is ArticleHeroFragment)
    }
}
