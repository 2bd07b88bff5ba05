/*
 * Holds an HTTP status code and message, defaulting to zero and empty.
 */
package com.welravel.myskyauthlibrary.models

data class APIError(
    val statusCode: Int = 0,
    val message: String = ""
) : com.welravel.myskyauthlibrary.models.RetrofitError
