/*
 * Immutable wrapper holding a single value of type T that may be null.
 */
package com.welravel.skynamespace.db.binding.model

data class NullableValue<out T>(val value: T?)
