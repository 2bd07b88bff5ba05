package com.welravel.skynamespace.personalization.model

/**
 * When implemented in or on a type will indicate types whose instances
 * should not be included in a session's event context variables.
 */
interface AnalyticsExcludedFromSessionEventContext
