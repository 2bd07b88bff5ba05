/*
 * Bridges the Identity interface to the static Adobe Identity API. The ErrorCallback overload of
 * appendVisitorInfoForURL goes through the lambda overload, which wraps Adobe's callback and
 * reduces each outcome to a url and error pair, then routes that pair to call or fail. Identifier
 * syncing forwards the map, optionally with an authentication state mapped by the injected
 * adapter.
 */
package com.sky.experience.android.identity

import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.sky.experience.android.identity.adapters.AuthenticationStateAdapter
import com.sky.experience.core.AuthenticationState
import com.sky.experience.core.ErrorCallback
import com.sky.experience.core.ExperienceError
import com.sky.experience.identity.Identity

/**
 * Android implementation of [Identity].
 */
internal class MobileIdentity(
    private val authenticationStateAdapter: AuthenticationStateAdapter = AuthenticationStateAdapter()
) : Identity {

    override fun appendVisitorInfoForURL(baseURL: String, callback: ErrorCallback<String>) {
        // The named argument with a trailing lambda selects the lambda overload below, not this
        // method.
        appendVisitorInfoForURL(
            baseURL = baseURL,
        ) { url, error -> when {
            // A non-null url wins even if an error is also present; when both are null the caller
            // gets code -2, which differs from the -1 used below.
            url != null -> callback.call(url)
            error != null -> callback.fail(error)
            else -> callback.fail(
                ExperienceError(
                    name = "appendVisitorInfoForUrl failed with null url and null error",
                    code = -2
                )
            )
        } }
    }

    override fun syncIdentifiers(identifiers: Map<String, String>) {
        com.adobe.marketing.mobile.Identity.syncIdentifiers(
            identifiers
        )
    }

    override fun syncIdentifiers(
        identifiers: Map<String, String>,
        authenticationState: AuthenticationState
    ) {
        com.adobe.marketing.mobile.Identity.syncIdentifiers(
            identifiers,
            authenticationStateAdapter.adapt(authenticationState)
        )
    }

    override fun appendVisitorInfoForURL(baseURL: String, callback: (String?, ExperienceError?) -> Unit) {
        com.adobe.marketing.mobile.Identity.appendVisitorInfoForURL(
            baseURL,
            object : AdobeCallbackWithError<String> {
                // Even a null AdobeError is reported as a failure, with code -1 and a fixed name.
                override fun fail(error: AdobeError?) { when {
                    error != null -> callback.invoke(
                        null,
                        ExperienceError(
                            name = error.errorName,
                            code = error.errorCode
                        )
                    )

                    else -> callback.invoke(
                        null,
                        ExperienceError(
                            name = "Failed with null error",
                            code = -1
                        )
                    )
                } }

                override fun call(url: String?) {
                    // A null result falls back to the unchanged baseURL, so success always passes
                    // a non-null url.
                    callback.invoke(url ?: baseURL, null)
                }
            }
        )
    }
}
