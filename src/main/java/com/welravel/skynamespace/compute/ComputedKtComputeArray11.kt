package com.welravel.skynamespace.compute

/**
 * Lazy message; a null mapped value appears as "[null]".
 */
fun mapValue(mappedValue: Any?) = {
    "**** Mapped to [$mappedValue]"
}
