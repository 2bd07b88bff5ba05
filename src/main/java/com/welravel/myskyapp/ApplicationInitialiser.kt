/*
 * Runs the app's start-up setup in two phases. preKoin only configures the JSON path provider and
 * touches no injected member. postKoin needs a started Koin container, because almost every
 * collaborator is injected or fetched from Koin on first use. postKoin records the app and OS
 * versions through the sign-in repository, hooks process and activity lifecycle listeners, enables
 * WebView debugging on debuggable apps, writes device details into the shared state in one
 * transaction, and only then subscribes the app-state handler. Constructor defaults supply the
 * process lifecycle, build product, a no-op logger and a fresh accessibility helper, and each can
 * be passed in instead.
 */
package com.welravel.myskyapp

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Build.VERSION
import android.provider.Settings.Secure
import android.telephony.TelephonyManager
import android.webkit.WebView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.welravel.androidextensions.deviceHasSkyGoInstalled
import com.welravel.androidextensions.hasInternetConnection
import com.welravel.androidextensions.isDebuggable
import com.welravel.business.JsonPathHelper
import com.welravel.business.SignInRepository
import com.welravel.core.appstate.AppStateHandler
import com.welravel.core.firebase.FirebaseIdTokenListener
import com.welravel.core.navigation.resolvers.NamespaceNavigation
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.messagingservice.MessagingService
import com.welravel.messagingservice.action.MessageCenterPushAction
import com.welravel.myskyapp.di.isDevBuild
import com.welravel.myskyapp.listeners.Launcher
import com.welravel.myskyapp.listeners.SkyActivityLifecycleCallback
import com.welravel.myskyapp.listeners.SkyLifecycleListener
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.tag.sky
import com.google.firebase.FirebaseApp
import com.google.firebase.Timestamp

import java.util.Date

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.error.MissingPropertyException

class ApplicationInitialiser(
    private val application: SkyApplication,
    private val addObserverLifecycleObserver: Lifecycle = ProcessLifecycleOwner.get().lifecycle,
    private val buildProduct: String = Build.PRODUCT,
    private val logger: SkyLogger = SkyNoOpLogger,
    private val accessibilitySettingsHelper: AccessibilitySettingsHelper = AccessibilitySettingsHelper()
) : KoinComponent {

    /**
     * Koin's inject delegate resolves on first access, so these members stay unresolved until
     * postKoin reaches them.
     */
    private val navigationResolver: NamespaceNavigation by inject()
    private val appStateHandle: AppStateHandler by inject()

    /**
     * Created on first use inside setupLifecycle. The positional get() calls are matched to
     * SkyLifecycleListener's parameter types. hasConnectivity is a lambda, so connectivity is
     * re-checked on each call rather than captured once.
     */
    private val lifecycleListener: SkyLifecycleListener by lazy {
        SkyLifecycleListener(
            getKoin().get<SignInRepository>(),
            getKoin().get(),
            getKoin().get(),
            getKoin().get(),
            navigationResolver,
            getKoin().get<MessageCenterPushAction>(),
            messageService = getKoin().get<MessagingService>(),
            application = application,
            splashLauncher = getKoin().get<Launcher>(),
            firebaseIdTokenListener = getKoin().get<FirebaseIdTokenListener>(),
            hasConnectivity = { application.hasInternetConnection() }
        )
    }
    /**
     * Also lazy, so the SkyLogger lookup happens only when the callback is registered.
     */
    private val activityLifecycleCallback: SkyActivityLifecycleCallback by lazy {
        SkyActivityLifecycleCallback(application, getKoin().get<SkyLogger>())
    }

    private val signInRepository: SignInRepository by inject()
    private val app: GardenProtocol by inject()
    private val messagingService: MessagingService by inject()

    private val LOG_TAG = ApplicationInitialiser::class.java.simpleName

    /**
     * FirebaseApp.getInstance throws IllegalStateException when the default app is not
     * initialised, and a null or blank projectId is turned into the same exception. Both cases are
     * logged and yield an empty string rather than failing start-up.
     */
    private fun fallBackProjectId() =
        try {
            FirebaseApp.getInstance().options.projectId
                .takeIf { it.isNullOrBlank().not() } ?: throw IllegalStateException("Firebase projectId can't be retrieved from FirebaseApp or Koin properties")
        } catch (e: IllegalStateException) {
            logger.logExceptionToCrashlytics(e)
            // Return "" to let the app continue even if projectId couldn't be extracted
            ""
        }


    /**
     * Combines API level and release name, for example SDK_INT 34 with release "14" gives "Android
     * 34 (14)".
     */
    private fun getAndroidVersion(): String {
        val base = Build.VERSION.RELEASE
        return "Android ${Build.VERSION.SDK_INT} ($base)"
    }

    /**
     * The Koin property is tried first. A null property goes straight to the FirebaseApp fallback,
     * while a MissingPropertyException is logged first and then falls back. The result is an empty
     * string when neither source yields an id.
     */
    internal fun getFirebaseProjectId(): String = try {
        getKoin().getProperty("firebase_project_id")
                ?: fallBackProjectId()
    } catch (e: MissingPropertyException) {
        logger.e(LOG_TAG, "ProjectID not in Koin properties, falling back to FirebaseApp one", e)
        fallBackProjectId()
    }


    private fun kickOffAppState() {
        appStateHandle.subscribeToAppState()
    }

    /**
     * ANDROID_ID is a hardware-style identifier, which is what this lint suppression covers.
     */
    @SuppressLint("HardwareIds")
    private fun populateAppState() {
        val operator = (application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
            .networkOperatorName

        // May be null. It is stored as an empty string below so the id key is always set.
        val ssaid = Secure.getString(application.contentResolver, Secure.ANDROID_ID)

        app.apply {
            // Every device key below is written inside one transaction on the shared state.
            state.transaction {
                set(sky.ui.device.id, ssaid ?: "")
                set(sky.ui.device.name, buildProduct)
                set(sky.ui.device.os.name, "Android")
                set(sky.ui.device.platform, sky.ui.device.platform.android._id)
                set(sky.ui.device.os.version, VERSION.SDK_INT.toString())
                set(sky.ui.device.local.time) { Timestamp(Date()) }
                set(sky.ui.device.carrier.name, operator)
                set(sky.ui.device.has.software.SkyGo) { application.deviceHasSkyGoInstalled() }
                set(sky.ui.device.app.version, "7.6.0")
                // isDevBuild picks the environment id, development on dev builds and production
                // otherwise.
                val environment = if (isDevBuild()) sky.ui.device.app.environment.development._id else sky.ui.device.app.environment.production._id
                set(sky.app.force.upgrade.platform, "Android")
                set(sky.platform.maintenance_mode.platform, "Android")
                set(sky.ui.device.app.environment, environment)
                set(sky.ui.device.app.Firebase.project.id, getFirebaseProjectId())
                set(sky.ui.device.settings.accessibility.large_text.`is`.enabled, accessibilitySettingsHelper.isLargeTextEnabled(application))
                // A single high-contrast reading sets both the bold_text and high_contrast keys,
                // so the two always hold the same value.
                accessibilitySettingsHelper.isHighContrastTextEnabled(application).also { isEnabled ->
                    set(sky.ui.device.settings.accessibility.bold_text.`is`.enabled, isEnabled)
                    set(sky.ui.device.settings.accessibility.high_contrast.`is`.enabled, isEnabled)
                }
                set(sky.ui.device.settings.accessibility.invert_color.`is`.enabled, accessibilitySettingsHelper.isInvertColorEnabled(application))
                set(sky.ui.device.settings.accessibility.reduce_motion.`is`.enabled, accessibilitySettingsHelper.isAnimationDisabled(application))
                set(sky.ui.device.settings.accessibility.screen_reader.`is`.enabled, accessibilitySettingsHelper.isScreenReaderEnabled(application))
            }
        }
        // Runs only after the state transaction has been set up.
        messagingService.setListenerForNotification()
    }

    /**
     * The app version is a fixed literal here, while the OS string comes from getAndroidVersion.
     */
    private fun setAppVersionInFirebase() {
        signInRepository.setAppVersionInFireStore("7.6.0")
        signInRepository.setOsVersionInFireStore(getAndroidVersion())
    }

    private fun setupDebuggableWebviews() {
        // Remote WebView inspection is switched on only for debuggable apps.
        if (application.isDebuggable()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    private fun setupLifecycle() {
        // Adding the observer forces the lazy listener to be created, which resolves all of its
        // Koin dependencies at this point.
        addObserverLifecycleObserver.addObserver(lifecycleListener)
        application.registerActivityLifecycleCallbacks(activityLifecycleCallback)
    }

    fun preKoin() {
        JsonPathHelper.setupJsonPathProvider()
    }

    /**
     * The order matters. Device state is filled in before kickOffAppState subscribes, so the
     * subscription starts after all device keys are set.
     */
    fun postKoin() {
        setAppVersionInFirebase()
        setupLifecycle()
        setupDebuggableWebviews()
        populateAppState()
        kickOffAppState()
    }
}
