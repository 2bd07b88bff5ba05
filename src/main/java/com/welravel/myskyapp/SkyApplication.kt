/*
 * Application entry point that sets up the app in three stages: work before the dependency
 * container exists, starting Koin with the app's modules, and then work that needs injected
 * objects. It also tracks the current activity so it can tell whether the splash screen is alone
 * on the stack or was opened over a push-notification proxy. It builds a root-replacing navigator
 * on first use and hands it to the namespace navigation resolver when asked.
 */
package com.welravel.myskyapp

import android.app.Activity
import android.app.Application
import com.welravel.core.navigation.delegate.ReplaceRootNavigator
import com.welravel.core.navigation.resolvers.NamespaceNavigation
import com.welravel.myskyapp.hub.JourneyActivity
import com.welravel.skynamespace.GardenProtocol
import com.urbanairship.push.NotificationProxyActivity
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.logger.AndroidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.EmptyLogger
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.core.qualifier.named

@Suppress("unused")
class SkyApplication : Application(), SkyApp{

    override var isOnlySplashActivityOnStack: Boolean = false

    override var isSplashActivityOnTopOfProxyActivity: Boolean = false

    /** Do not use until Koin has been started */
    val garden: GardenProtocol by inject()

    /**
     * Each assignment recomputes both splash flags from the old and new values. Going from null to
     * a SplashActivity sets isOnlySplashActivityOnStack, and going from a
     * NotificationProxyActivity to a SplashActivity sets isSplashActivityOnTopOfProxyActivity; any
     * other change clears both.
     */
    internal var currentActivity: Activity? = null
        set(value) {
            val oldActivity = field
            field = value

            // Track if only the splash activity is on the stack
            isOnlySplashActivityOnStack = value is SplashActivity && oldActivity == null

            // Track if the splash activity is on top of the proxy activity
            isSplashActivityOnTopOfProxyActivity = oldActivity is NotificationProxyActivity && value is SplashActivity
        }

    companion object {
        var appIsReady = false
        var hubHadOpenAtLeastOnce: Boolean = false
        var pendingMessageIdToOpen: String? = null
    }

    private val navigationResolver: NamespaceNavigation by inject()

    /**
     * Built on first use, so Koin must already be running. Its callback finishes whichever
     * activity is current when the callback fires, not the one that was current when this was
     * built.
     */
    private val replaceRootNavigator: ReplaceRootNavigator by lazy {
        ReplaceRootNavigator(this, getKoin().get(named("destinations")),
            JourneyActivity::class.java, { currentActivity?.finish() })
    }

    /**
     * Debug builds get verbose Koin logging; every other build type gets none.
     */
    private val koinLogger: Logger
        get() = if (BuildConfig.BUILD_TYPE == "debug") {
            AndroidLogger(Level.DEBUG)
        } else {
            EmptyLogger()
        }

    override fun onCreate() {
        super.onCreate()

        val initialiser = ApplicationInitialiser(this)

        initialiser.preKoin()

        startKoin {
            logger(koinLogger)
            androidContext(this@SkyApplication)
            androidFileProperties()

            modules(AppDependencyInjectionModule.getAllModules())
        }

        initialiser.postKoin()
    }

    fun registerRootNavigator() {
        navigationResolver.navigator = replaceRootNavigator
    }
}
