/*
 * Shared auth settings: header and query-parameter names, a user-agent template, and mutable
 * captcha and user-agent values filled in at runtime.
 */
package com.welravel.myskyauthlibrary

object MySkyAuthConfig {

    private const val USER_AGENT_TEMPLATE = "MySkyApp/Android/%s/%s/%s"
    const val MESSO_RUBY_EXCHANGE_HEADER: String = "SKYCESAMESSO01"
    const val REDIRECT_URI_QUERY_PARAM: String = "redirect_uri"
    const val CODE_QUERY_PARAM: String = "code"

    /**
     * Fills the template in order. For example, 7.6.0, Google_Nexus5 and 5.1 give
     * MySkyApp/Android/7.6.0/Google_Nexus5/5.1.
     */
    fun generateUserAgentString(userAgentDetails: UserAgentDetails): String =
        USER_AGENT_TEMPLATE.format(
            userAgentDetails.appVersionNumber,
            userAgentDetails.deviceName,
            userAgentDetails.androidOSVersion
        )

    var captchaValue: String? = null
    var userAgent: String? = null
    val debug = true
}
