/*
 * Holds a nullable value of any type with an optional code and message.
 */
package com.welravel.myskyauthlibrary.models

data class Rule(
        val value: Any?,
        val code: String?,
        val message: String?
)
