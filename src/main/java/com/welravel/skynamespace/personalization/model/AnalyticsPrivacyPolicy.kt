package com.welravel.skynamespace.personalization.model

/**
 * The effective Analytics Privacy Policy, if any, for [sky.ux.type.analytics.privacy.policy.exclude] or
 * [sky.ux.type.analytics.privacy.policy.obfuscate] and the associated behaviours for handling that
 * information.
 */
enum class AnalyticsPrivacyPolicy {
    /**
     * Default behaviour of applying data when appropriate.
     */
    INCLUDE,

    /**
     * When the containing data is regarded as [sky.ux.type.analytics.privacy.policy.exclude]d.
     */
    EXCLUDE,

    /**
     * When the containing data is regarded as [sky.ux.type.analytics.privacy.policy.obfuscate]d
     * and the containing data needs to be redacted.
     */
    OBFUSCATE
}
