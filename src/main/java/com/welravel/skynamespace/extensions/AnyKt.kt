package com.welravel.skynamespace.extensions

/** The object's identity hash in hex, to tell instances apart in logs. */
val Any?.identityHashCode: String
    /**
     * Null gives "0", and distinct objects can still share a value.
     */
    @JvmName("identityHashCodeOf") get() = Integer.toHexString(System.identityHashCode(this))

fun Any?.getIdentityHashCode() = identityHashCode

@JvmName("identityHashCodeOfAny")
fun getIdentityHashCode(any: Any?) = any.identityHashCode
