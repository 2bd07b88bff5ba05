package com.welravel.core.webview.pubSub

import android.app.Application
import android.content.Context
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.reflect.TypeToken
import com.sky.experience.android.AdobeExperience
import com.sky.experience.core.MobilePrivacyStatus
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.Garden
import com.welravel.skynamespace.android.ContextManifestLoader
import com.welravel.skynamespace.android.firestore.FirebaseFirestoreResultCreator
import com.welravel.skynamespace.android.firestore.Functions
import com.welravel.skynamespace.android.firestore.SkyFirestoreWrapper
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.binding.model.factory.FirestoreResultFactory
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.db.firestore.SkyFirestoreStore
import com.welravel.skynamespace.experience.Experience
import com.welravel.skynamespace.notifications.SkyNotificationCenter
import com.welravel.skynamespace.session.PersonalizedStore
import com.welravel.skynamespace.session.SessionWrapper
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.manifest.JSONManifest
import com.welravel.skynamespace.tag.manifest.Manifest
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import com.welravel.storage.SharedPreferencesStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/** The web view's JavaScript bridge (`pubSubCallback.postMessage`) turning page messages into engine events. */
@RunWith(RobolectricTestRunner::class)
class PubSubBridgeTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val firebase: FirebaseApp = FirebaseApp.getApps(context).firstOrNull() ?: FirebaseApp.initializeApp(
        context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").build()
    )
    private val personalizedStore = object : PersonalizedStore {
        override val shared = SharedPreferencesStorage(context.getSharedPreferences("shared", Context.MODE_PRIVATE))
        override fun for_(id: String) = SharedPreferencesStorage(context.getSharedPreferences(id, Context.MODE_PRIVATE))
    }
    private val experience = AdobeExperience().let { adobe ->
        object : Experience {
            override val identity = adobe.identity
            override val userProfile = adobe.userProfile
            override val target = adobe.target
            override val core = adobe.core
            override val appVersion = "test"
        }
    }

    private val garden: Garden<Store, SkyFirestore.Functions> = run {
        FirestoreResultFactory.creator = FirebaseFirestoreResultCreator
        val manifestLoader = ContextManifestLoader(context)
        Manifest.load(JSONManifest.grammar(manifestLoader))
        val firestore = SkyFirestoreWrapper(FirebaseFirestore.getInstance(firebase))
        Garden<Store, SkyFirestore.Functions>(
            SkyFirestoreStore(SkyNoOpLogger, firestore),
            Functions(FirebaseFunctions.getInstance(firebase, "europe-west1"), SkyNoOpLogger),
            firestore,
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

    private fun bridge() = PubSubJavascriptInterface(PubSubEventHandler(SkyNoOpLogger, garden, mapOf()), SkyNoOpLogger)

    private fun heard(key: TaggedKey) = CopyOnWriteArrayList<Any>().also { heard -> garden.on(key) { heard.add(it) } }

    private fun await(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun pageMessagePostsItsTagAndStoresItsContext() {
        val loaded = heard(-sky.ui.type.page.web.event.did.load)

        bridge().postMessage(
            """{"tag":"sky.ui.type.page.web.event.did.load","context":{"sky.ui.type.page.web.event.did.load.url":"https://example.com/done"}}"""
        )

        await { loaded.isNotEmpty() }
        assertEquals(
            "https://example.com/done",
            garden.state.get(-sky.ui.type.page.web.event.did.load.url, object : TypeToken<String>() {})
        )
    }

    @Test
    fun messagesThatDoNotParseArePostedAsParseFailures() {
        val failed = heard(-sky.ui.type.page.web.pub_sub.failed.to.parse)

        bridge().postMessage("not json")
        bridge().postMessage("""{"tag":" ","context":{}}""")
        bridge().postMessage("undefined")

        await { failed.size >= 2 }
        Thread.sleep(100)
        assertEquals(2, failed.size)
    }
}
