/*
 * Signs a user into Firebase with a custom token, records the login and later presence in
 * Firestore, and reports whether the user is activated. signIn hands the token to FirebaseAuth.
 * processUser and writeLogin then read claims from the token, write a login document and, once it
 * is written, start listenToActivatedBoolean, which feeds the user's activated flag into the
 * firestoreActive subject. updatePresence and verifyUser restart the same listener after a
 * presence write. signOut disposes the listener and completes and replaces the subject, so
 * observers must call isFirestoreActive again.
 */
package com.welravel.myskyauthandroid

import android.util.Log
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.messagingservice.AirshipAppState
import com.welravel.messagingservice.MessageServiceImp
import com.welravel.myskyapp.firestore.interfaces.BindingsProvider
import com.welravel.myskyapp.firestore.interfaces.MainBindingsProvider
import com.welravel.myskyauthlibrary.SkyFirebaseAuthentication
import com.welravel.myskyauthlibrary.SkyFirebaseAuthentication.FirebaseLoginResult
import com.welravel.myskyauthlibrary.SkyFirebaseAuthentication.FirebaseLoginResult.Failure
import com.welravel.myskyauthlibrary.SkyFirebaseAuthentication.FirebaseLoginResult.Success
import com.welravel.myskyauthlibrary.services.models.Base64Decoder
import com.welravel.myskyauthlibrary.services.models.JSONWebToken
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.db.ResultError
import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky
import com.google.firebase.auth.FirebaseAuth
import com.google.android.gms.tasks.Task
import com.google.gson.reflect.TypeToken
import io.ashdavies.rx.rxtasks.toSingle as toRx2Single
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Subclasses supply saveTrackingId. Default arguments are evaluated in parameter order, so the
 * default bindingsProvider and airshipAppState are built from the garden, logger and
 * messagingService passed before them.
 */
abstract class SkyFirebaseAuthenticationHelper(
    private val auth: FirebaseAuth,
    private val dateProvider: DateProvider,
    private val decoder: Base64Decoder = AndroidBase64Decoder(),
    private val garden: GardenProtocol,
    private val firestore: SkyFirestore.Firestore,
    private val logger: SkyLogger = SkyNoOpLogger,
    private val bindingsProvider: BindingsProvider = MainBindingsProvider(store = garden),
    private val messagingService: MessageServiceImp = MessageServiceImp(),
    private val airshipAppState: AirshipAppState = AirshipAppState(garden, logger, messagingService)
) : SkyFirebaseAuthentication {

    /**
     * Runtime class name, so log lines carry the subclass's name.
     */
    private val LOG_TAG: String = this::class.java.simpleName

    private class FirebaseLoginException(message: String?, cause: Throwable? = null) : Exception(message, cause)

    /**
     * Latest activated flag; a BehaviorSubject replays its last value to new observers. It is a
     * var because signOut completes it and installs a new one.
     */
    private var firestoreActive: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Null until its setter is called; login and presence documents then store an empty string,
     * and the same holds for _osVersion.
     */
    private var _appVersion: String? = null

    private var _osVersion: String? = null

    /**
     * At most one subscription is kept: it is replaced on each listen and disposed on signOut.
     */
    private var registration: Disposable? = null

    private fun getCurrentUser() = auth.currentUser

    /**
     * Called after each successful login or presence write. Disposing the previous registration
     * first stops repeated calls from stacking listeners on one subject.
     */
    private fun listenToActivatedBoolean(user: String) {
        logger.d(LOG_TAG, "listenToActivatedBoolean - $user")
        registration?.dispose()

        // Binds the user id into the activated-flag path and decodes the value as Boolean.
        // PathDoesNotExist and Other errors resubscribe at once with no retry limit. Any other
        // error ends the stream and publishes false.
        registration = bindingsProvider.getBindings<Boolean>().subscribeAndBind(sky.user.`is`.activated, listOf(sky.user.id to user), object : TypeToken<Boolean>() {})
            .retry { error ->
                if (error is ResultError.PathDoesNotExist || error is ResultError.Other) {
                    logger.d(LOG_TAG, "listenToActivatedBoolean - retry error expected, try again")
                    true // retry
                } else {
                    false // give up
                }
            }
            .subscribeBy(
                onError = {
                    logger.e(LOG_TAG, "listenToActivatedBoolean got an error $it", it)
                    firestoreActive.onNext(false)
                },
                onNext = {
                    logger.d(LOG_TAG, "listenToActivatedBoolean - $user is $it")
                    firestoreActive.onNext(it)
                }
            )
    }

    /**
     * Acts only when the Airship state has no named user for uid. It then reads the id token
     * without forcing a refresh and saves its named_user_id claim asynchronously in the success
     * listener. Nothing happens if there is no current user or no claim.
     */
    private fun reapplyNamedUserId(uid: String) {
        val namedUser = airshipAppState.getNamedUserFromState(uid)
        if (namedUser.isNullOrEmpty()) {
            logger.d(LOG_TAG, "💌 updatePresence set namedUser [$namedUser]")
            getCurrentUser()?.getIdToken(false)?.addOnSuccessListener { result ->
                result.claims["named_user_id"]?.toString()?.let {
                    logger.d(LOG_TAG, "💌 namedUserId $it")
                    airshipAppState.setNamedUserInState(uid, it)
                }
            }
        }
    }

    /**
     * A completed subject cannot emit again, so the next session needs a fresh one.
     */
    private fun recreateSubjects() {
        firestoreActive = BehaviorSubject.create()
    }

    /**
     * The data map, the claims and the saveTrackingId call are all handled when this method runs,
     * but the Firestore write waits until the Single is subscribed.
     */
    private fun writeLogin(uid: String,
                           trackingId: String,
                           userId: String,
                           thirdPartyToken: String,
                           firebaseToken: String,
                           oauth: String
    ): Single<FirebaseLoginResult> {
        logger.i(LOG_TAG, "writeLogin")

        // The party id and named user id are read from the claims of the Firebase token's body.
        val jsonWebToken: JSONWebToken = JSONWebToken(firebaseToken, decoder)
        // Both claims may be null. partyId is then stored as null, while namedUserId is stored as
        // an empty string.
        val partyId: String? = jsonWebToken.getBody()?.claims?.partyId
        val namedUserId: String? = jsonWebToken.getBody()?.claims?.namedUserId

        val uaChannelId = messagingService.getUAChannelId()
        logger.d(LOG_TAG, "💌 UAChannelId updatePresence $uaChannelId")

        // Field names are the names of the sky.platform.login tags. Party and tracking ids are
        // nested one map deep, for example the party field holds a one-entry map keyed by the
        // party id tag's name.
        val data = sky.platform.login.let {
            tagData(
                it.party().name to mapOf(
                    it.party.id().name to partyId
                ),
                it.token().name to thirdPartyToken,
                it.tracking().name to mapOf(
                    it.tracking.id().name to trackingId
                ),
                it.username().name to userId,
                it.date().name to dateProvider.getDate(),
                it.client().name to _appVersion.orEmpty(),
                it.os().name to _osVersion.orEmpty(),
                it.named_user_id().name to namedUserId.orEmpty(),
                it.channel_id().name to uaChannelId
            )
        }

        // Runs before the write is subscribed, so the tracking id is stored whether or not the
        // write succeeds.
        saveTrackingId(trackingId)

        val path = sky.platform.login()
            .pathFromTag(mapOf(sky.platform.login.id to uid))
        logger.d(LOG_TAG, "About to write login ${path.document}")

        // Each subscription performs the write again.
        return Single.create { emitter ->
            logger.i(LOG_TAG, "Single created, now writing document")
            firestore.document(path.string).set(data) { error ->
                error?.let {
                    Log.d(LOG_TAG, "🔑 WriteLoginFailure")
                    logger.logExceptionToCrashlytics(FirebaseLoginException("WriteLoginFailure", it))
                    emitter.onError(it)
                } ?: run {
                    logger.d(LOG_TAG, "🔑 WriteLoginSuccess")
                    logger.addMessageToCrashlytics(Log.DEBUG, LOG_TAG, "WriteLoginSuccess")
                    // The listener starts before Success is emitted, so firestoreActive already
                    // has a source when callers react.
                    listenToActivatedBoolean(uid)
                    emitter.onSuccess(
                        Success(
                            trackingId = trackingId,
                            uid = uid,
                            oAuth = oauth,
                            namedUserId = namedUserId,
                            thirdPartyToken = thirdPartyToken
                        )
                    )
                }
            }
        }
    }

    override fun getCurrentUserId(): String = getCurrentUser()?.uid ?: ""

    /**
     * Returns the subject current at call time; after signOut that instance has completed.
     */
    override fun isFirestoreActive(): Observable<Boolean> = firestoreActive

    /**
     * Write errors are logged, reported and returned as a Failure that carries only the localized
     * message.
     */
    internal fun processUser(uid: String,
                             trackingId: String,
                             userId: String,
                             thirdPartyToken: String,
                             firebaseToken: String,
                             oauth: String
    ): Single<FirebaseLoginResult> = writeLogin(uid, trackingId, userId, thirdPartyToken, firebaseToken, oauth)
                    .onErrorReturn { error ->
                        logger.e(LOG_TAG, "🔥 processUser - uid [$uid] - $error", error)
                        logger.logExceptionToCrashlytics(FirebaseLoginException("processUser failed", error))
                        error.printStackTrace()
                        Failure(Exception(error.localizedMessage))
                    }

    /**
     * Affects only documents built after the call.
     */
    override fun setAppVersion(appVersion: String) {
        this._appVersion = appVersion
    }

    override fun setOsVersion(osVersion: String) {
        this._osVersion = osVersion
    }

    /**
     * The custom token is both the sign-in credential and, in writeLogin, the source of the party
     * and named user claims.
     */
    override fun signIn(
        firebaseToken: String,
        trackingId: String,
        userId: String,
        thirdPartyToken: String,
        oauth: String
    ): Single<FirebaseLoginResult> {
        // A null user yields a Failure without any write. A failed sign-in, or any later error,
        // becomes a Failure with the localized message.
        return auth.signInWithCustomToken(firebaseToken)
            .toSingle()
            .flatMap { result ->
                result.user?.let {
                    logger.addMessageToCrashlytics(Log.DEBUG, LOG_TAG, "signInWithCustomTokenSuccess")
                    processUser(it.uid, trackingId, userId, thirdPartyToken,firebaseToken, oauth)
                } ?: run {
                    logger.e(LOG_TAG, "🔥 Failed to signInWithCustomToken with null user")
                    logger.logExceptionToCrashlytics(FirebaseLoginException("Failed to signInWithCustomToken with null user"))
                    Single.just(
                        Failure(IllegalStateException("Firebase Auth user was null."))
                    )
                }
            }
            .onErrorReturn { error ->
                logger.e(LOG_TAG, "🔥 Failed to signInWithCustomToken [$error]")
                logger.logExceptionToCrashlytics(FirebaseLoginException("Failed to signInWithCustomToken", error))
                Failure(Exception(error.localizedMessage))
            }
    }

    /**
     * The listener is disposed before the subject completes, so no value reaches a completed
     * subject. A fresh subject exists before FirebaseAuth signs out. An exception is logged and
     * swallowed, and the steps after it are skipped.
     */
    override fun signOut() {
        try {
            registration?.dispose()
            firestoreActive.onComplete()
            recreateSubjects()
            auth.signOut()
            logger.d(LOG_TAG, "Firebase sign out succeeded")
        } catch (e: Exception) {
            logger.e(LOG_TAG, "Firebase sign out failed", e)
        }
    }

    /**
     * Does nothing without a current user. Otherwise it re-checks the named user and writes the
     * date, versions and channel id to the presence document. On success it restarts the activated
     * listener; failures are only logged.
     */
    override fun updatePresence() {
        val user = getCurrentUser()
        logger.d(LOG_TAG, "updatePresence [${user?.uid ?: "no uid"}]")

        user?.let {

            // Reapply the named user id from Firestore if it isn't already in the Airship state.
            reapplyNamedUserId(user.uid)

            val uaChannelId = messagingService.getUAChannelId()
            val data = sky.presence.let {
                tagData(
                    it.date().name to dateProvider.getDate(),
                    it.client().name to _appVersion.orEmpty(),
                    it.os().name to _osVersion.orEmpty(),
                    it.channel_id().name to uaChannelId
                )
            }

            val path = sky.presence()
                .pathFromTag(mapOf(sky.presence.id to user.uid))
            firestore.document(path.string).set(data) { error ->
                error?.let {
                    logger.e(LOG_TAG, "Unable to write presence, $it", it)
                } ?: run {
                    logger.d(LOG_TAG, "updatePresence - written")
                    listenToActivatedBoolean(user.uid)
                }
            }
        }
    }

    /**
     * StoreResult.Error maps to false and any other store result to true.
     */
    internal fun userExistsInFirebase(uid: String): Single<Boolean> {
        logger.d(LOG_TAG, "🔑 userExistsInFirebase checking [$uid]")
        val userPath = sky.user()
            .pathFromTag(mapOf(sky.user.id to uid))

        return garden.getFrom(userPath)
            .flatMap {
                logger.d(LOG_TAG, "🔑 userExistsInFirebase mapping [$it]")
                when (it) {
                    is StoreResult.Error -> Single.just(false)
                    else -> Single.just(true)
                }
            }.doOnError {
                logger.e(LOG_TAG, "userExistsInFirebase Error $it")
                Single.just(false)
            }
    }

    /**
     * No current user, or no user document, gives a Failure. Otherwise the id token is
     * force-refreshed. A non-null token triggers updatePresence and gives an empty Success; a null
     * token gives a Failure.
     */
    override fun verifyUser(): Single<FirebaseLoginResult> {
        val user = getCurrentUser() ?: return Single.just(Failure(Exception("Oops something went wrong. Please try again later")))

        logger.d(LOG_TAG, "verifyUser: checking if users exists in db")
        return userExistsInFirebase(user.uid)
            .flatMap { exists ->
                logger.d(LOG_TAG, "verifyUser: got a response $exists")
                if (exists) {
                    user.getIdToken(true)
                        .toSingle()
                        .map { result ->
                            logger.d(LOG_TAG, "verifyUser: getIdToken tokenResult [${if (result.token != null) "present" else "null"}]")

                            result.token?.let {
                                // The user is verified, so update presence.
                                updatePresence()
                                Success()
                            } ?: Failure(Exception("Oops something went wrong. Please try again later"))
                        }
                        .doOnError {
                            Failure(Exception("Oops something went wrong. Please try again later"))
                        }
                } else {
                    logger.d(LOG_TAG, "verifyUser: about to emit failure")
                    Single.just(Failure(Exception("Oops something went wrong. Please try again later")))
                }
            }
    }

    /**
     * Stores the tracking id of a login.
     */
    abstract fun saveTrackingId(trackingId: String)
}

/**
 * rx-tasks answers with RxJava 2's Single; this hands it on as RxJava 3's.
 */
private fun <T : Any> Task<T>.toSingle(): Single<T> = Flowable.fromPublisher(toRx2Single().toFlowable()).singleOrError()

/**
 * Values may be null, and a repeated key keeps its last value.
 */
fun tagData(vararg pairs: Pair<String, Any?>): Map<String, Any?> {
    return mapOf(*pairs)
}
