/*
 * Pairs an error's message and code with its target; all nullable, with no defaults.
 */
package com.welravel.myskyauthlibrary.models

data class FieldError(
    val target: String?,
    val message: String?,
    val code: String?
)
