/*
 * Handles sign-in by passing credential, captcha and sign-up logins to MySkyAuth, and Firebase
 * sign-in, session, presence and version data to SkyFirestore. It keeps no state of its own: each
 * method forwards its arguments and returns what the delegate returns.
 */
package com.welravel.business

import com.welravel.myskyapp.firestore.interfaces.SkyFirestore
import com.welravel.myskyauthlibrary.MySkyAuth
import com.welravel.myskyauthlibrary.models.AuthTokens
import com.welravel.myskyauthlibrary.models.Captcha
import com.welravel.myskyauthlibrary.models.LoginMethod
import com.welravel.myskyauthlibrary.models.LoginResult

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

open class SignInRepoImpl(private val mySkyAuth: MySkyAuth, private val skyFirestore: SkyFirestore) : SignInRepository {

    /**
     * getErrors is invoked on every call before the subject is converted, and BUFFER keeps pending
     * errors for a slow subscriber instead of dropping them.
     */
    private fun getGCPErrorFromFirebase(): Flowable<String> = skyFirestore.run {
        getErrors()
        firestoreErrorSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    override fun firestoreIsActive() = skyFirestore.isFirestoreActive()

    override fun getGCPErrors() = getGCPErrorFromFirebase()

    /**
     * Treats any non-empty current user id as signed in.
     */
    override fun isUserAuthenticated() = skyFirestore.getCurrentUserId().isNotEmpty()

    override fun login(
        username: String,
        password: String
    ): Single<LoginResult> =
        mySkyAuth.login(
            LoginMethod.Username(
                username,
                password
            )
        )

    override fun loginFirebase(
        firebaseToken: String,
        trackingId: String,
        userId: String,
        thirdPartyToken: String,
        oAuth: String
    ) =
        skyFirestore.signIn(
            firebaseToken,
            trackingId,
            userId,
            thirdPartyToken,
            oAuth
        )

    /**
     * Wraps the sign-up SSO token in AuthTokens, setting only meSSO by name.
     */
    override fun loginFromSignUp(meSSO: String) = mySkyAuth.loginFromSignUp(AuthTokens(meSSO = meSSO))

    override fun logout() = skyFirestore.signOut()

    override fun refreshCaptcha(captcha: Captcha): Single<LoginResult.CaptchaResult> =
            mySkyAuth.refresh(captcha)

    override fun setAppVersionInFireStore(versionName: String) =
            skyFirestore.setAppVersion(versionName)

    override fun setOsVersionInFireStore(androidVersion: String) =
            skyFirestore.setOsVersion(androidVersion)

    /**
     * Uses the same login call as password sign-in, only with a captcha login method.
     */
    override fun submitCaptcha(captcha: Captcha, captchaInput: String): Single<LoginResult> =
        mySkyAuth.login(
            LoginMethod.Captcha(
                captcha,
                captchaInput
            )
        )

    override fun updatePresence() {
        skyFirestore.updatePresence()
    }

    override fun verifyUser() = skyFirestore.verifyUser()
}
