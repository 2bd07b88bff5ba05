/*
 * Responds to Firebase ID token changes by force-refreshing the current user's token and writing
 * it into garden state under a per-user path. It publishes the outcome through a BehaviorSubject.
 * It remembers the last seen uid, so a change of user clears bindings, Firestore subscriptions and
 * the garden once the new token is stored. A missing user or an invalid-user error clears the
 * stored token instead.
 */
package com.welravel.core.firebase

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.db.binding.MainBindingProvider
import com.welravel.skynamespace.db.firestore.FirestoreSubscriptions
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import io.ashdavies.rx.rxtasks.toSingle
import io.reactivex.rxjava3.subjects.BehaviorSubject

class FirebaseIdTokenListener(
    private val logger: SkyLogger = SkyNoOpLogger,
    private val garden: GardenProtocol
) : FirebaseAuth.IdTokenListener {

    private val LOG_TAG = FirebaseIdTokenListener::class.java.simpleName

    /**
     * Holds the uid seen on the previous callback; it starts null, so the first signed-in callback
     * counts as a new user.
     */
    private var currentUserId: String? = null

    /**
     * Starts as Unknown; since this is a BehaviorSubject, late subscribers get the latest state at
     * once.
     */
    val firebaseAuthState: BehaviorSubject<FirebaseAuthState> =
        BehaviorSubject.createDefault(FirebaseAuthState.Unknown)

    internal fun resetStore() {
        logger.d(LOG_TAG,"🌶 Clear bindings")
        MainBindingProvider.clear()

        val subscriptions = FirestoreSubscriptions

        logger.d(LOG_TAG,"🌶 Reset firestore subscriptions [${subscriptions.stats()}]")
        subscriptions.clearAll()

        garden.reset(javaClass.simpleName)
    }

    private fun storeIdTokenToState(auth: FirebaseAuth) {
        logger.d(LOG_TAG, "🎫 storeIdTokenToState ${auth.currentUser?.uid} [$currentUserId]")

        try {
            // Example: previous "a", now "b" gives true, so a reset follows the token write;
            // previous "a", now null also gives true, but the null branch below never resets.
            val isNewUserRequest = currentUserId != auth.currentUser?.uid
            currentUserId = auth.currentUser?.uid

            // getIdToken(true) forces a refresh, and its result arrives asynchronously, so the
            // handlers below run after this method has returned.
            auth.currentUser?.let { firebaseUser ->
                firebaseUser.getIdToken(true)
                    .toSingle()
                    .subscribe({ result ->
                        val token = result?.token ?: ""
                        logger.d(LOG_TAG,"🎫 Setting ID token")
                        garden.state[sky.user.token.Firebase.pathWithUserId(firebaseUser.uid)] = token

                        if (isNewUserRequest) {
                            resetStore()
                        }

                        // Authenticated is emitted only after the token is written and any reset
                        // has finished.
                        firebaseAuthState.onNext(FirebaseAuthState.Authenticated)
                    }) { e ->
                        logger.e(LOG_TAG,"🎫 Couldn't get ID token", e)
                        // Other error types are only logged and leave the published state
                        // unchanged.
                        when(e) {
                            is FirebaseNetworkException -> {
                                firebaseAuthState.onNext(FirebaseAuthState.NetworkError)
                            }
                            is FirebaseAuthInvalidUserException -> {
                                garden.state.clear(sky.user.token.Firebase)
                                firebaseAuthState.onNext(FirebaseAuthState.NotAuthenticated)
                            }
                        }
                    }
            } ?: run {
                logger.d(LOG_TAG,"🎫 Couldn't get ID token, currentUser is null")
                garden.state.clear(sky.user.token.Firebase)
                firebaseAuthState.onNext(FirebaseAuthState.NotAuthenticated)
            }
        } catch (e: FirebaseAuthInvalidUserException) {
            logger.d(LOG_TAG,"🎫 User is invalid, may have been deleted")
            garden.state.clear(sky.user.token.Firebase)
            firebaseAuthState.onNext(FirebaseAuthState.NotAuthenticated)
        }
    }

    override fun onIdTokenChanged(auth: FirebaseAuth) {
        logger.d(LOG_TAG,"🎫 ID token has changed")
        storeIdTokenToState(auth)

    }
}

/**
 * Resolves this tag to a path, mapping sky.user.id to the given uid.
 */
fun Tag.pathWithUserId(uid: String): Path {
    return this().pathFromTag(mapOf(sky.user.id to uid))
}
