package com.welravel.skynamespace.db.binding

import android.app.Application
import android.os.Looper
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.TestGarden
import com.welravel.skynamespace.android.firestore.FirebaseFirestoreResultCreator
import com.welravel.skynamespace.android.firestore.SkyFirestoreWrapper
import com.welravel.skynamespace.db.ResultError
import com.welravel.skynamespace.db.binding.model.AnyStoredData
import com.welravel.skynamespace.db.binding.model.NullableValue
import com.welravel.skynamespace.db.binding.model.factory.FirestoreResultFactory
import com.welravel.skynamespace.db.firestore.SkyFirestoreStore
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.manifest.Manifest
import com.welravel.skynamespace.tag.sky
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * Typed binds over the Firestore stand-in, through the store the app builds (SkyFirestoreStore
 * over SkyFirestoreWrapper).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsTest {

    data class Skyport(val token: String, val version: String, val url: Int)

    private lateinit var firestore: FirebaseFirestore
    private lateinit var store: SkyFirestoreStore

    @Before
    fun setUp() {
        firestore = TestGarden().firestore
        Manifest.load(Manifest.grammar)
        FirestoreResultFactory.creator = FirebaseFirestoreResultCreator
        store = SkyFirestoreStore(firestore = SkyFirestoreWrapper(firestore))
    }

    /** Writes value at the tag's document and field, the field's dotted names as nested maps. */
    private fun write(tag: Tag, value: Any) {
        val path = tag().pathFromTag()
        @Suppress("UNCHECKED_CAST")
        val data = path.field.split(".").foldRight(value) { name, inner -> mapOf(name to inner) } as Map<String, Any>
        firestore.document(path.document).set(data, SetOptions.merge())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : Any> bind(tag: Tag, type: TypeToken<T>): TestObserver<T> =
        Bindings<T>(BindResources(SkyNoOpLogger, store), bindingProvider = NoCacheBindingProvider)
            .subscribeAndBind(tag, emptyList(), type)
            .test()

    /** Waits for expected among the values: a later write may first arrive through a nested tag alone. */
    private fun <T : Any> TestObserver<T>.awaitValue(expected: T): TestObserver<T> {
        val end = System.currentTimeMillis() + 5000
        while (expected !in values() && System.currentTimeMillis() < end) Thread.sleep(10)
        return this
    }

    @Test
    fun boundValueResolvesTagsComputesReturnsAndFollowsTheStore() {
        val skyport = sky.app.service.skyport
        write(skyport, mapOf(
            "token" to "Hi {sky.app.service.skyport.version}",
            "version" to "v1",
            "url" to mapOf("{returns}" to mapOf("count" to mapOf("of" to listOf(7, 8))))
        ))

        val observer = bind(skyport, object : TypeToken<Skyport>() {}).awaitCount(1)
        assertEquals(Skyport("Hi v1", "v1", 2), observer.values().first())

        write(skyport.version, "v2")
        assertTrue(Skyport("Hi v2", "v2", 2) in observer.awaitValue(Skyport("Hi v2", "v2", 2)).values())
        observer.dispose()
    }

    @Test
    fun aDocumentReplacedInTheStoreIsNotEmittedAgainWhenAValueItUsesChanges() {
        val skyport = sky.app.service.skyport
        write(sky.app.service.transcomms.message.hmac, "a")
        write(skyport, mapOf("token" to "Hi {sky.app.service.transcomms.message.hmac}", "version" to "v1", "url" to 1))
        val observer = bind(skyport, object : TypeToken<Skyport>() {}).awaitValue(Skyport("Hi a", "v1", 1))

        write(skyport.version, "v2")
        observer.awaitValue(Skyport("Hi a", "v2", 1))
        write(sky.app.service.transcomms.message.hmac, "b")
        observer.awaitValue(Skyport("Hi b", "v2", 1))
        assertTrue(Skyport("Hi b", "v1", 1) !in observer.values())
        assertEquals(Skyport("Hi b", "v2", 1), observer.values().last())
        observer.dispose()
    }

    @Test
    fun missingPathDataBindsAsNullAndABadDocumentFailsTheBind() {
        val token = Bindings<String>(BindResources(SkyNoOpLogger, store), bindingProvider = NoCacheBindingProvider)
            .bindSupportNull(sky.app.service.skyport.token, emptyList(), object : TypeToken<String>() {})
            .test()
            .awaitCount(1)
        assertEquals(NullableValue(null), token.values().first())
        token.dispose()

        // skyport is an object field: a number in its place is no document data
        write(sky.app.service.skyport, 5)
        bind(sky.app.service.skyport, object : TypeToken<Skyport>() {})
            .awaitDone(5, TimeUnit.SECONDS)
            .assertError { it.cause is ResultError.Other }
    }

    @Test
    fun aDocumentWithANullFieldBindsItsOtherFields() {
        write(sky.app.service.skyport, mapOf("token" to "t", "version" to null, "url" to 1))
        val observer = bind(sky.app.service.skyport, object : TypeToken<Skyport>() {}).awaitCount(1)
        assertEquals("t", observer.values().first().token)
        observer.dispose()
    }

    @Test
    fun storedArrayDataReadsBackAsAList() {
        assertEquals(listOf(JsonPrimitive("a")), AnyStoredData(JsonParser.parseString("""["a"]""")).getValue())
    }
}
