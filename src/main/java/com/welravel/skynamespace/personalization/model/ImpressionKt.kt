/*
 * True unless the receiver is marked as excluded from session event context.
 */
package com.welravel.skynamespace.personalization.model

fun Any.isIncluded() = this !is AnalyticsExcludedFromSessionEventContext
