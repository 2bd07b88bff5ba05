package com.welravel.myskyapp.firestore.interfaces

import com.welravel.myskyapp.dataTransferObjects.FirestoreUserDto
import com.welravel.myskyapp.firestore.model.BindId
import com.welravel.myskyauthlibrary.SkyFirebaseAuthentication

import io.reactivex.rxjava3.subjects.BehaviorSubject

interface SkyFirestore : SkyFirebaseAuthentication {
    /**
     * Never written by the helper shown here, so its values come from elsewhere.
     */
    val firestoreUserSubject: BehaviorSubject<FirestoreUserDto>
    /**
     * Emits error ids only. An empty string means the first error had no id.
     */
    val firestoreErrorSubject: BehaviorSubject<String>

    /**
     * Call this in your view model's `init` function to start listening
     * to user errors:
     *
     * ```
     * sky.getErrors()
     * ```
     *
     * then to observe add the following to the same `init` function:
     *
     * ```
     * sky.firestoreErrorSubject
     *         .subscribeBy(
     *             onNext = {
     *                 // Do something with error
     *             }
     *         )
     *         .addTo(disposables)
     * ```
     *
     */
    fun getErrors()

    /**
     * Call this to return and subscribe to a specific document
     * and injects in the user ID. This is best for most usage as it will notify
     * of any DB changes
     */
    fun <T> injectUserIdAndBind(bindId: BindId<T>): ObservableBind<T>

    /**
     * Provide a ClearListener as and when listeners have stopped.
     */
    fun setClearListener(clearListener: ClearListener)

    /**
     * Implementations must release their listeners and subscriptions here as well as signing out.
     */
    override fun signOut()
}
