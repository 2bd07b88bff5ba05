/*
 * Connects the sign-in screen to the sign-in use cases. authenticate hands a response to
 * Authenticate and runs FailedSignIn if Authenticate reports an error. onError runs
 * CancelledSignIn when the user cancelled the flow and FailedSignIn for anything else.
 * signInWithRedirect gives SignInWithRedirect a callback; by default that callback posts a Result
 * carrying the URL to events.
 */
package com.welravel.authentication.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.authentication.di.AuthenticatorResponseProvider
import com.welravel.authentication.usecases.Authenticate
import com.welravel.authentication.usecases.CancelledSignIn
import com.welravel.authentication.usecases.FailedSignIn
import com.welravel.authentication.usecases.SignInWithRedirect
import net.openid.appauth.AuthorizationException

class AuthenticationViewModel(
    private val authenticate: Authenticate,
    private val signInWithRedirect: SignInWithRedirect,
    private val failedSignIn: FailedSignIn,
    private val cancelledSignIn: CancelledSignIn,
    private val _events: MutableLiveData<Result> = MutableLiveData(),
    private val onSignInWithRedirect: (String) -> Unit = { _events.postValue(Result(it)) }
) : ViewModel() {
    data class Result(val url: String)

    val events: LiveData<Result> = _events

    fun authenticate(response: AuthenticatorResponseProvider.Response) {
        authenticate.execute(response) {
            failedSignIn.execute()
        }
    }

    fun onError(exception: Exception, cancelEventId: String) {
        // A non-AuthorizationException casts to null, so the comparison is false and it is treated
        // as a failure, not a cancellation.
        if ((exception as? AuthorizationException)?.code == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.code) {
            cancelledSignIn.execute(cancelEventId)
        } else {
            failedSignIn.execute()
        }
    }

    fun signInWithRedirect() {
        signInWithRedirect.execute(onSignInWithRedirect)
    }
}
