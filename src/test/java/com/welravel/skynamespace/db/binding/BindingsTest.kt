package com.welravel.skynamespace.db.binding

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.android.firestore.FirebaseFirestoreResultCreator
import com.welravel.skynamespace.android.firestore.SkyFirestoreWrapper
import com.welravel.skynamespace.db.ResultError
import com.welravel.skynamespace.db.binding.model.NullableValue
import com.welravel.skynamespace.db.binding.model.factory.FirestoreResultFactory
import com.welravel.skynamespace.db.firestore.FirestoreSubscriptions
import com.welravel.skynamespace.db.firestore.SkyFirestoreStore
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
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
import java.util.UUID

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
        val options = FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build()
        val app = FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext(), options, UUID.randomUUID().toString())
        firestore = FirebaseFirestore.getInstance(app)
        FirestoreResultFactory.creator = FirebaseFirestoreResultCreator
        FirestoreSubscriptions.clearAll()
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

    private fun <T : Any> TestObserver<T>.awaitValues(count: Int): TestObserver<T> {
        val end = System.currentTimeMillis() + 5000
        while (values().size < count && errors().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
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

        val observer = bind(skyport, object : TypeToken<Skyport>() {}).awaitValues(1)
        assertEquals(Skyport("Hi v1", "v1", 2), observer.values().last())

        write(skyport.version, "v2")
        observer.awaitValues(2)
        assertEquals(Skyport("Hi v2", "v2", 2), observer.values().last())
        observer.dispose()
    }

    @Test
    fun missingPathDataBindsAsNullAndABadDocumentFailsTheBind() {
        val token = Bindings<String>(BindResources(SkyNoOpLogger, store), bindingProvider = NoCacheBindingProvider)
            .bindSupportNull(sky.app.service.skyport.token, emptyList(), object : TypeToken<String>() {})
            .test()
            .awaitValues(1)
        assertEquals(NullableValue(null), token.values().first())
        token.dispose()

        // skyport is an object field: a number in its place is no document data
        write(sky.app.service.skyport, 5)
        val bad = bind(sky.app.service.skyport, object : TypeToken<Skyport>() {}).awaitValues(1)
        assertTrue(bad.errors().single().cause is ResultError.Other)
    }
}
