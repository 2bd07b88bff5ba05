package com.welravel.myskyapp.listeners

// Class description of the receiver, or "null" when there is no receiver.
internal val Any?.javaClass: String
    get() = this?.let { it::class.java.toString() } ?: "null"
