/*
 * Wraps a Throwable, passing it on as this error's cause.
 */
package com.welravel.myskyauthlibrary.models

data class GenericNetworkError(val throwable: Throwable) : Throwable(throwable)
