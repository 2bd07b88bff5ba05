package com.welravel.business

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import android.os.Looper
import com.welravel.business.flattener.FlatIdsUseCase
import com.welravel.business.flattener.MainFlatUseCase
import com.welravel.business.flattener.model.PageDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.myskyapp.dataTransferObjects.FirestoreUserDto
import com.welravel.myskyapp.dataTransferObjects.adapters.TextDtoAdapter
import com.welravel.myskyapp.firestore.interfaces.ClearListener
import com.welravel.myskyapp.firestore.interfaces.MainBindingsProvider
import com.welravel.myskyapp.firestore.interfaces.ObservableBind
import com.welravel.myskyapp.firestore.interfaces.SkyFirestore
import com.welravel.myskyapp.firestore.model.BindId
import com.welravel.myskyapp.hub.BundleComponentIdSerializable
import com.welravel.myskyauthlibrary.SkyFirebaseAuthentication.FirebaseLoginResult
import com.welravel.skynamespace.TestGarden
import com.welravel.skynamespace.android.firestore.FirebaseFirestoreResultCreator
import com.welravel.skynamespace.android.firestore.SkyFirestoreWrapper
import com.welravel.skynamespace.db.binding.model.factory.FirestoreResultFactory
import com.welravel.skynamespace.db.firestore.SkyFirestoreStore
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.manifest.Manifest
import com.welravel.skynamespace.tag.sky
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import com.google.gson.reflect.TypeToken
import com.welravel.business.flattener.FlatUseCase
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.Page
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * Component documents in the Firestore stand-in, bound by the engine, streamed by
 * DataStreamRepository and flattened into component ids as the app's view models ask for them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStreamTest {

    private lateinit var firestore: FirebaseFirestore
    private lateinit var repository: DataStreamRepository

    /** Binds as the app's SkyFirestoreHelper.injectUserIdAndBind does, over the engine's store; no user. */
    private class EngineFirestore(private val store: SkyFirestoreStore) : SkyFirestore {
        override val firestoreUserSubject = BehaviorSubject.create<FirestoreUserDto>()
        override val firestoreErrorSubject = BehaviorSubject.create<String>()
        override fun getErrors() = Unit
        override fun <T> injectUserIdAndBind(bindId: BindId<T>): ObservableBind<T> {
            val binding = MainBindingsProvider(store = store).getBindings<T>()
            return ObservableBind(binding.subscribeAndBind(bindId.tag, bindId.indices.toList(), bindId.dtoToken), binding)
        }
        override fun setClearListener(clearListener: ClearListener) = Unit
        override fun signOut() = Unit
        override fun signIn(firebaseToken: String, trackingId: String, userId: String, thirdPartyToken: String, oauth: String) =
            Single.never<FirebaseLoginResult>()
        override fun verifyUser() = Single.never<FirebaseLoginResult>()
        override fun isFirestoreActive() = Observable.just(true)
        override fun getCurrentUserId() = ""
        override fun setAppVersion(appVersion: String) = Unit
        override fun setOsVersion(osVersion: String) = Unit
        override fun updatePresence() = Unit
    }

    @Before
    fun setUp() {
        firestore = TestGarden().firestore
        Manifest.load(Manifest.grammar)
        JsonPathHelper.setupJsonPathProvider()
        FirestoreResultFactory.creator = FirebaseFirestoreResultCreator
        repository = DataStreamRepository(EngineFirestore(SkyFirestoreStore(firestore = SkyFirestoreWrapper(firestore))), SkyNoOpLogger)
        repository.startWithEmpty = false
    }

    /** Writes value at the tag's document and field (with its indices), the field's dotted names as nested maps. */
    private fun write(tag: Tag, indices: Map<Tag, String>, value: Any) {
        val path = tag().pathFromTag(indices)
        @Suppress("UNCHECKED_CAST")
        val data = path.field.split(".").foldRight(value) { name, inner -> mapOf(name to inner) } as Map<String, Any>
        firestore.document(path.document).set(data, SetOptions.merge())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val page = sky.catalogue.page.ui
    private val pageIndices = hashMapOf<Tag, String>(sky.catalogue.page.id to "welcome")

    private fun paragraph(style: String, text: String) = mapOf("paragraph" to mapOf("label" to mapOf(style to mapOf("text" to text))))

    @After
    fun tearDown() {
        // the app clears the repository on sign-out: every picker's bind is disposed
        repository.clear()
        stopKoin()
    }

    private fun texts(ids: List<ComponentId>) = ids.map { id ->
        MainComponentDataUseCase(repository).getFlowable(id, TextDtoAdapter).test().awaitCount(1).assertNoErrors().values().first().text
    }

    @Test
    fun pageDocumentFlattensIntoComponentIdsAndEachIdGivesItsData() {
        write(page, pageIndices, mapOf("plain" to mapOf("tasks" to listOf(paragraph("body_1", "Hello"), paragraph("heading_1", "World")))))
        val pageId = ComponentId(tagAndIndices = TagAndIndices(page, pageIndices))

        val ids = FlatIdsUseCase(MainFlatUseCase(repository)).getComponentIdStream(pageId, PageDataFlattener.adapter)
            .test().awaitCount(1).assertNoErrors().values().first()
        assertEquals(listOf(ComponentType.TEXT, ComponentType.TEXT), ids.map { it.componentType })
        // each id points into the one page document that both share
        assertEquals(listOf("\$.plain.tasks[0].paragraph.label", "\$.plain.tasks[1].paragraph.label"), ids.map { it.jsonPath })

        assertEquals(listOf("Hello", "World"), texts(ids))
    }

    @Test
    fun dynamicListBindsOneTaskDocumentPerIdWithThatIdAsIndex() {
        // Tagged children are streamed through the FlatUseCase that Koin holds, as in the app
        startKoin { modules(module { single<FlatUseCase> { MainFlatUseCase(repository) } }) }
        val task = sky.catalogue.task.ui
        write(task, mapOf(sky.catalogue.task.id to "t1"), paragraph("body_1", "one"))
        write(task, mapOf(sky.catalogue.task.id to "t2"), paragraph("body_1", "two"))
        val dynamicList = mapOf("task" to task._id, "item" to mapOf("data" to mapOf("ids" to
            mapOf("key" to sky.catalogue.task.id._id, "values" to listOf("t2", " ", "t1")))))
        val listPage = hashMapOf<Tag, String>(sky.catalogue.page.id to "list")
        write(page, listPage, mapOf("plain" to mapOf("tasks" to listOf(mapOf("section" to mapOf("dynamic_list" to dynamicList))))))

        val ids = FlatIdsUseCase(MainFlatUseCase(repository))
            .getComponentIdStream(ComponentId(tagAndIndices = TagAndIndices(page, listPage)), PageDataFlattener.adapter)
            .test().awaitCount(1).assertNoErrors().values().first()

        assertEquals(listOf("t2", "t1"), ids.map { it.tagAndIndices.indices[Tag(sky.catalogue.task.id._id)] })
        assertEquals(listOf("two", "one"), texts(ids))
    }

    @Test
    fun componentIdWithoutTagIsRefused() {
        try {
            repository.getStream(ComponentId(), object : TypeToken<Page>() {})
            fail("a component id without a tag has no data stream")
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun componentIdWithoutTagCombinesItsIndicesAfterSavedState() {
        val id = ComponentId(jsonPath = "\$.plain.tasks[0]")
        val saved = Bundle().also { BundleComponentIdSerializable().saveComponentId(Bundle().apply { putSerializable("componentId", id) }, it) }
        val parcel = Parcel.obtain().apply { writeBundle(saved); setDataPosition(0) }
        val restored = BundleComponentIdSerializable().getComponentId(null, parcel.readBundle(javaClass.classLoader))!!
        assertEquals(id.combineIndices(), restored.combineIndices())
    }
}
