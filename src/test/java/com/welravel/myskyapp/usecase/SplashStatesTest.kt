package com.welravel.myskyapp.usecase

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.google.gson.reflect.TypeToken
import com.welravel.core.firebase.FirebaseIdTokenListener
import com.welravel.core.network.ConnectivityListener
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.myskyapp.R
import com.welravel.myskyapp.viewmodels.ReflectionFirebaseOnlineState
import com.welravel.myskyapp.viewmodels.SplashViewData
import com.welravel.skynamespace.TestGarden
import com.welravel.skynamespace.tag.PathPrefix
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.prefixed
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** The splash states as SplashActivityUseCase sets them, over the engine, the network and Firestore. */
@RunWith(RobolectricTestRunner::class)
class SplashStatesTest {
    private val test = TestGarden()
    private val splash = object : SplashViewData {
        override var messageId: Int? = null
        override var spinnerVisible: Boolean = false
    }
    private var job: Job? = null

    private fun start(settings: TickerSettings) = SplashActivityUseCase(
        test.garden, splash, SkyNoOpLogger, ReflectionFirebaseOnlineState(test.firestore),
        ConnectivityListener(test.context), FirebaseIdTokenListener(SkyNoOpLogger, test.garden), settings
    ).also { useCase -> job = MainScope().launch { useCase.listenToTickerEvents() } }

    @After
    fun tearDown() {
        job?.cancel()
        test.garden.clearDown()
    }

    @Test
    fun noAnswerBeforeTheLastTickTimesOut() {
        start(TickerSettings(startDelay = 0, tickRate = 10, mediumTickRange = 2..3, endTick = 5))

        test.await { job!!.isCompleted }
        assertEquals(R.string.splash_timed_out, splash.messageId)
        assertFalse(splash.spinnerVisible)
    }

    @Test
    fun aLostNetworkShowsNoNetworkUntilItIsBack() {
        start(TickerSettings())
        test.await { splash.spinnerVisible }
        val connectivity = shadowOf(test.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = ShadowNetwork.newInstance(1)

        connectivity.networkCallbacks.forEach { it.onLost(network) }
        test.await { splash.messageId == R.string.splash_no_network }
        assertFalse(splash.spinnerVisible)

        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        test.await { splash.messageId == null && splash.spinnerVisible }
    }

    @Test
    fun aFirebasePollWhileTheNetworkIsLostKeepsNoNetwork() {
        start(TickerSettings(startDelay = 0, tickRate = 10, mediumTickRange = 2..1000, endTick = 1000))
        test.await { splash.spinnerVisible }
        val connectivity = shadowOf(test.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

        connectivity.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        test.await { splash.messageId == R.string.splash_no_network }
        val polled = System.currentTimeMillis() + 200
        test.await { System.currentTimeMillis() > polled }

        assertEquals(R.string.splash_no_network, splash.messageId)
        assertFalse(splash.spinnerVisible)
    }

    @Test
    fun firestoreOfflineWhenPolledShowsFirebaseOfflineWithTheSpinner() {
        test.firestore.disableNetwork()

        start(TickerSettings(startDelay = 0, tickRate = 10, mediumTickRange = 2..1000, endTick = 1000))

        test.await { splash.messageId == R.string.splash_firebase_offline }
        assertTrue(splash.spinnerVisible)
    }

    @Test
    fun aManifestOlderThanTheGrammarIsNotLoadedAndItsDebugMessageStaysOutOfAProductionBuild() {
        start(TickerSettings(startDelay = 0, tickRate = 10, endTick = 1000))
        val states = CopyOnWriteArrayList<ManifestState>()
        ManifestAppStateProducer(test.garden).getObservable().subscribe { states.add(it) }
        test.await { splash.spinnerVisible }
        val prefix = PathPrefix.init("old")
        test.write(sky.name.space.manifest.json().path().prefixed(prefix),
            test.context.assets.open("sky_namespace.json").reader().readText().replaceFirst("2020-01-01", "2019-01-01"))

        test.write(sky.name.space.prefix.value(), "old")

        test.await { ManifestState.OLDER in states }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, splash.messageId)
        assertTrue(splash.spinnerVisible)
        assertEquals(sky.name.space.manifest.state.grammar._id,
            test.garden.state.get(-sky.name.space.manifest.state, object : TypeToken<String>() {}))
    }
}
