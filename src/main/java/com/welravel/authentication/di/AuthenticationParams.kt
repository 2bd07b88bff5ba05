/*
 * Holds the endpoint URL, redirect URL and client id used for authentication.
 */
package com.welravel.authentication.di

data class AuthenticationParams(
    val url: String,
    val redirectUrl: String,
    val clientId: String
)
