package com.welravel.core.webview.pubSub

/**
 * The message is required and never null.
 */
class FailedToParsePubSubEventException(override val message: String) : Exception(message)
