package com.welravel.core.webview.pubSub

class FailedToParsePubSubEventException(message: String) : Exception(message)
