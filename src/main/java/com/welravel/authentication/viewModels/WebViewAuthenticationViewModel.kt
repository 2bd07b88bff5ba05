/*
 * Completes an OAuth sign-in from a redirect URI seen in a WebView. It checks the URI's state
 * query value against the local state, then passes the code parameter and redirectUri to
 * Authenticate. A state mismatch, a missing code, any thrown exception or Authenticate's error
 * callback all end in the private onError. That method runs FailedSignIn and then posts to the
 * onError LiveData.
 */
package com.welravel.authentication.viewModels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.authentication.WebViewOAuthStateValidator
import com.welravel.authentication.di.AuthenticatorResponseProvider
import com.welravel.authentication.usecases.Authenticate
import com.welravel.authentication.usecases.FailedSignIn
import com.welravel.kotlinlogger.SkyLogger

class WebViewAuthenticationViewModel(
    private val stateValidator: WebViewOAuthStateValidator,
    private val authenticate: Authenticate,
    private val failedSignIn: FailedSignIn,
    private val logger: SkyLogger,
    private val stateRetriever: (String) -> String? = {
        Uri.parse(it).getQueryParameter("state")
    },
    private val codeRetriever: (String) -> String? = {
        Uri.parse(it).getQueryParameter("code")
    },
    private val errorLiveData: MutableLiveData<Unit> = MutableLiveData()
) : ViewModel() {

    private fun onError() {
        failedSignIn.execute()
        errorLiveData.postValue(Unit)
    }

    val onError: LiveData<Unit> = errorLiveData

    fun authenticate(uriWithCode: String, redirectUri: String, state: String?) {
        try {
            if (!stateValidator.validate(state, stateRetriever(uriWithCode))) {
                // The exception is logged and then thrown, but the catch below takes it. Callers
                // therefore only see the onError emission, never the exception.
                IllegalStateException("State from uri: $uriWithCode does not match local state: $state.").apply {
                    logger.logExceptionToCrashlytics(this)
                    throw this
                }
            }
            authenticate.execute(
                AuthenticatorResponseProvider.Response(
                    requireNotNull(codeRetriever(uriWithCode)) { "code is not in uri" },
                    redirectUri
                )
            ) {
                onError()
            }
        } catch (e: Exception) {
            onError()
        }
    }

    fun tearDown() = authenticate.tearDown()
}
