/*
 * Reads claims out of a JWT string. getPayload takes the second dot-separated segment and decodes
 * it with the supplied Base64Decoder. getBody then parses that text with Gson into Body and
 * Claims. A decoding failure is logged and yields null.
 */
package com.welravel.myskyauthlibrary.services.models

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.nio.charset.Charset

data class JSONWebToken (val token: String,
                         val decoder: Base64Decoder,
                         private val logger: SkyLogger = SkyNoOpLogger) {
    data class Body(val claims: Claims)
    data class Claims(@SerializedName("msa_token") val msaToken: String,
                      @SerializedName("party_id") val partyId: String,
                      @SerializedName("named_user_id") val namedUserId: String)
    fun getPayload() : String? {
        try {
            // For "a.b.c" this picks "b". A token with no dot throws here, and the catch below
            // handles it.
            val payload = token.split(".")[1]
            return String(decoder.decode(payload), Charset.forName("UTF-8"))
        } catch (exception: Exception) {
            logger.e("JSON", "Token could not be decoded", exception)
            return null
        }
    }
    fun getBody() : Body? {
        val payload = getPayload()
        if (payload != null) {
            val gson = Gson()
            // A malformed JSON payload is not caught here, so Gson's exception reaches the caller.
            return gson.fromJson(payload, Body::class.java)
        } else {
            return null
        }
    }
}
