/*
 * Returns the base URL unchanged, with no error, through either callback form, calling back
 * synchronously before the method returns; identifier syncing, with or without an authentication
 * state, does nothing.
 */
package com.welravel.skynamespace.mock.personalization

import com.sky.experience.core.AuthenticationState
import com.sky.experience.core.ErrorCallback
import com.sky.experience.core.ExperienceError
import com.sky.experience.identity.Identity

class MockIdentity : Identity {
    override fun appendVisitorInfoForURL(baseURL: String, callback: ErrorCallback<String>) {
        callback.call(baseURL)
    }

    override fun appendVisitorInfoForURL(baseURL: String, callback: (String?, ExperienceError?) -> Unit) {
        callback(baseURL, null)
    }

    override fun syncIdentifiers(identifiers: MutableMap<String, String>) {
    }

    override fun syncIdentifiers(identifiers: MutableMap<String, String>, authenticationState: AuthenticationState) {

    }
}
