/*
 * Immutable single-string value; the data class supplies value equality, copy and destructuring.
 */
package com.welravel.myskyauthlibrary.services.models

data class WelcomeMailResult(
    val email: String
)
