/*
 * Builds PKCE parameters through a two-step network chain: a CSDS lookup resolves the brand's
 * "idp" service host, then a JWKS request against that host fetches key info, which PKCEUtils
 * turns into the params. Nothing runs until execute() is called. Each step starts the next only
 * from its own success callback, and every branch ends by calling the PKCE callback. Failures are
 * tagged by stage: CSDS_DOMAIN for host resolution, LP_JWKS for fetching keys, and GENERATE_JWE
 * for building the params.
 */
package com.evdedex.messaging.network.http

import android.content.Context
import com.evdedex.infra.Command
import com.evdedex.infra.ICallback
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.callbacks.PKCEParamsCallBack
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.messaging.R
import com.evdedex.infra.model.JWKInfo
import com.evdedex.infra.model.errors.PkceGenerateError
import com.evdedex.infra.model.types.PkceGenerateFailureReason
import com.evdedex.infra.network.http.requests.CSDSRequest
import com.evdedex.infra.network.http.requests.JWKSRequest
import com.evdedex.infra.utils.PKCEUtils

class GeneratePKCEParamsRequest(
    val context: Context,
    val brandId: String,
    val lpAuthenticationParams: LPAuthenticationParams?,
    val callback: PKCEParamsCallBack,
) : Command {

    companion object {
        private val TAG: String = GeneratePKCEParamsRequest::class.java.simpleName
        /**
         * The key looked up in the CSDS response map; its value becomes the host for the JWKS
         * request.
         */
        private const val LP_IDP_SERVICE_NAME: String = "idp"
    }

    // CSDS domain from resources; brands starting with "qa" or "le" use the QA url
    private var csdsDomain: String = if (brandId.startsWith("qa") || brandId.startsWith("le"))
        context.resources.getString(R.string.csds_qa_url)
    else
        context.resources.getString(R.string.csds_url)

    /**
     * The only entry point, and the result comes back only through callback, never as a return
     * value.
     */
    override fun execute() {
        getCsdsHost()
    }

    private fun getCsdsHost() {
        // Pinning keys come from the optional auth params, so a null lpAuthenticationParams sends
        // null keys to CSDSRequest.
        CSDSRequest(
            csdsDomain,
            brandId,
            LP_IDP_SERVICE_NAME,
            lpAuthenticationParams?.certificatePinningKeys,
            object : ICallback<HashMap<String, String>, Exception> {
                override fun onSuccess(csdsHosts: HashMap<String, String>?) {
                    // A null map and an empty map both take the else branch and fail with
                    // CSDS_DOMAIN.
                    if (!csdsHosts.isNullOrEmpty()) {
                        LPLog.i(TAG, csdsHosts.toString())
                        // A non-empty map that lacks the "idp" key fails with CSDS_DOMAIN.
                        csdsHosts[LP_IDP_SERVICE_NAME]?.let { idpDomain ->
                            getJwks(idpDomain)
                        } ?: callback.onPKCEGenerateFailed(
                            PkceGenerateError(
                                PkceGenerateFailureReason.CSDS_DOMAIN,
                                Exception("Failed to get idp domain")
                            )
                        )
                    } else {
                        LPLog.e(TAG, ErrorCode.ERR_0000016C, "CSDSRequest: Received empty CSDS domain map")
                        callback.onPKCEGenerateFailed(
                            PkceGenerateError(
                                PkceGenerateFailureReason.CSDS_DOMAIN,
                                Exception("Failed to get CSDS domain")
                            )
                        )
                    }
                }

                // Transport errors keep the original exception but share the CSDS_DOMAIN reason
                // with the empty-map case, so the reason alone cannot tell them apart.
                override fun onError(exception: Exception) {
                    LPLog.e(TAG, ErrorCode.ERR_0000016C, "CSDSRequest onError: ", exception)
                    callback.onPKCEGenerateFailed(
                        PkceGenerateError(PkceGenerateFailureReason.CSDS_DOMAIN, exception)
                    )
                }
            }).execute()
    }

    private fun getJwks(idpDomain: String) {
        JWKSRequest(
            idpDomain,
            object : ICallback<JWKInfo, Exception> {
                override fun onSuccess(jwkInfo: JWKInfo?) {
                    // A null JWKInfo is reported as LP_JWKS, the same reason as a failed request,
                    // not as a generation failure.
                    jwkInfo?.let { info ->
                        try {
                            // The try also wraps onPKCEGenerateSuccess, so an exception thrown
                            // from inside that callback is sent back through onPKCEGenerateFailed
                            // as GENERATE_JWE.
                            val pkceParams = PKCEUtils.generatePKCEParams(
                                info.kId,
                                info.jwk
                            )
                            callback.onPKCEGenerateSuccess(pkceParams)
                        } catch (e: Exception) {
                            callback.onPKCEGenerateFailed(
                                PkceGenerateError(
                                    PkceGenerateFailureReason.GENERATE_JWE, e
                                )
                            )
                        }
                    } ?: run {
                        callback.onPKCEGenerateFailed(
                            PkceGenerateError(
                                PkceGenerateFailureReason.LP_JWKS,
                                Exception("Failed to get JWK - null value")
                            )
                        )
                    }
                }

                // Logged with the same error code as the CSDS failures, so only the message text
                // shows which step failed.
                override fun onError(exception: Exception) {
                    LPLog.e(TAG, ErrorCode.ERR_0000016C, "JWKSRequest onError: ", exception)
                    callback.onPKCEGenerateFailed(
                        PkceGenerateError(PkceGenerateFailureReason.LP_JWKS, exception)
                    )
                }
            }
        ).execute()
    }
}
