package com.welravel.core.analytics

/**
 * Exception which is used when we expect analytics to be sent but we can see it's not going to and we can't fix it. we send logs to crashlytics
 *
 * **NOTE**
 * This exception should never be thrown, it is used by Crashlytics to identify these unsent analytics instances.
 */
class NoAnalyticsSentException(override val message: String? = "") : Exception(message)
