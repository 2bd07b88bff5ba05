/*
 * Declares an authentication contract whose signIn and verifyUser calls each emit one
 * FirebaseLoginResult through an RxJava Single. A Success result carries tracking, uid and OAuth
 * values that gardenSignIn forwards, with a garden and a logger, to GardenSignInHelper; a Failure
 * wraps the exception instead.
 */
package com.welravel.myskyauthlibrary

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.GardenProtocol
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface SkyFirebaseAuthentication {

    fun signIn(
            firebaseToken: String,
            trackingId: String,
            userId: String,
            thirdPartyToken: String,
            oauth: String,
    ): Single<FirebaseLoginResult>

    fun verifyUser(): Single<FirebaseLoginResult>
    fun signOut()

    fun isFirestoreActive(): Observable<Boolean>

    fun getCurrentUserId(): String
    fun setAppVersion(appVersion: String)
    fun setOsVersion(osVersion: String)

    fun updatePresence()

    sealed class FirebaseLoginResult {
        companion object {
            const val LOG_TAG = "FirebaseLoginResult"
        }

        // Every field has a default, so Success() with no arguments gives empty strings and null
        // ids.
        data class Success(
                val trackingId: String = "",
                val uid: String = "",
                val oAuth: String = "",
                val namedUserId: String? = null,
                val thirdPartyToken: String? = null
        ) : FirebaseLoginResult() {
            /**
             * Forwards only trackingId, uid and oAuth, tagged with LOG_TAG; namedUserId and
             * thirdPartyToken are not passed on.
             */
            fun gardenSignIn(garden: GardenProtocol, logger: SkyLogger = SkyNoOpLogger) {
                GardenSignInHelper.signIn(trackingId, uid, oAuth, garden, logger, LOG_TAG)
            }
        }

        data class Failure(val error: Exception) : FirebaseLoginResult()
    }

    companion object {
        const val SHARED_PREFERENCES_TRACKING_ID = "trackingId"
    }
}
