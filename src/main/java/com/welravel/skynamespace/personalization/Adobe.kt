package com.welravel.skynamespace.personalization

/**
 * The Adobe Mobile services the personalization and analytics code calls (visitor and Target ids,
 * tracked actions and states); core's AdobeAnalytics implements it over the Adobe Mobile library.
 */
interface Adobe {
    val appVersion: String
    val userAgent: String
    var advertisingIdentifier: String
    val marketingCloudId: String
    var trackingId: String?
    val targetSessionId: String

    fun collectLifecycleData()
    fun setDebugLogging(flag: Boolean)
    /**
     * Identifiers map a type name to an id, with one authentication state for all of them.
     */
    fun sync(identifiers: Map<String, String>, authenticationState: AdobeAuthenticationState)
    fun targetSetThirdPartyID(id: String?)
    /**
     * The action or state name and the data may be null; data values are strings only.
     */
    fun trackAction(action: String?, data: Map<String, String>?)
    fun trackState(state: String?, data: Map<String, String>?)
    fun setAdvertisingIdentifier()
}
