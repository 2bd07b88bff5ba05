package com.welravel.myskyapp

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.welravel.android.toolkit.button.SkyButton
import com.welravel.android.toolkit.dialog.SkyAlertDialog
import com.welravel.business.TagAndIndices
import com.welravel.business.model.ComponentId
import com.welravel.core.navigation.delegate.ReplaceRootNavigator
import com.welravel.core.navigation.model.Destination
import com.welravel.myskyapp.hub.JourneyActivity
import com.welravel.signin.AuthWebViewFragment
import com.welravel.signin.LandingScreenFragment
import com.welravel.skynamespace.tag.sky
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** App entry's dialogs: signing up offline, and leaving the sign-up web view (an error from the store: SignInScreenTest). */
@RunWith(StartTest.ManifestProvidersRunner::class)
@Config(application = SkyApplication::class)
class AppEntryTest {
    private val graph = AppGraph()

    @After
    fun tearDown() = stopKoin()

    /** The engine's navigation to sign-in replaces the root with app entry (as StoryResolver asks it). */
    private fun openAppEntry(): AppEntryActivity {
        // Robolectric records a started activity without running it, so the intent replaceRoot
        // starts is built into an activity by hand.
        ReplaceRootNavigator(graph.application, graph.koin.get(named("destinations")), JourneyActivity::class.java, {})
            .replaceRoot(Destination.SIGN_IN, ComponentId(tagAndIndices = TagAndIndices(sky.ux.signing.`in`)), null)
        return Robolectric.buildActivity(AppEntryActivity::class.java, shadowOf(graph.application).nextStartedActivity).setup().get()
    }

    /**
     * Null when the latest dialog is of another type, so the await conditions stay false instead
     * of throwing.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as? SkyAlertDialog

    private fun AlertDialog.text() = shadowOf(this).message.toString()

    @Test
    fun signUpOfflineSaysSoAndLeavingItsWebViewAsksFirstStayKeepsItAndLeaveGoesBack() {
        val entry = openAppEntry()
        val navHost = entry.supportFragmentManager.findFragmentById(R.id.app_entry_nav_host) as NavHostFragment
        // Only a resumed primary fragment counts, so a fragment still in a transition does not
        // match.
        fun shown() = navHost.childFragmentManager.primaryNavigationFragment?.takeIf { it.isResumed }?.javaClass
        val signUp = entry.findViewById<SkyButton>(R.id.sign_up_button)!!.materialButton
        // With no network, the first tap shows the offline dialog, and its positive button leaves
        // the landing screen in place.
        signUp.performClick()
        graph.await { dialog()?.isShowing == true }
        assertEquals(entry.getString(R.string.sign_in_new_to_sky_button_no_internet_dialog_body), dialog()!!.text())
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(LandingScreenFragment::class.java, shown())

        // The device's network comes up, and a while later the user taps again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val connectivity = entry.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet capability, so the next tap opens the sign-up web
        // view.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        signUp.performClick()
        graph.await { shown() == AuthWebViewFragment::class.java }

        entry.onBackPressed()
        graph.await { dialog()?.isShowing == true }
        val ask = dialog()!!
        assertEquals(entry.getString(R.string.app_entry_leave_message), ask.text())
        // The negative button is "stay": the dialog closes and the web view remains.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        graph.await { !ask.isShowing }
        assertEquals(AuthWebViewFragment::class.java, shown())

        entry.onBackPressed()
        // The previous dialog object may still be the latest one, so this waits for a different
        // dialog that is showing.
        graph.await { dialog() !== ask && dialog()?.isShowing == true }
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        graph.await { shown() == LandingScreenFragment::class.java }
        // Leaving returns to the landing screen without finishing the activity.
        assertFalse(entry.isFinishing)
    }
}
