/*
 * Read-only pair of nullable code and message strings, both required.
 */
package com.welravel.myskyauthlibrary.models

data class ActionTitle(
    val code: String?,
    val message: String?
)
