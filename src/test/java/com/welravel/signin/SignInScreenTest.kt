package com.welravel.signin

import android.content.DialogInterface
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.PlainJWT
import com.urbanairship.UAirship
import com.welravel.android.toolkit.button.SkyButton
import com.welravel.android.toolkit.dialog.SkyAlertDialog
import com.welravel.android.toolkit.textinput.InputFieldErrorState
import com.welravel.myskyapp.AppDependencyInjectionModule
import com.welravel.myskyapp.AppEntryActivity
import com.welravel.myskyapp.StartTest
import com.welravel.myskyapp.hub.ArticlePlainFragment
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The sign-in screen in AppEntryActivity, with Koin started as SkyApplication starts it and the SkyID host pointed at a local server. */
@RunWith(StartTest.ManifestProvidersRunner::class)
class SignInScreenTest {
    /**
     * Started at construction so its URL can go into the Koin properties in init.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val context = RuntimeEnvironment.getApplication()

    init {
        startKoin {
            androidContext(context)
            androidFileProperties()
            // Given after androidFileProperties, so these URLs take the place of the file's and
            // every service calls the local server.
            properties(mapOf("sky_id_url" to server.url("/").toString(), "service_url" to server.url("/").toString()))
            modules(AppDependencyInjectionModule.getAllModules())
        }
        // Airship, which the app's MessageServiceImp takes off at start.
        UAirship.takeOff(context)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    /**
     * Runs the main-looper tasks due within the given time.
     */
    private fun idle(time: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(time)

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    /**
     * Responses arrive on other threads, so this both advances the looper and sleeps, for up to 60
     * s; the final assert reports a time-out.
     */
    private fun await(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < until) idle(Duration.ofMillis(10)).also { Thread.sleep(10) }
        assertTrue(condition())
    }

    @Test
    fun anEmptyPasswordIsRefusedTheFilledFormSignsInAndAStoredErrorOffersSignOut() {
        val activity = Robolectric.buildActivity(AppEntryActivity::class.java).setup().get()
        // The landing button leads to the sign-in screen.
        activity.findViewById<SkyButton>(R.id.landing_screen_button).materialButton.performClick()
        idle()
        val navHost = activity.supportFragmentManager.findFragmentById(com.welravel.myskyapp.R.id.app_entry_nav_host) as NavHostFragment
        val screen = navHost.childFragmentManager.primaryNavigationFragment as SignInFragment

        screen.usernameTextInput.textInput.setText("jo")
        screen.signInButton.materialButton.performClick()
        idle()

        assertEquals(InputFieldErrorState.ERROR, screen.passwordTextInput.errorState)
        assertEquals(InputFieldErrorState.NO_ERROR, screen.usernameTextInput.errorState)
        // An empty password stops the form before any request is sent.
        assertEquals(0, server.requestCount)

        // SkyID asks for a captcha, whose answer signs in; the account is linked and the tokens exchanged.
        server.enqueue(json("""{"class":["securitycheck"],"actions":[{"name":"securitycheck","href":"${server.url("/check")}",
            "fields":[{"name":"captchaSessionId","value":"sess"}]}],"entities":[{"properties":{"type":"captcha"},
            "actions":[{"name":"request-captcha","href":"${server.url("/captcha")}"}]}]}"""))
        // The captcha image and audio point away from the local server, so its queue holds only
        // the answers below.
        server.enqueue(json("""{"properties":{"captchaId":"chal"},"links":[{"rel":["captchaImage"],"href":"http://127.0.0.1:1/i.png"},
            {"rel":["captchaAudio"],"href":"http://127.0.0.1:1/a.mp3"}]}"""))
        server.enqueue(json("""{"class":["success"]}""").addHeader("Set-Cookie", "skyCEsidmesso01=messo; Path=/"))
        server.enqueue(json("""{"class":["linked"]}"""))
        // A token carrying only the uid that the activated flag below is stored under.
        val token = PlainJWT(JWTClaimsSet.Builder().claim("uid", "user-1").build()).serialize()
        server.enqueue(json("""{"firebase_token":"$token","third_party_token":"tp","oauth":"oa","profile":{"username":"jo","tracking_id":"trk"}}"""))
        // The store holds the user as activated.
        val activated = sky.user.`is`.activated().pathFromTag(mapOf(sky.user.id to "user-1"))
        // Written before signing in, so the user is found activated when sign-in finishes.
        GlobalContext.get().get<FirebaseFirestore>().document(activated.document).set(mapOf("is" to mapOf("activated" to true)), SetOptions.merge())
        screen.passwordTextInput.textInput.setText("pw")
        assertEquals(PasswordTransformationMethod.getInstance(), screen.passwordTextInput.textInput.transformationMethod)
        idle(Duration.ofSeconds(1))
        screen.signInButton.materialButton.performClick()

        // takeRequest gives null after 20 s with no request; the !! fails the test there.
        server.takeRequest(20, TimeUnit.SECONDS)!!.run {
            assertEquals("POST /signin/service/mysky", "$method $path")
            assertEquals("userIdentifier=jo&password=pw&rememberMe=true", body.readUtf8())
        }
        val shown = { navHost.childFragmentManager.primaryNavigationFragment }
        await { screen.captchaLayout.isShown }
        screen.captchaLayout.captchaInputEditText.textInput.setText("abc")
        idle(Duration.ofSeconds(1))
        screen.signInButton.materialButton.performClick()
        await { shown() is ArticlePlainFragment }
        // The article shows without its done button.
        assertTrue(shown()!!.requireView().findViewById<SkyButton>(R.id.holding_experience_done_button)?.isShown == false)

        // Signed in, an error stored for the user shows in app entry's dialog as the mapper words it; Sign out leaves no user.
        val error = sky.user.error.all().pathFromTag(mapOf(sky.user.id to "user-1", sky.user.error.all.id to "e1"))
        // The error is written after sign-in; the dialog's wording below comes from the mapper,
        // not from this document.
        GlobalContext.get().get<FirebaseFirestore>().document(error.document).set(mapOf("id" to "R001"), SetOptions.merge())
        await { (ShadowDialog.getLatestDialog() as? SkyAlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as SkyAlertDialog
        assertEquals("Oops, something went wrong", shadowOf(dialog).message.toString())
        assertEquals("Try again", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).run { assertEquals("Sign out", text.toString()); performClick() }
        await { shown() is LandingScreenFragment }
        // Sign out leaves Firebase Auth with no current user.
        assertNull(GlobalContext.get().get<FirebaseAuth>().currentUser)
    }
}
