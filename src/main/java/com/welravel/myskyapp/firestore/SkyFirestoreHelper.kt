/*
 * Adds Firestore data access, scoped to the signed-in user, to an authentication helper. getErrors
 * listens to the current user's error collection and forwards the first error's id to
 * firestoreErrorSubject. injectUserIdAndBind puts the user id into a BindId's indices and returns
 * the Bindings together with its observable. Subscriptions made by getErrors sit in a
 * CompositeDisposable. signOut clears them, runs the registered ClearListener, and only then
 * delegates to the parent. getErrors needs a non-empty current user id, so it must run after
 * sign-in.
 */
package com.welravel.myskyapp.firestore

import android.content.SharedPreferences
import android.util.Log

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.myskyapp.dataTransferObjects.FirestoreUserDto
import com.welravel.myskyapp.firestore.interfaces.BindingsProvider
import com.welravel.myskyapp.firestore.interfaces.ClearListener
import com.welravel.myskyapp.firestore.interfaces.MainBindingsProvider
import com.welravel.myskyapp.firestore.interfaces.ObservableBind
import com.welravel.myskyapp.firestore.interfaces.SkyFirestore
import com.welravel.myskyapp.firestore.model.BindId
import com.welravel.myskyapp.firestore.models.GCPUserError
import com.welravel.myskyauthandroid.DateProvider
import com.welravel.myskyauthandroid.SkyFirebaseAuthenticationHelper
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.db.binding.Bindings
import com.welravel.skynamespace.db.firestore.SkyFirestore.Firestore
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject

import org.koin.core.component.KoinComponent

/**
 * Extension of [com.welravel.myskyauthandroid.SkyFirebaseAuthenticationHelper] that implements the [SkyFirestore] interface.
 *
 * The ViewModel that calls this helper must call [signOut] on [SkyFirestore]
 * when it gets cleared (in [androidx.lifecycle.ViewModel.onCleared] function),
 * so that its listeners and subscriptions get cleared.
 */
class SkyFirestoreHelper(
    auth: FirebaseAuth,
    dateProvider: DateProvider,
    private val sharedPreferences: SharedPreferences,
    val garden: GardenProtocol,
    firestore: Firestore,
    val bindingsProvider: BindingsProvider = MainBindingsProvider(store = garden),
    val logger: SkyLogger = SkyNoOpLogger,
) :
    SkyFirestore,
    KoinComponent,
    SkyFirebaseAuthenticationHelper(
        auth = auth,
        dateProvider = dateProvider,
        firestore = firestore,
        garden = garden,
        bindingsProvider = bindingsProvider,
        logger = logger,
    ) {

    /**
     * Only the most recently set listener is kept and invoked; a null value means nothing runs on
     * clear.
     */
    private var clearListener: ClearListener? = null

    /**
     * A BehaviorSubject replays the latest error id to late subscribers; it is never completed
     * here, so the last id survives signOut.
     */
    override val firestoreErrorSubject: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Holds only the getErrors subscriptions. clear() disposes them but keeps the container
     * usable, so getErrors can subscribe again after a later sign-in.
     */
    private val disposables = CompositeDisposable()

    companion object {
        const val LOG_TAG = "SkyFirestoreHelper"
    }

    /**
     * The listener runs before the error subscriptions are disposed.
     */
    private fun clearListeners() {
        clearListener?.let { it.clear() }
        disposables.clear()
    }

    /**
     * Nothing in this class emits to this subject; being a var, it can be replaced from outside.
     */
    override var firestoreUserSubject: BehaviorSubject<FirestoreUserDto> = BehaviorSubject.create()

    override fun getErrors() {
        val currentUserId = getCurrentUserId()
        val binding: Bindings<Map<String, GCPUserError>> = bindingsProvider.getBindings()

        // With no user id the error is recorded and the method returns without subscribing, so
        // firestoreErrorSubject gets nothing.
        if (currentUserId.isEmpty()) {
            logger.addMessageToCrashlytics(Log.ERROR, LOG_TAG, "Couldn't get errors, user id is empty")
            logger.logExceptionToCrashlytics(
                IllegalStateException("User id is empty")
            )
            return
        }

        // Each call adds a separate subscription, so calling twice before signOut emits every
        // error id twice.
        disposables.add(binding.subscribeAndBind(
            sky.user.error.all().collectionPathFromTag(mapOf(sky.user.id to currentUserId)),
            type = object : TypeToken<Map<String, GCPUserError>>() {}
        )
            .subscribeBy(
                onError = {
                    logger.e(
                        LOG_TAG,
                        "\uD83C\uDF51 Got an error for $currentUserId: $it"
                    )
                },
                onNext = { userErrors: Map<String, GCPUserError> ->
                    if (userErrors.isNotEmpty()) {
                        // Only the first key in iteration order is used, e.g. {"a" to
                        // error(id="x"), "b" to …} emits "x" if "a" comes first. A null id becomes
                        // "", and an empty map emits nothing.
                        val keys = userErrors.keys.toList()
                        firestoreErrorSubject.onNext(userErrors[keys[0]]?.id ?: "")
                    }
                }
            ))
    }

    /**
     * Returns an observable and binding for [bindId] and adds userId to the index map
     */
    override fun <T> injectUserIdAndBind(bindId: BindId<T>): ObservableBind<T> {
        val binding: Bindings<T> = bindingsProvider.getBindings()
        val currentUserId = getCurrentUserId()
        // This mutates the caller's BindId, so the user id stays in its indices for later use.
        // With an empty id the indices are left untouched.
        if (currentUserId.isNotEmpty()) {
            bindId.indices[sky.user.id] = currentUserId
        }
        // The observable is not added to disposables, so the caller must dispose it; signOut will
        // not stop it.
        return ObservableBind(
            bind = binding,
            observable = binding.subscribeAndBind(
                bindId.tag,
                bindId.indices.toList(),
                type = bindId.dtoToken
            )
        )
    }

    override fun saveTrackingId(trackingId: String) {
        // apply() writes asynchronously and overwrites any earlier value stored under
        // "trackingId".
        sharedPreferences.edit().putString("trackingId", trackingId).apply()
    }

    override fun setClearListener(clearListener: ClearListener) {
        this.clearListener = clearListener
    }

    // FirebaseAuth overrides
    override fun signOut() {
        // Clearing first stops local listeners before the parent's sign-out runs.
        clearListeners()
        super.signOut()
    }
}
