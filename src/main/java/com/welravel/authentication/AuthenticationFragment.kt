/*
 * Runs sign-in for a fragment whose arguments give url, redirect_url, client_id and a cancel event
 * id. On creation it builds the authorisation intent on a background thread and launches it for a
 * result; it also opens the redirect receiver with the URL of each view-model event. The result
 * passes through the response provider to the view model, and any failure is logged, reported with
 * the cancel id, and the activity's back stack popped.
 */
package com.welravel.authentication

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.welravel.authentication.di.AuthenticationParams
import com.welravel.authentication.di.AuthenticatorIntentProvider
import com.welravel.authentication.di.AuthenticatorResponseProvider
import com.welravel.authentication.viewModels.AuthenticationViewModel
import com.welravel.kotlinlogger.SkyLogger
import java.util.concurrent.Executors
import net.openid.appauth.RedirectUriReceiverActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AuthenticationFragment : Fragment() {

    /**
     * Injection is lazy, so the parameters, and with them the arguments, are first read on the
     * executor thread in onCreate.
     */
    private val intentProvider: AuthenticatorIntentProvider by inject { parametersOf(authenticationParams) }
    private val responseProvider: AuthenticatorResponseProvider by inject()

    private val viewModel: AuthenticationViewModel by viewModel()
    val logger: SkyLogger by inject()

    /**
     * Each key must hold a String; a missing key makes the cast throw.
     */
    private val authenticationParams by lazy {
        val url = requireArguments().get("url") as String
        val redirectUrl = requireArguments().get("redirect_url") as String
        val clientId = requireArguments().get("client_id") as String
        AuthenticationParams( url, redirectUrl, clientId)
    }

    companion object {
        const val AUTHORISATION_REQUEST_CODE = 1234
        const val CANCEL_EVENT_ID = "authentication_action"
    }

    private fun startSignInActivity(url: String) {
        val intent = Intent(context, RedirectUriReceiverActivity::class.java)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    private val executor = Executors.newSingleThreadExecutor()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // Anything thrown by provide or authenticate takes the error path below.
            viewModel.authenticate(responseProvider.provide(requestCode, data))
        } catch (e: Exception) {
            logger.e("AuthenticationFragment", e.message
                    ?: "Exception occurred during authentication request", e)

            // Without the cancel id, error throws from inside this handler, so onError and
            // popBackStack are not reached.
            val cancelEventId = requireArguments().getString(CANCEL_EVENT_ID) ?: error("Expected cancel tag Id, check data")
            viewModel.onError(e, cancelEventId)
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private val observer = Observer<AuthenticationViewModel.Result> {
        startSignInActivity(it.url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sign-in intent is built on a background thread (AppAuth waits there for the Custom
        // Tabs service) and launched on the main thread; onDestroy's shutdownNow interrupts it if
        // it is still pending.
        executor.submit {
            val intent = intentProvider.intent
            // isAdded stops a launch after the fragment was removed while the intent was being
            // built.
            activity?.runOnUiThread { if (isAdded) startActivityForResult(intent, AUTHORISATION_REQUEST_CODE) }
        }
        // observeForever ignores the lifecycle, so the observer is only detached by onDestroy.
        viewModel.events.observeForever(observer)
        viewModel.signInWithRedirect()
    }

    override fun onDestroy() {
        viewModel.events.removeObserver(observer)
        executor.shutdownNow()
        super.onDestroy()
    }
}
