package com.welravel.signin

import android.os.Looper
import android.text.method.PasswordTransformationMethod
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.welravel.android.toolkit.button.SkyButton
import com.welravel.android.toolkit.textinput.InputFieldErrorState
import com.welravel.myskyapp.AppDependencyInjectionModule
import com.welravel.myskyapp.AppEntryActivity
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sign-in screen in AppEntryActivity, with Koin started as SkyApplication starts it and the SkyID host pointed at a local server. */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val context = RuntimeEnvironment.getApplication()

    init {
        // The default app, which FirebaseInitProvider starts in the app.
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").build())
        startKoin {
            androidContext(context)
            androidFileProperties()
            properties(mapOf("sky_id_url" to server.url("/").toString(), "service_url" to server.url("/").toString()))
            modules(AppDependencyInjectionModule.getAllModules())
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    private fun idle(time: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(time)

    @Test
    fun anEmptyPasswordIsRefusedAndTheFilledFormGoesToSkyId() {
        val activity = Robolectric.buildActivity(AppEntryActivity::class.java).setup().get()
        activity.findViewById<SkyButton>(R.id.landing_screen_button).materialButton.performClick()
        idle()
        val navHost = activity.supportFragmentManager.findFragmentById(com.welravel.myskyapp.R.id.app_entry_nav_host) as NavHostFragment
        val screen = navHost.childFragmentManager.primaryNavigationFragment as SignInFragment

        screen.usernameTextInput.textInput.setText("jo")
        screen.signInButton.materialButton.performClick()
        idle()

        assertEquals(InputFieldErrorState.ERROR, screen.passwordTextInput.errorState)
        assertEquals(InputFieldErrorState.NO_ERROR, screen.usernameTextInput.errorState)
        assertEquals(0, server.requestCount)

        server.enqueue(MockResponse().setResponseCode(503))
        screen.passwordTextInput.textInput.setText("pw")
        assertEquals(PasswordTransformationMethod.getInstance(), screen.passwordTextInput.textInput.transformationMethod)
        idle(Duration.ofSeconds(1))
        screen.signInButton.materialButton.performClick()

        server.takeRequest(20, TimeUnit.SECONDS)!!.run {
            assertEquals("POST /signin/service/mysky", "$method $path")
            assertEquals("userIdentifier=jo&password=pw&rememberMe=true", body.readUtf8())
        }
    }
}
