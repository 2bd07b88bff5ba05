package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.keyword.indentString

/**
 * Lazy message pairing the mapped value with its source item; either may print as "null".
 */
fun mapValue(item: Any?, mappedValue: Any?) = {
    "${indentString(indentLevel)}**** ANY mappedValue is [$mappedValue] for $item"
}
