/*
 * Defines sign-in operations. Credential, captcha and sign-up logins yield LoginResult, while
 * Firebase sign-in and verification yield FirebaseLoginResult; the other methods report status or
 * update session data.
 */
package com.welravel.business

import com.welravel.myskyauthlibrary.SkyFirebaseAuthentication
import com.welravel.myskyauthlibrary.models.Captcha
import com.welravel.myskyauthlibrary.models.LoginResult

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface SignInRepository {

    fun firestoreIsActive(): Observable<Boolean>

    /**
     * Stream of error messages as plain strings.
     */
    fun getGCPErrors(): Flowable<String>

    /**
     * A synchronous check, unlike the reactive login methods.
     */
    fun isUserAuthenticated(): Boolean

    fun login(username: String, password: String): Single<LoginResult>

    fun loginFirebase(firebaseToken: String, trackingId: String,
                      userId: String, thirdPartyToken: String, oAuth: String): Single<SkyFirebaseAuthentication.FirebaseLoginResult>

    fun loginFromSignUp(meSSO: String): Single<LoginResult>

    /**
     * Returns nothing, so callers get no completion or error signal.
     */
    fun logout()

    fun refreshCaptcha(captcha: Captcha): Single<LoginResult.CaptchaResult>

    fun setAppVersionInFireStore(versionName: String)

    fun setOsVersionInFireStore(androidVersion: String)

    fun submitCaptcha(captcha: Captcha, captchaInput: String): Single<LoginResult>

    fun updatePresence()

    fun verifyUser(): Single<SkyFirebaseAuthentication.FirebaseLoginResult>
}
