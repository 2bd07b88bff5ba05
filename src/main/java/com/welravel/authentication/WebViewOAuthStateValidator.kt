/*
 * Accepts only equal states, so two nulls also count as valid.
 */
package com.welravel.authentication

class WebViewOAuthStateValidator {
    fun validate(
        deviceState: String?,
        urlState: String?
    ): Boolean = deviceState == urlState
}
