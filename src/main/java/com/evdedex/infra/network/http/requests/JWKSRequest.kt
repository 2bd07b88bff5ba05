/*
 * Fetches a JSON Web Key Set from the given domain and reports the outcome through the callback,
 * timing the fetch with a telemetry span. A failed load cancels the span and calls onError. A
 * non-empty set ends the span and returns the first key with its ID. An empty or missing set
 * cancels the span and calls onSuccess with null.
 */
package com.evdedex.infra.network.http.requests

import com.evdedex.infra.Command
import com.evdedex.infra.ICallback
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.model.JWKInfo
import com.evdedex.infra.otel.LPTelemetryAttributeKey
import com.evdedex.infra.otel.LPTelemetryManager
import com.evdedex.infra.otel.LPTraceSpan
import com.evdedex.infra.otel.LPTraceType
import com.evdedex.infra.otel.models.OtlpAttribute
import com.evdedex.infra.otel.models.OtlpValueData
import com.nimbusds.jose.jwk.JWKSet
import java.net.URL

class JWKSRequest(val domain: String, val callback: ICallback<JWKInfo?, Exception?>) : Command {
    override fun execute() {
        // The domain fills the single %s, so it must be a bare host (optionally with port),
        // without a scheme or path.
        val url = String.format(LP_JWKS_URL, domain)
        val attributes = arrayListOf(
            OtlpAttribute(LPTelemetryAttributeKey.URL_FULL.value, OtlpValueData.StringValue(url)),
            OtlpAttribute(LPTelemetryAttributeKey.METHOD.value, OtlpValueData.StringValue("GET"))
        )
        // The span can be null, for example when tracing is off, so every span call below uses ?.
        // calls.
        val traceSpan = LPTelemetryManager.begin(LPTraceType.GET_JWKS_KEY_REQ, attributes)
        var jwkSet: JWKSet? = null
        try {
            // Timeouts are in milliseconds and the size limit is in bytes, so an oversized or slow
            // response throws and takes the onError path.
            jwkSet = JWKSet.load(URL(url), connectTimeout, readTimeout, sizeLimit)
        } catch (ex: Exception) {
            LPLog.d(TAG, "Failed to load jwkSet from: $url")
            traceSpan?.cancel()
            callback.onError(ex)
            return
        }
        // A load failure returns early, so this else branch only runs for a missing or empty set.
        if (jwkSet != null && jwkSet.size() > 0) {
            // Only the first key is used; the lookup by its ID below returns the first key in the
            // set carrying that ID.
            val key = jwkSet.keys[0]
            val keyID = key.keyID
            val rsaKey = jwkSet.getKeyByKeyId(keyID)
            traceSpan?.end()
            callback.onSuccess(JWKInfo(rsaKey, keyID))
        } else {
            LPLog.d(TAG, "jwkSet is blank")
            traceSpan?.cancel()
            callback.onSuccess(null)
        }
    }

    companion object {
        private const val TAG = "JWKSRequest"
        private const val LP_JWKS_URL = "https://%s/well-known/jwks"

        private const val connectTimeout = 30000 // = 30 seconds

        private const val readTimeout = 30000 // = 30 seconds

        private const val sizeLimit = 300000
    }
}
