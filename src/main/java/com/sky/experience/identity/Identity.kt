package com.sky.experience.identity

import com.sky.experience.core.AuthenticationState
import com.sky.experience.core.ErrorCallback
import com.sky.experience.core.ExperienceError

/**
 * Responsible for handling identify SDK.
 */
interface Identity {

    /**
     * Responsible for sync identifier and authentication state.
     *
     * @param identifiers: This is a list of identifiers that should be synced.
     * @param authenticationState: Synced with the changed authentication state.
     */
    fun syncIdentifiers(identifiers: Map<String, String>, authenticationState: AuthenticationState)

    /**
     * Responsible for sync identifier.
     *
     * @param identifiers: This is a list of identifiers that should be synced.
     */
    fun syncIdentifiers(identifiers: Map<String, String>)

    /**
     * Responsible for appending the visitor id, ecid to a URL.
     *
     * @param baseURL: BaseURL that we want to append too.
     * @param callback: Callback method that will return the base url appended with the ecid.
     */
    fun appendVisitorInfoForURL(baseURL: String, callback: (String?, ExperienceError?) -> Unit)

    /**
     * Responsible for appending the visitor id, ecid to a URL.
     *
     * @param baseURL: BaseURL that we want to append too.
     * @param callback: Callback method that will return the base url appended with the ecid.
     */
    fun appendVisitorInfoForURL(baseURL: String, callback: ErrorCallback<String>)
}
