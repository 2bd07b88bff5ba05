/*
 * Wires the sign-in flow into Koin: AuthenticationParams become an AppAuth authorization-code
 * request, which in turn becomes the custom-tab Intent that starts sign-in. The Intent that comes
 * back is read by response adapters into an error or a code and redirect URI pair. The sign-in and
 * welcome-mail use cases are registered too, and the two view models take their shared single
 * instances from the same graph.
 */
package com.welravel.authentication.di

import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.welravel.authentication.R
import com.welravel.authentication.WebViewOAuthStateValidator
import com.welravel.authentication.WebViewRedirectUriMatcher
import com.welravel.authentication.usecases.Authenticate
import com.welravel.authentication.usecases.CancelledSignIn
import com.welravel.authentication.usecases.FailedSignIn
import com.welravel.authentication.usecases.FailedWelcomeMailExchange
import com.welravel.authentication.usecases.GetPrimeAuthorization
import com.welravel.authentication.usecases.ListenForWelcomeMailToken
import com.welravel.authentication.usecases.RetrieveEmailFromToken
import com.welravel.authentication.usecases.SignInWithRedirect
import com.welravel.authentication.usecases.SuccessfulWelcomeMailExchange
import com.welravel.authentication.viewModels.AuthenticationViewModel
import com.welravel.authentication.viewModels.WebViewAuthenticationViewModel
import com.welravel.skynamespace.GardenProtocol
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AuthenticationModule {
  /**
   * Returns the one Module held by this object, so every caller loads the same definitions.
   */
  fun getModule(): Module = module
  private val module =
    module {
      // Because this is a single, the request is built from the parameters of its first
      // resolution, and later parameters do not rebuild it. Both the authorization and token
      // endpoints use the same URL.
      single<AuthorizationRequest> { (authenticationParams: AuthenticationParams) ->
        val serviceConfig =
          AuthorizationServiceConfiguration(
            Uri.parse(authenticationParams.url),
            Uri.parse(authenticationParams.url)
          )
        // The CODE response type asks the server for an authorization code, which is sent back to
        // the parsed redirect URL.
        AuthorizationRequest
          .Builder(
            serviceConfig,
            authenticationParams.clientId,
            ResponseTypeValues.CODE,
            Uri.parse(authenticationParams.redirectUrl)
          ).build()
      }

      single {
        // androidContext() only works when Koin was started with an Android context.
        AuthorizationService(androidContext())
      }

      single<AuthenticatorIntentProvider> { params ->
        // The request is built from the same parameters this provider was requested with
        val request = get<AuthorizationRequest> { params }
        val service = get<AuthorizationService>()
        object : AuthenticatorIntentProvider {
          // Each read builds a fresh Intent from the cached request and service, with a white
          // toolbar and bottom slide animations.
          override val intent: Intent
            get() {
              val customTabsIntentBuilder = service.createCustomTabsIntentBuilder(request.toUri())
              customTabsIntentBuilder.setToolbarColor(
                ContextCompat.getColor(androidContext(), android.R.color.white)
              )
              customTabsIntentBuilder.setStartAnimations(
                androidContext(),
                R.anim.sign_in_nav_enter_from_bottom_anim,
                R.anim.sign_in_nav_exit_to_bottom_anim
              )
              // AppAuth wraps the custom-tab intent so that the request can be completed and its
              // result delivered back.
              return service.getAuthorizationRequestIntent(
                request,
                customTabsIntentBuilder.build()
              )
            }
        }
      }

      // A factory, so each resolution creates new adapters; they hold no state of their own.
      factory<AuthenticatorResponseProvider> {
        object : AuthenticatorResponseProvider {
          /**
           * AppAuth returns null here when the intent carries no error extra.
           */
          override val authorizationExceptionAdapter: (Intent?) -> AuthorizationException? =
            { intent -> AuthorizationException.fromIntent(intent) }
          override val authorizationResponseAdapter:
            (Intent) -> Pair<AuthorizationCode, RedirectUri>? =
            {
              val response = AuthorizationResponse.fromIntent(it)
              if (response != null) {
                response.authorizationCode to response.request.redirectUri.toString()
              } else null
            }
        }
      }

      single {
        Authenticate(
          rubyTokenExchangeRepo = get(),
          signInRepository = get(),
          airshipAppState = get(),
          garden = get(),
          logger = get(),
          getPrimeAuthorization = get()
        )
      }
      single {
        SignInWithRedirect(
          garden = get()
        )
      }
      single {
        FailedSignIn(
          garden = get()
        )
      }
      single {
        CancelledSignIn(
          garden = get()
        )
      }
      single {
        // The state is read from GardenProtocol once, when this single is first created.
        GetPrimeAuthorization(
          repository = get(),
          state = get<GardenProtocol>().state,
        )
      }
      single {
        // Koin resolves RetrieveEmailFromToken when this is first requested, so it does not matter
        // that its definition comes later.
        ListenForWelcomeMailToken(
          garden = get(),
          retrieveEmailFromToken = get()
        )
      }
      single {
        RetrieveEmailFromToken(
          rubyTokenExchangeRepo = get(),
          successfulWelcomeMailExchange = get(),
          failedWelcomeMailExchange = get()
        )
      }
      single {
        SuccessfulWelcomeMailExchange(
          garden = get()
        )
      }
      single {
        FailedWelcomeMailExchange(
          garden = get(),
          skyLogger = get()
        )
      }
      viewModel {
        // Both view models take the same single Authenticate and FailedSignIn instances.
        AuthenticationViewModel(
          authenticate = get(),
          signInWithRedirect = get(),
          failedSignIn = get(),
          cancelledSignIn = get()
        )
      }
      viewModel {
        // stateValidator resolves to the WebViewOAuthStateValidator single defined below.
        WebViewAuthenticationViewModel(
          stateValidator = get(),
          authenticate = get(),
          failedSignIn = get(),
          logger =  get()
        )
      }
      single {
        WebViewOAuthStateValidator()
      }
      single {
        WebViewRedirectUriMatcher()
      }
    }
}
