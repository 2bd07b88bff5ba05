package com.welravel.authentication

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
import com.welravel.authentication.usecases.FailedWelcomeMailExchange
import com.welravel.authentication.usecases.GetPrimeAuthorization
import com.welravel.authentication.usecases.ListenForWelcomeMailToken
import com.welravel.authentication.usecases.RetrieveEmailFromToken
import com.welravel.authentication.usecases.SignInWithRedirect
import com.welravel.authentication.usecases.SuccessfulWelcomeMailExchange
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.myskyauthlibrary.Network
import com.welravel.myskyauthlibrary.repos.RubyTokenExchangeRepo
import com.welravel.myskyauthlibrary.services.RubyTokenExchangeService
import com.welravel.skynamespace.Garden
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.android.ContextManifestLoader
import com.welravel.skynamespace.android.firestore.FirebaseFirestoreResultCreator
import com.welravel.skynamespace.android.firestore.Functions
import com.welravel.skynamespace.android.firestore.SkyFirestoreWrapper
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
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The authentication use cases over the engine (as GardenFactory builds it) and a local token service. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {
    private val server = MockWebServer()
    private lateinit var ruby: RubyTokenExchangeRepo
    private lateinit var garden: GardenProtocol

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        ruby = RubyTokenExchangeRepo(Network.createService(RubyTokenExchangeService::class.java, server.url("/").toString(), false, true))
        garden = garden(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.shutdown()

    private fun json(body: String, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    private fun heard(key: TaggedKey) = CopyOnWriteArrayList<Any>().also { heard -> garden.on(key) { heard.add(it) } }

    private fun await(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun welcomeMail() = ListenForWelcomeMailToken(
        garden,
        RetrieveEmailFromToken(ruby, SuccessfulWelcomeMailExchange(garden), FailedWelcomeMailExchange(garden, SkyNoOpLogger))
    ).execute()

    @Test
    fun primeAuthorisationStoresTheNextSignInActions() {
        server.enqueue(json("""{"actions":["prime.offer","prime.welcome"]}"""))

        GetPrimeAuthorization(ruby, garden.state).execute("third-party").blockingGet()

        assertEquals(listOf("prime.offer", "prime.welcome"),
            garden.state.get(-sky.app.sign.`in`.next_actions, object : TypeToken<List<String>>() {}))
        assertEquals("third-party", server.takeRequest().getHeader("skyCEmsa01"))
    }

    @Test
    fun welcomeMailTokenIsExchangedForTheEmail() {
        val succeeded = heard(-sky.app.should.sign.`in`.with.welcome_mail.exchange.success)
        server.enqueue(json("""{"email":"jo@example.com"}"""))
        welcomeMail()

        garden.state[-sky.app.should.sign.`in`.with.welcome_mail.token] = "mail-token"
        garden.post(-sky.app.should.sign.`in`.with.welcome_mail)

        await { succeeded.isNotEmpty() }
        assertEquals("jo@example.com", garden.state.get<String>(-sky.app.should.sign.`in`.with.email))
        assertEquals("/welcome/mail?code=mail-token", server.takeRequest().path)
    }

    @Test
    fun refusedWelcomeMailTokenClearsTheEmail() {
        val failed = heard(-sky.app.should.sign.`in`.with.welcome_mail.exchange.failure)
        server.enqueue(json("""{"error":"expired"}""", 410))
        welcomeMail()
        garden.state[-sky.app.should.sign.`in`.with.email] = "old@example.com"

        garden.state[-sky.app.should.sign.`in`.with.welcome_mail.token] = "old-token"
        garden.post(-sky.app.should.sign.`in`.with.welcome_mail)

        await { failed.isNotEmpty() }
        assertThrows(IllegalArgumentException::class.java) { garden.state.get<String>(-sky.app.should.sign.`in`.with.email) }
    }

    @Test
    fun signInSignalHandsOnTheRedirect() {
        val redirects = CopyOnWriteArrayList<String>()
        SignInWithRedirect(garden).execute { redirects.add(it) }

        garden.state[-sky.app.should.sign.`in`.with.redirect] = "https://127.0.0.1/journey"
        garden.post(-sky.app.should.sign.`in`)

        await { redirects == listOf("https://127.0.0.1/journey") }
    }

    companion object {
        /** The engine as GardenFactory.getInstance builds it, over the Firestore and Functions stand-ins. */
        fun garden(context: Application): Garden<com.welravel.skynamespace.db.Store, Functions> {
            val firebase = FirebaseApp.getApps(context).firstOrNull() ?: FirebaseApp.initializeApp(
                context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").build()
            )
            val store = object : PersonalizedStore {
                override val shared = SharedPreferencesStorage(context.getSharedPreferences("shared", Context.MODE_PRIVATE))
                override fun for_(id: String) = SharedPreferencesStorage(context.getSharedPreferences(id, Context.MODE_PRIVATE))
            }
            val experience = AdobeExperience().let { adobe ->
                object : Experience {
                    override val identity = adobe.identity
                    override val userProfile = adobe.userProfile
                    override val target = adobe.target
                    override val core = adobe.core
                    override val appVersion = "test"
                }
            }
            FirestoreResultFactory.creator = FirebaseFirestoreResultCreator
            val manifestLoader = ContextManifestLoader(context)
            Manifest.load(JSONManifest.grammar(manifestLoader))
            val firestore = SkyFirestoreWrapper(FirebaseFirestore.getInstance(firebase))
            return Garden(
                SkyFirestoreStore(SkyNoOpLogger, firestore),
                Functions(FirebaseFunctions.getInstance(firebase, "europe-west1"), SkyNoOpLogger),
                firestore,
                SessionWrapper(SkyNoOpLogger, store),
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
    }
}
