// Stand-in for Urban Airship (its SDK is not served): hears the deep link of an opened push.
package com.urbanairship.actions

interface DeepLinkListener {
    /** True when the app handled the link; else it is opened as a view intent in this app. */
    fun onDeepLink(deepLink: String): Boolean
}
