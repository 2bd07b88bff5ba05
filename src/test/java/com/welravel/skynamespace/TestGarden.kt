package com.welravel.skynamespace

import android.content.Context
import android.os.Looper
import android.security.keystore2.InMemoryKeyStoreProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.functions.FirebaseFunctions
import com.sky.experience.android.AdobeExperience
import com.sky.experience.core.MobilePrivacyStatus
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.android.ContextManifestLoader
import com.welravel.skynamespace.android.session.SharedPreferencesPersonalizedStore
import com.welravel.skynamespace.android.firestore.FirebaseFirestoreResultCreator
import com.welravel.skynamespace.android.firestore.Functions
import com.welravel.skynamespace.android.firestore.SkyFirestoreWrapper
import com.welravel.skynamespace.db.binding.model.factory.FirestoreResultFactory
import com.welravel.skynamespace.db.firestore.FirestoreSubscriptions
import com.welravel.skynamespace.db.firestore.SkyFirestoreStore
import com.welravel.skynamespace.experience.Experience
import com.welravel.skynamespace.notifications.SkyNotificationCenter
import com.welravel.skynamespace.session.SessionWrapper
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.manifest.JSONManifest
import com.welravel.skynamespace.tag.manifest.Manifest
import com.welravel.storage.SharedPreferencesStorage
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/** A Garden built as GardenFactory.getInstance builds it, over a fresh Firestore stand-in. */
internal class TestGarden {
    val context = RuntimeEnvironment.getApplication()
    /**
     * A random name gives each TestGarden its own FirebaseApp and so its own Firestore, since a
     * name can only be initialized once.
     */
    val firebase: FirebaseApp = FirebaseApp.initializeApp(context,
        FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").build(), UUID.randomUUID().toString())
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance(firebase)

    // The app's encrypted per-user store, as the app's Koin module builds it for GardenFactory.
    val personalizedStore = SharedPreferencesPersonalizedStore(SharedPreferencesStorage(context.getSharedPreferences("shared", Context.MODE_PRIVATE)), context)

    /**
     * Delegates to Adobe except for a fixed app version.
     */
    val experience: Experience = AdobeExperience().let { adobe ->
        object : Experience {
            override val identity = adobe.identity
            override val userProfile = adobe.userProfile
            override val target = adobe.target
            override val core = adobe.core
            override val appVersion = "test"
        }
    }

    init {
        // Subscriptions left by an earlier garden would otherwise keep listening.
        FirestoreSubscriptions.clearAll()
        // The device's keystore under that store, as StartTest's runner installs it.
        InMemoryKeyStoreProvider.install()
    }

    /**
     * Lazy, so a test that builds its garden another way, or uses only the Firestore, never builds
     * this one.
     */
    val garden: Garden<*, *> by lazy {
        // Set before the store reads any result.
        FirestoreResultFactory.creator = FirebaseFirestoreResultCreator
        val manifestLoader = ContextManifestLoader(context)
        // The manifest is loaded before the Garden is built over it.
        Manifest.load(JSONManifest.grammar(manifestLoader))
        val wrapper = SkyFirestoreWrapper(firestore)
        Garden(
            SkyFirestoreStore(SkyNoOpLogger, wrapper),
            Functions(FirebaseFunctions.getInstance(firebase, "europe-west1"), SkyNoOpLogger),
            wrapper,
            SessionWrapper(SkyNoOpLogger, personalizedStore),
            SkyNoOpLogger,
            center = SkyNotificationCenter(SkyNoOpLogger, false),
            prefixOverride = null,
            withDeepLinks = true,
            experience = experience,
            shouldLogAnalytics = false,
            isProduction = true,
            defaultPrivacyStatus = MobilePrivacyStatus.OPT_IN,
            manifestLoader = manifestLoader
        )
    }

    /**
     * A copy-on-write list, so await can read it while the listener adds to it.
     */
    fun heard(key: TaggedKey) = CopyOnWriteArrayList<Any>().also { heard -> garden.on(key) { heard.add(it) } }

    /** Writes value at the tag's document and field, the field's dotted names as nested maps. */
    fun write(tag: TagInfo, value: Any) = write(tag.pathFromTag(), value)

    fun write(path: Path, value: Any) {
        // An empty field writes value as the whole document; field "a.b" with value 1 writes {a:
        // {b: 1}}.
        val data = if (path.field.isEmpty()) value
        else path.field.split(".").foldRight(value) { name, inner -> mapOf(name to inner) }
        // Merge keeps the document's other fields.
        firestore.document(path.document).set(data, SetOptions.merge())
        // Idling the main looper runs the callbacks the write posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun read(tag: TagInfo): Any? = tag.pathFromTag().let { path ->
        val task = firestore.document(path.document).get()
        // The task completes on the main looper, which await idles.
        await { task.isComplete }
        // Field "a.b" reads data["a"]["b"]; a step that is not a map gives null.
        path.field.split(".").fold(task.result.data as Any?) { data, name -> (data as? Map<*, *>)?.get(name) }
    }

    /** Up to a minute: on a slow machine the first binding in a JVM loads much through Robolectric's class loader. */
    fun await(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 60000
        // Checked once more after the loop, so a timeout fails the assert rather than passing
        // silently.
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
