package com.welravel.myskyauthlibrary.models

/**
 * Error code and message, both optional.
 */
data class SirenFormError(
    val code: String? = null,
    val message: String? = null
)
