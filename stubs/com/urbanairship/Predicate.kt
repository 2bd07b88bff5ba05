// Stand-in for Urban Airship (its SDK is not served): a filter, here of Message Center messages.
package com.urbanairship

fun interface Predicate<T> {
    fun apply(value: T): Boolean
}
