@file:JvmName("UtilExtensionsKt")

package com.welravel.kotlinextensions

/**
 * a try catch block that returns an object or null if an exception is caught
 */
inline fun <T> tryOrNull(tryIt: () -> T?): T? {
    // Catches Exception only, so Errors still propagate; a null from tryIt and a caught failure
    // look the same.
    val result: T? = try {
        tryIt()
    } catch (exception: Exception) {
        null
    }
    return result
}
