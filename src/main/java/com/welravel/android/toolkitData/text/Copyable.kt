/*
 * Marks text as copyable, with an optional value; disabled and null by default.
 */
package com.welravel.android.toolkitData.text

data class Copyable(
    val isEnabled: Boolean = false,
    val value: String? = null
)
