package com.welravel.myskyauthlibrary.services.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Token-exchange response: firebase_token and third_party_token map through Jackson names and are
 * required, while oauth, meSSO and profile may be absent.
 */
data class AuthResult(val oauth: String? = null,
                      val meSSO: String? = null,
                      @JsonProperty("firebase_token") val firebaseToken: String,
                      @JsonProperty("third_party_token") val thirdPartyToken: String,
                      val profile: Profile? = null)
