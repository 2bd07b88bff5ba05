/*
 * Ties app-wide sign-in, push-message and manifest handling to a lifecycle through annotated
 * handlers from ON_CREATE to ON_DESTROY. ON_CREATE registers garden observers for the sign-out
 * events and the hub-ready event, and adds this object as an in-app notification listener.
 * ON_START adds the Firebase ID-token listener once and starts the manifest subscription, whose
 * language state triggers user verification. ON_PAUSE and ON_RESUME flip the background flag and
 * SkyApplication.appIsReady, while ON_STOP and ON_DESTROY remove listeners and observers. The
 * notification callback and the hub observer share the static flags appIsReady,
 * hubHadOpenAtLeastOnce and pendingMessageIdToOpen to decide whether a message opens now or later.
 */
package com.welravel.myskyapp.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.business.SignInRepository
import com.welravel.core.firebase.FirebaseAuthStateListener
import com.welravel.core.firebase.FirebaseIdTokenListener
import com.welravel.core.navigation.resolvers.NamespaceNavigation
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.messagingservice.MessagingService
import com.welravel.messagingservice.action.MessageCenterPushAction
import com.welravel.messagingservice.listener.NotificationListenerInApp
import com.welravel.myskyapp.SkyApplication
import com.welravel.myskyapp.usecase.ManifestState
import com.welravel.myskyauthlibrary.SkyFirebaseAuthentication
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.db.firestore.FirestoreSubscriptions
import com.welravel.skynamespace.extensions.identityHashCode
import com.welravel.skynamespace.notifications.model.NotificationObserver
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.component.KoinComponent

/**
 * hasConnectivity is called on each authentication check rather than cached, and logger defaults
 * to a no-op.
 */
@Suppress("ConstantConditionIf")
class SkyLifecycleListener(
    private val repository: SignInRepository,
    private val firebaseAuth: FirebaseAuth,
    private val logger: SkyLogger = SkyNoOpLogger,
    private val garden: GardenProtocol,
    private val navigationResolver: NamespaceNavigation,
    private val messagingAction: MessageCenterPushAction,
    private val messageService: MessagingService,
    private val application: SkyApplication,
    private val splashLauncher: Launcher,
    private val firebaseIdTokenListener: FirebaseIdTokenListener,
    private val hasConnectivity: () -> Boolean
) : LifecycleObserver, NotificationListenerInApp, KoinComponent {

    companion object {
        private const val LOGGER_TAG = "SkyLifecycleListener"
    }

    /**
     * One listener instance is kept so that the same object is added in startListeners and removed
     * in onStop and on destroy.
     */
    private val firebaseAuthListener = FirebaseAuthStateListener(logger, garden)
    private var disposable: Disposable? = null
    private var disposableManifest: Disposable? = null

    private var openHubListener: NotificationObserver? = null
    private var shouldSignOutObserver: NotificationObserver? = null
    private var signOutObserver: NotificationObserver? = null
    private var signedOutObserver: NotificationObserver? = null
    /**
     * Set when the ID-token listener is added on ON_START and cleared on ON_STOP, so repeated
     * starts add the listener only once.
     */
    private var tokenListenerActive = false

    /**
     * Runs only when the repository reports a stored sign-in; for a signed-out user nothing
     * happens.
     */
    private fun checkUserAuthentication() {
        if (repository.isUserAuthenticated()) {

            if (!hasConnectivity()) {
                // Offline, the stored sign-in is accepted as is, and the garden is marked
                // authenticated without a server check.
                garden.state[sky.ui.device.app.`is`.authenticated] = true
            } else {
                disposable = repository.verifyUser().onDefaultSchedulers().subscribe(
                    { result ->
                        logger.d(LOGGER_TAG, "🌶 loginResult [$result]")
                        // Only a Failure result signs the user out; any other result leaves the
                        // authenticated state unchanged.
                        if (result is SkyFirebaseAuthentication.FirebaseLoginResult.Failure) {
                            garden.state[sky.ui.device.app.`is`.authenticated] = false
                            repository.logout()
                        }
                    }, {
                        // Only FirebaseAuthException forces sign-out; network errors and any other
                        // error are only logged, so a dropped connection does not log the user
                        // out.
                        when (it) {
                            is FirebaseNetworkException -> logger.d(LOGGER_TAG, "🌶 onMoveToForeground no network connectivity?")
                            is FirebaseAuthException -> {
                                logger.d(LOGGER_TAG, "🌶 onMoveToForeground error ${it.message}")
                                garden.state[sky.ui.device.app.`is`.authenticated] = false
                                repository.logout()
                            }
                            else -> logger.d(LOGGER_TAG, "🌶 onMoveToForeground no network connectivity?")
                        }
                    }
                )
            }
        }
    }

    /**
     * Each field's earlier observer is completed before a new one is stored in it, so repeated
     * calls keep one observer per event in these fields.
     */
    private fun listenToSignOutEvents() {
        shouldSignOutObserver?.onComplete()
        shouldSignOutObserver = garden.on(-sky.app.should.sign.out, {
            logger.d(LOGGER_TAG, "🌶 handle should sign out")
            navigationResolver.navigator.showProgress(true)
        })

        signOutObserver?.onComplete()
        signOutObserver = garden.on(-sky.app.sign.out, {
            logger.d(LOGGER_TAG, "🌶 handle sign out")
            garden.signOut()
        })

        signedOutObserver?.onComplete()
        // After sign-out, the repository is logged out and the garden reset. The platform keys and
        // the authenticated flag are written after the reset so the reset does not wipe them, and
        // startListeners then reruns the flow from manifest to verification.
        signedOutObserver = garden.on(-sky.ui.type.session.event.did.sign.out, {
            logger.d(LOGGER_TAG, "🌶 Sign out of repository")
            repository.logout()
            garden.reset(this::class.java.simpleName)
            garden.state[sky.app.force.upgrade.platform] = "Android"
            garden.state[sky.platform.maintenance_mode.platform] = "Android"
            garden.state[sky.ui.device.app.`is`.authenticated] = false
            startListeners()
        })
    }

    private fun openPushMessageOnHub() {
        messageService.notificationListener.addMessageListener(this)

        openHubListener?.onComplete()
        openHubListener = garden.on(-sky.ux.user.hubs, {
            logger.d(LOGGER_TAG, "🌶 calling openHubListener")
            // Once this is set, later notifications open immediately instead of waiting for this
            // event.
            SkyApplication.hubHadOpenAtLeastOnce = true

            // A message id stored by handleNotificationByAppState while the hub was not ready is
            // opened now and then cleared, so it opens only once.
            SkyApplication.pendingMessageIdToOpen?.run {
                messagingAction.openPushMessageInHub(this)
                SkyApplication.pendingMessageIdToOpen = null
                logger.d(LOGGER_TAG, "💌 openPushMessageOnHub hubIsReady")
            }
        })
    }

    private fun setLifecycleState(inBackground: Boolean) {
        garden.state[sky.ui.device.app.`is`.`in`.background] = inBackground
    }

    private fun startListeners() {
        // Disposing first keeps a single manifest subscription when this runs again, from ON_START
        // or after sign-out.
        disposableManifest?.dispose()
        // Manifest state updates are processed on the IO scheduler, merged back into one ordered
        // stream and delivered on the main thread.
        disposableManifest = (garden.subscribe(sky.name.space.manifest.state().path(), "$identityHashCode ManifestLoadedViewModel"))
            .runOn(Schedulers.io())
            .sequential()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it is StoreResult.Value) {

                    when (it.get.value()) {
                        // Grammar state is ignored and the subscription keeps waiting.
                        sky.name.space.manifest.state.grammar._id -> return@subscribe

                        sky.name.space.manifest.state.language._id -> {
                            // Disposing from inside its own subscriber stops further manifest
                            // updates, so verification runs once per startListeners call.
                            disposableManifest?.dispose()
                            checkUserAuthentication()
                        }

                        else -> ManifestState.UNKNOWN
                    }
                }
            }

        firebaseAuth.addAuthStateListener(firebaseAuthListener)
        navigationResolver.registerActionListener()
    }

    /**
     * Example: with appIsReady true and the hub already opened, id "42" opens at once. With the
     * hub never opened, it is stored and later opened by the hub observer. With the app paused, it
     * is stored and the splash screen is launched from the application context.
     */
    override fun handleNotificationByAppState(notificationId: String) {
        logger.d(
            LOGGER_TAG, "💌 onNotificationOpened: notificationId [$notificationId] " +
                    "appIsReady + [${SkyApplication.appIsReady}] + hubHadOpenAtLeastOnce [${SkyApplication.hubHadOpenAtLeastOnce}]"
        )

        when {
            SkyApplication.appIsReady -> {
                if (SkyApplication.hubHadOpenAtLeastOnce) {
                    messagingAction.openPushMessageInHub(notificationId)
                    SkyApplication.pendingMessageIdToOpen = null
                } else {
                    SkyApplication.pendingMessageIdToOpen = notificationId
                }
            }
            else -> {
                SkyApplication.pendingMessageIdToOpen = notificationId
                splashLauncher.startSplash(application)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        logger.d(LOGGER_TAG, "🌶 ${Lifecycle.Event.ON_START} - onMoveToForeground checking...")
        // Marks the app ready before the listeners start, so from here on notifications are
        // handled in-app rather than through the splash screen.
        SkyApplication.appIsReady = true

        when {
            tokenListenerActive -> { /* NOOP */
            }

            else -> {
                tokenListenerActive = true
                firebaseAuth.addIdTokenListener(firebaseIdTokenListener)
            }
        }

        startListeners()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        setLifecycleState(true)
        // While paused, incoming notifications take the splash path in
        // handleNotificationByAppState.
        SkyApplication.appIsReady = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        setLifecycleState(false)
        SkyApplication.appIsReady = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        logger.d(LOGGER_TAG, "🌶 ${Lifecycle.Event.ON_STOP}")

        navigationResolver.unRegisterActionListener()
        firebaseAuth.removeAuthStateListener(firebaseAuthListener)
        // Cleared so that the next ON_START adds the ID-token listener again.
        tokenListenerActive = false
        firebaseAuth.removeIdTokenListener(firebaseIdTokenListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun registerSignOutObserver() {
        logger.d(LOGGER_TAG, "🌶 ${Lifecycle.Event.ON_CREATE}")
        // Registered at ON_CREATE rather than ON_START, so these observers span the whole
        // lifecycle and are not re-created on each return to the foreground.
        listenToSignOutEvents()
        openPushMessageOnHub()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unregisterSignOutObserver() {
        logger.d(LOGGER_TAG, "🌶 ${Lifecycle.Event.ON_DESTROY}")
        // The three sign-out observers are completed here, and the ON_CREATE handler creates them
        // again on the next create.
        shouldSignOutObserver?.onComplete()
        signOutObserver?.onComplete()
        signedOutObserver?.onComplete()
        firebaseAuth.removeAuthStateListener(firebaseAuthListener)

        logger.d(LOGGER_TAG, "Removing all firestore subscriptions")
        FirestoreSubscriptions.clearAll()
    }
}
