/*
 * Tracks app start-up as a chain of stages and runs queued callbacks once start-up settles. The
 * constructor watches the namespace manifest; its language state sets NAMESPACE_LANGUAGE and
 * starts watching Firebase auth. An authenticated user gives USER_AUTHENTICATED, then a watch on
 * the device app state binding that ends in READY. Every stage change goes through
 * setInternalState, which publishes to the state subject, and work queued with runWhenAppIsReady
 * runs once state reaches READY or USER_NOT_AUTHENTICATED.
 */
package com.welravel.core.appstate

import android.util.Log
import androidx.annotation.VisibleForTesting

import com.welravel.androidextensions.IsConnected
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.core.firebase.FirebaseAuthState
import com.welravel.core.firebase.FirebaseIdTokenListener
import com.welravel.core.network.ConnectivityListener
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.myskyapp.firestore.interfaces.BindingsProvider
import com.welravel.myskyapp.firestore.interfaces.MainBindingsProvider
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class AppStateRepository(
    private val firebaseAuth: FirebaseAuth,
    private val garden: GardenProtocol,
    private val bindingsProvider: BindingsProvider = MainBindingsProvider(store = garden),
    @VisibleForTesting
    internal val logger: SkyLogger = SkyNoOpLogger,
    private val firebaseTokenListener: FirebaseIdTokenListener,
    @VisibleForTesting
    internal val connectivityListener: ConnectivityListener,
) {

    private var manifestDisposable: Disposable? = null
    /**
     * Subscription to state that waits to drain the action queue; null means no such wait is
     * running, so runWhenAppIsReady starts one.
     */
    private var disposable: Disposable? = null

    companion object {
        private val LOG_TAG = AppStateRepository::class.java.simpleName
    }

    /**
     * Last value published on state; setInternalState compares against it to drop repeats.
     */
    private var internalState = AppState.STARTING

    init {
        subscribeToManifestState()
    }

    /**
     * Seeded from internalState, so a new subscriber at once receives the latest stage and not
     * only later changes.
     */
    val state = BehaviorSubject.createDefault(internalState)

    /**
     * Stays empty until handleAuthenticatedFirebaseAuthState finds a current Firebase user, then
     * holds that user's uid.
     */
    var userId: String = ""

    private var userAuthenticationDisposable: Disposable? = null
    internal var networkConnectivityDisposable: Disposable? = null
    private var appStateDisposable: Disposable? = null

    private fun checkUserAuthentication() {
        logger.d(LOG_TAG, "checkUserAuthentication: About to check sign in repo auth state")
        // Drops any earlier auth subscription so repeated calls do not stack listeners.
        userAuthenticationDisposable?.dispose()
        userAuthenticationDisposable = firebaseTokenListener.firebaseAuthState
                .onDefaultSchedulers()
                .subscribe { firebaseAuthState ->
                    when (firebaseAuthState) {
                        is FirebaseAuthState.Unknown -> {
                            // do nothing
                        }
                        is FirebaseAuthState.Authenticated -> {
                            handleAuthenticatedFirebaseAuthState()
                        }
                        is FirebaseAuthState.NotAuthenticated -> {
                            logger.d(LOG_TAG, "checkUserAuthentication: User not authenticated (false) ❌")
                            setInternalState(AppState.USER_NOT_AUTHENTICATED)
                        }
                        is FirebaseAuthState.NetworkError -> {
                            logger.w(LOG_TAG, "checkUserAuthentication: ⚠️ network error")
                            // Wait until connectivity is available again

                            networkConnectivityDisposable?.dispose()
                            // On a network error the auth outcome is retried once connectivity
                            // returns, not on a timer; Unknown events are simply ignored.
                            networkConnectivityDisposable = connectivityListener.getObserver()
                                .onDefaultSchedulers()
                                .subscribe { networkStatus ->
                                    logger.d(LOG_TAG, "checkUserAuthentication: ⚠️ network status [$networkStatus]")
                                    // Only HAS_CONNECTIVITY ends the wait; any other status keeps
                                    // this subscription open.
                                    if (networkStatus == IsConnected.HAS_CONNECTIVITY) {
                                        // we can now attempt to re authenticate the user...
                                        networkConnectivityDisposable?.dispose()
                                        connectivityListener.endMonitoring()
                                        // The retry reads firebaseAuth.currentUser, so if no user
                                        // is cached the state becomes USER_NOT_AUTHENTICATED
                                        // rather than authenticated.
                                        handleAuthenticatedFirebaseAuthState()
                                    }
                                }
                        }
                    }
                }
    }

    @VisibleForTesting
    internal fun handleAuthenticatedFirebaseAuthState() {
        // The auth state alone is not trusted: a null current user sends the app to
        // USER_NOT_AUTHENTICATED.
        firebaseAuth.currentUser?.let { firebaseUser ->
            userId = firebaseUser.uid
            logger.d(LOG_TAG, "checkUserAuthentication: User authenticated ✅")
            setInternalState(AppState.USER_AUTHENTICATED)
            // The next stage only begins after USER_AUTHENTICATED, so READY is reached by way of
            // the authenticated stage.
            subscribeToAppState()
        } ?: run {
            logger.d(LOG_TAG, "checkUserAuthentication: User not authenticated ❌")
            setInternalState(AppState.USER_NOT_AUTHENTICATED)
        }
    }

    @VisibleForTesting
    internal fun setInternalState(value: AppState) {
        // Setting the same stage twice emits nothing, so subscribers never see duplicates.
        if (internalState == value) return
        when (value) {
            // USER_AUTHENTICATED never moves state back from READY; for example, after READY a
            // retry following reconnection calls this with USER_AUTHENTICATED and state stays
            // READY.
            AppState.USER_AUTHENTICATED -> if (internalState != AppState.READY) {
                internalState = value
                state.onNext(value)
            }
            else -> {
                internalState = value
                state.onNext(value)
            }
        }
    }

    private fun subscribe() {
        disposable = state.onDefaultSchedulers().subscribe { newState ->
            logger.d(LOG_TAG, "listen to app state - update $newState")
            // Only these two stages are final for queued actions; NAMESPACE_LANGUAGE or
            // USER_AUTHENTICATED keep the wait open.
            if (newState == AppState.READY || newState == AppState.USER_NOT_AUTHENTICATED) {
                // disposable is cleared before running actions, so an action registered afterwards
                // starts a fresh wait that replays the current stage and runs at once.
                disposable?.dispose()
                disposable = null
                triggerActions()
            }
        }
    }

    private fun subscribeToAppState() {
        // The binding yields the app state as a String, which is compared with the journey id
        // below.
        val bindings = bindingsProvider.getBindings<String>()

        logger.d(LOG_TAG, "subscribeToAppState: About to subscribe to user app state.")
        // Initially we want to wait for user state
        appStateDisposable?.dispose()
        appStateDisposable = bindings
            .subscribeAndBind(
                tag = sky.ui.device.app.state,
                indicesWithLocalValue = listOf(),
                type = object : TypeToken<String>() {})
            .subscribeOn(NamespaceSchedulerProvider.io)
            .subscribe { status ->
                logger.d(LOG_TAG, "Got a status result $status")
                // Any other status is ignored and the subscription stays open until the journey id
                // arrives.
                if (status == sky.ui.device.app.state.normal.user.journey._id) {

                    // we are done
                    appStateDisposable?.dispose()
                    appStateDisposable = null

                    setInternalState(AppState.READY)
                }

            }
    }


    private fun subscribeToManifestState() {
        logger.d(LOG_TAG, "subscribeToManifestState: About to subscribe to manifest state")
        manifestDisposable?.dispose()
        // Manifest updates are processed on the io scheduler and handled on the Android main
        // thread, so stage changes from here happen on the main thread.
        manifestDisposable = garden.subscribe(
            toPath = sky.name.space.manifest.state().path(),
            identityHashCode = "AppStateRepository"
        )
            .runOn(Schedulers.io())
            .sequential()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                if (result !is StoreResult.Value) return@subscribe
                logger.d(LOG_TAG, "subscribeToManifestState: Got update [${result}]")

                // Only the language state advances start-up; the grammar state and any other value
                // leave everything as is.
                when (result.get.value()) {
                    sky.name.space.manifest.state.grammar._id -> {
                        // only when its language
                    }
                    sky.name.space.manifest.state.language._id -> {
                        setInternalState(AppState.NAMESPACE_LANGUAGE)

                        // manifest is ready, stop listening
                        manifestDisposable?.dispose()
                        // Clearing the reference stops this subscription being disposed again when
                        // subscribeToManifestState runs once more.
                        manifestDisposable = null
                        // check the user state according to the APP
                        checkUserAuthentication()
                    }
                }

            }
    }

    private fun triggerActions() {
        logger.d(LOG_TAG, "Triggering Actions ${actions.size}")
        // Uses the same lock as runWhenAppIsReady, so an action cannot be added between running
        // the set and clearing it; it waits and then starts a new wait.
        synchronized(actions) {
            actions.forEach {
                logger.i(LOG_TAG, "Triggering Action [${it.source}]")
                it.action()
            }
            // Each action runs at most once per drain; the set is emptied after all have run.
            actions.clear()
        }
    }

    /**
     * A set, so an action equal to one already queued is stored once, and actions run in insertion
     * order.
     */
    private val actions = mutableSetOf<AppReadyAction>()

    fun runWhenAppIsReady(action: AppReadyAction) {
        Log.d(LOG_TAG, "Registering run action")
        synchronized(actions) {
            actions.add(action)
            // Queues the action and, when no wait is running, starts one; if start-up has already
            // settled, the replayed stage drains the queue right away.
            if (disposable == null) {
                subscribe()
            }
        }
    }
}
