package com.zalbetia.digital.mobilesdk

/**
 * Autofill attribute representation which contains the [value] and the [label] of the specific Autofill attribute
 */
data class MDFormAutocompleteAttribute(
    val value: String? = null,
    val label: String? = null
) {
    /**
     * True when at least one of value or label is set; an empty string still counts as set.
     */
    internal fun hasNonNullValues() = value != null || label != null
}
