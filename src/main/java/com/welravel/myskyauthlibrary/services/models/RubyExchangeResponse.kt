/*
 * Immutable bundle of five strings; the data class supplies value equality, copy and component
 * functions.
 */
package com.welravel.myskyauthlibrary.services.models

data class RubyExchangeResponse(
    val firebaseToken: String,
    val username: String,
    val trackingId: String,
    val thirdPartyToken: String,
    val oAuth: String
)
