/*
 * Pairs a nullable code with a nullable message; both must be given to the constructor.
 */
package com.welravel.myskyauthlibrary.models

data class Label(
    val code: String?,
    val message: String?
)
