/*
 * Pairs a nullable value of any type with optional display text and code.
 */
package com.welravel.myskyauthlibrary.models

data class Option (
        val value: Any?,
        val text: String?,
        val code: String?
)
