package com.welravel.core

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.google.firebase.auth.FirebaseAuth
import com.welravel.android.toolkit.button.SkyButton
import com.welravel.android.toolkit.button.SkyCheckBox
import com.welravel.android.toolkit.carousel.Carousel
import com.welravel.android.toolkit.decoratedList.SkyDecoratedListItem
import com.welravel.android.toolkit.divider.Divider
import com.welravel.android.toolkit.image.FractionDial
import com.welravel.android.toolkit.linearLayout.SkyLinearLayout
import com.welravel.android.toolkit.list.ExpandingList
import com.welravel.android.toolkit.panel.SkyPanel
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkit.tile.HeaderTile
import com.welravel.android.toolkit.tile.LinkTile
import com.welravel.android.toolkit.tile.SkyPrimaryTile
import com.welravel.android.toolkit.tile.content.SkyContentTile
import com.welravel.android.toolkit.tile.mini.MiniTile
import com.welravel.business.JsonPathHelper
import com.welravel.business.TagAndIndices
import com.welravel.business.model.ComponentId
import com.welravel.core.webview.NamespaceParams
import com.welravel.myskyapp.di.AppModule
import com.welravel.myskyapp.di.CoreModule
import com.welravel.myskyapp.firestore.interfaces.BindingsProvider
import com.welravel.myskyapp.firestore.interfaces.MainBindingsProvider
import com.welravel.myskyapp.hub.HubDependencyInjectionModule
import com.welravel.myskyapp.hub.PageFragment
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.TestGarden
import com.welravel.skynamespace.android.firestore.SkyFirestoreWrapper
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The component renderers: a page's tasks in the engine's store, shown by the app's PageFragment,
 * which turns them into component ids and gives each its view holder from ComponentViewHolderFactory
 * (view models from the app's Koin modules).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp") // a phone's height, so each page's components all lie in the window
class ComponentRenderersTest {
    private val test = TestGarden()
    private val garden = test.garden as GardenProtocol

    /** Errors no stream of the page handled. */
    private val errors = CopyOnWriteArrayList<Throwable>()

    init {
        RxJavaPlugins.setErrorHandler { errors += it }
        JsonPathHelper.setupJsonPathProvider()
        startKoin {
            androidContext(test.context)
            modules(CoreModule.module, AppModule.module, HubDependencyInjectionModule.hubModule, module {
                // what the app's NamespaceModule gives, over the test's engine
                single { garden } bind Store::class
                single { garden.center }
                single { FirebaseAuth.getInstance(test.firebase) }
                single<SkyFirestore.Firestore> { SkyFirestoreWrapper(test.firestore) }
                single<BindingsProvider> { MainBindingsProvider(get(), get<Store>()) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java)
        .apply { get().setTheme(com.welravel.myskyapp.R.style.AppTheme) }.setup().get()

    /** Writes a page of these tasks and opens it in a PageFragment, with the arguments FragmentFactory gives. */
    private fun show(page: String, vararg tasks: Map<String, Any>) {
        val indices = hashMapOf<Tag, String>(sky.catalogue.page.id to page)
        test.write(sky.catalogue.page.ui().pathFromTag(indices), mapOf("plain" to mapOf("tasks" to tasks.toList())))
        val id = ComponentId(tagAndIndices = TagAndIndices(sky.catalogue.page.ui, indices))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PageFragment().apply {
            arguments = bundleOf("componentId" to id, "tag_and_indices" to NamespaceParams.serialize(id.tagAndIndices, id.eventValueParameters))
        }).commitNow()
    }

    private fun View.all(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    private inline fun <reified V : View> views() = activity.window.decorView.all().filterIsInstance<V>().toList()

    /** The texts shown inside the views of class V; drawn: only those on a visible rectangle of the window, of non-zero width. */
    private inline fun <reified V : View> shown(drawn: Boolean = false): List<String> = views<V>()
        .flatMap { it.all().filter { view -> view.isShown && (!drawn || view.getGlobalVisibleRect(Rect())) }.filterIsInstance<TextView>().map { text -> text.text.toString() }.filter { text -> text.isNotEmpty() } }

    private fun await(condition: () -> Boolean) = test.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        runCatching(condition).getOrDefault(false)
    }

    private fun paragraph(vararg content: Pair<String, Any>) = mapOf("paragraph" to mapOf(*content))
    private fun section(vararg content: Pair<String, Any>) = mapOf("section" to mapOf(*content))
    private val image = mapOf("image" to mapOf("url" to "http://127.0.0.1:9/tile.png"))
    private fun label(text: String) = paragraph("label" to mapOf("body_1" to mapOf("text" to text)))

    @Test
    fun textButtonAndCheckboxShowTheirTitles() {
        show("text",
            paragraph("label" to mapOf("heading_1" to mapOf("text" to "Your account"))),
            paragraph("button" to mapOf("primary" to mapOf("title" to mapOf("text" to "Pay now")))),
            paragraph("checkbox" to mapOf("title" to mapOf("text" to "Send me offers")))
        )
        await {
            shown<SkyTextView>() == listOf("Your account") && "Pay now" in shown<SkyButton>() && shown<SkyCheckBox>() == listOf("Send me offers")
        }
        assertEquals(listOf<Throwable>(), errors)
    }

    @Test
    fun tilesShowTheirTitles() {
        show("tiles",
            paragraph("tile" to mapOf("primary" to mapOf("title" to mapOf("text" to "Your bill")))),
            paragraph("tile" to mapOf("content" to mapOf("media" to image, "action_area" to mapOf("title" to mapOf("text" to "New on TV"))))),
            paragraph("tile" to mapOf("mini" to mapOf("media" to image, "title" to mapOf("text" to "Broadband")))),
            paragraph("tile" to mapOf("link" to mapOf("title" to mapOf("text" to "Help"), "subtitle" to mapOf("text" to "Ask us anything"))))
        )
        await {
            "Your bill" in shown<SkyPrimaryTile>() && "New on TV" in shown<SkyContentTile>() && "Broadband" in shown<MiniTile>() &&
                shown<LinkTile>() == listOf("Help", "Ask us anything")
        }
        assertEquals(listOf<Throwable>(), errors)
    }

    @Test
    fun decoratedListShowsEachItem() {
        val item = { text: String -> mapOf("task" to label(text), "bullet" to mapOf("point" to mapOf<String, Any>())) }
        show("lists", section("bulleted_list" to mapOf("list" to mapOf("items" to listOf(item("Free installation"), item("No contract"))))))
        await { shown<SkyDecoratedListItem>().containsAll(listOf("Free installation", "No contract")) }
        assertEquals(listOf<Throwable>(), errors)
    }

    @Test
    fun decoratedListWithNoItemsOrAnItemWithNoTaskLeavesThePageShown() {
        val list = { items: List<Any> -> section("bulleted_list" to mapOf("list" to mapOf("items" to items))) }
        show("empty lists", list(emptyList()), list(listOf(mapOf("bullet" to mapOf("point" to mapOf<String, Any>())))), label("After the lists"))
        await { views<SkyDecoratedListItem>().size == 1 && "After the lists" in shown<SkyTextView>() }
        assertEquals(listOf<Throwable>(), errors)
    }

    @Test
    fun mediaShowsItsGraphicAndCarouselItsTiles() {
        val journey = sky.catalogue.journey
        for (id in listOf("move", "upgrade")) {
            test.write(journey.tile().pathFromTag(mapOf(journey.id to id)), mapOf("primary" to mapOf("title" to mapOf("text" to "Journey $id"))))
        }
        show("media",
            paragraph("media" to mapOf("graphic" to mapOf("fraction" to mapOf("dial" to mapOf("title" to "12 GB", "subtitle" to "left", "fraction" to mapOf("number" to 0.4)))))),
            section("carousel" to mapOf("tile" to journey.tile._id,
                "item" to mapOf("data" to mapOf("ids" to mapOf("key" to journey.id._id, "values" to listOf("move", "upgrade"))))))
        )
        await {
            shown<FractionDial>(drawn = true).containsAll(listOf("12 GB", "left")) &&
                shown<SkyPrimaryTile>() .containsAll(listOf("Journey move", "Journey upgrade")) && "2" in shown<Carousel>()
        }
        assertEquals(listOf<Throwable>(), errors)
    }

    @Test
    fun layoutSectionsShowTheirTasks() {
        show("layout",
            paragraph("divider" to mapOf<String, Any>()),
            section("panel" to mapOf("tasks" to listOf(label("In a panel")))),
            section("linear" to mapOf("axis" to "horizontal", "tasks" to listOf(label("Left"), label("Right")))),
            section("grid" to mapOf("vertical" to mapOf("column" to mapOf("count" to mapOf("fixed" to 2)), "row" to mapOf("spacing" to 0),
                "tasks" to listOf(label("Cell 1"), label("Cell 2")))))
        )
        await {
            views<Divider>().size == 1 && "In a panel" in shown<SkyPanel>() && shown<SkyLinearLayout>() == listOf("Left", "Right") &&
                shown<com.welravel.android.toolkit.list.List>().containsAll(listOf("Cell 1", "Cell 2"))
        }
        assertEquals(listOf<Throwable>(), errors)
    }

    @Test
    fun headerTileShowsHowManyAreHiddenAndExpandsTheList() {
        show("header", section("expanding_list" to mapOf(
            "title" to mapOf("body_1" to mapOf("text" to "Your devices")),
            "tasks" to listOf(label("Sky Q"), label("Sky Glass"), label("Sky Stream")),
            "button" to mapOf("expand" to mapOf("title" to mapOf("text" to "Show all")), "collapse" to mapOf("title" to mapOf("text" to "Show less")))
        )))
        await { shown<ExpandingList>() == listOf("Your devices", "Sky Q", "Show all", "2") && shown<HeaderTile>(drawn = true) == listOf("Show all", "2") }
        assertEquals(listOf<Throwable>(), errors)
        views<HeaderTile>().single().tileImage.run { assertTrue(drawable != null && width > 0) }

        views<HeaderTile>().single().performClick()
        await { shown<ExpandingList>() == listOf("Your devices", "Sky Q", "Sky Glass", "Sky Stream", "Show less") }
    }
}
