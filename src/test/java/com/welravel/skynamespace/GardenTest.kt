package com.welravel.skynamespace

import android.app.Application
import android.content.Context
import android.os.Looper
import com.adobe.marketing.mobile.MobileCore
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.reflect.TypeToken
import com.sky.experience.android.AdobeExperience
import com.sky.experience.core.MobilePrivacyStatus
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.android.ContextManifestLoader
import com.welravel.skynamespace.android.firestore.FirebaseFirestoreResultCreator
import com.welravel.skynamespace.android.firestore.Functions
import com.welravel.skynamespace.android.firestore.SkyFirestoreWrapper
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.binding.model.factory.FirestoreResultFactory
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class GardenTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val firebase: FirebaseApp = FirebaseApp.getApps(context).firstOrNull() ?: FirebaseApp.initializeApp(
        context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").build()
    )

    // Plain preferences per tracking id: Robolectric has no Android key store for the encrypted ones.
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

    /** Built as GardenFactory.getInstance builds it, over the Firestore and Functions stand-ins. */
    private fun garden(): Garden<Store, Functions> {
        FirestoreResultFactory.creator = FirebaseFirestoreResultCreator
        val manifestLoader = ContextManifestLoader(context)
        Manifest.load(JSONManifest.grammar(manifestLoader))
        val firestore = SkyFirestoreWrapper(FirebaseFirestore.getInstance(firebase))
        return Garden(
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

    private fun GardenProtocol.heard(key: TaggedKey) = CopyOnWriteArrayList<Any>().also { heard -> on(key) { heard.add(it) } }

    private fun await(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun signInIsKeptOnTheDeviceAndSignOutClearsIt() {
        val garden = garden()
        val signedOut = garden.heard(-sky.ui.type.session.event.did.sign.out)

        garden.signIn("user-1", "tracking-1", "token-1")

        // A session opened later over the same storage reads the stored values back.
        val reopened = SessionWrapper(SkyNoOpLogger, personalizedStore)
        assertEquals("tracking-1", reopened.get(-sky.user.tracking.id, object : TypeToken<String>() {}))
        assertEquals("token-1", reopened.get(-sky.user.token.OAuth, object : TypeToken<String>() {}))

        garden.signOut()
        assertNull(garden.state.trackingId)
        await { signedOut.isNotEmpty() }
    }

    @Test
    fun analyticsActionIsTrackedThroughTheAdobeWrapper() {
        val garden = garden()
        val before = MobileCore.getTrackedActions().size

        garden.post(-sky.app.sign.`in`.failed)

        await { MobileCore.getTrackedActions().size > before }
        val (name, context) = MobileCore.getTrackedActions().last().let { it.key to it.value }
        assertEquals("action", name)
        assertEquals("sky.app.sign.in.failed", context["sky.event.id"])
    }
}
