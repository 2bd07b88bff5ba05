/*
 * Requests the CSDS map for a brand from a domain picked by the brand ID's prefix, stores it
 * through AccountsController and reports the outcome on the inherited mCallback. A successful
 * response counts as task success only if storing it changed no value; a changed map is reported
 * as a CSDS task error. Request failures become INVALID_CERTIFICATE for SSLPeerUnverifiedException
 * and CSDS for anything else.
 */
package com.evdedex.messaging.commands.tasks

import android.content.Context
import com.evdedex.infra.ICallback
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.messaging.R
import com.evdedex.infra.network.http.requests.CSDSRequest
import com.evdedex.messaging.LpError
import com.evdedex.messaging.TaskType
import com.evdedex.messaging.controller.AccountsController
import com.evdedex.messaging.model.AmsConnectionAnalytics
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * CSDS task
 */
internal class CsdsTask(context: Context, private val mAccountsController: AccountsController, brandId: String) : BaseAmsAccountConnectionTask() {
    /**
     * Assigned once in init from the brand ID prefix and used as the host for the CSDS request.
     */
    private var csdsDomain: String

    /**
     * Execute method responsible for set the CSDS.
     */
    override fun execute() {
        LPLog.d(TAG, "Running CSDS task...")
        AmsConnectionAnalytics.csdsTaskStart()
        // Pinning keys come from the accounts controller for this brand and may be null.
        val certificatePinningKeys: List<String>? = mAccountsController.getCertificatePinningKeys(mBrandId)
        val request = CSDSRequest(csdsDomain, mBrandId, certificatePinningKeys, object : ICallback<HashMap<String, String>, Exception> {
            override fun onSuccess(csdsUrls:HashMap<String, String>) {
                // setCSDSMap returns true when a stored value changed, and that case is reported
                // as an error instead of success.
                if (mAccountsController.setCSDSMap(mBrandId, csdsUrls)) {
                    LPLog.d(TAG, "onSuccess: One of the CSDS values had changed. Return error")
                    AmsConnectionAnalytics.csdsTaskEnd()
                    mCallback.onTaskError(TaskType.CSDS, LpError.CSDS, Exception("New CSDS values were set."))
                } else {
                    AmsConnectionAnalytics.csdsTaskEnd()
                    mCallback.onTaskSuccess()
                }
            }

            override fun onError(e: Exception) {
                // The early return keeps a certificate failure from also being reported as a
                // generic CSDS error.
                if (e is SSLPeerUnverifiedException) {
                    mCallback.onTaskError(TaskType.INVALID_CERTIFICATE, LpError.INVALID_CERTIFICATE, e)
                    return
                }
                mCallback.onTaskError(TaskType.CSDS, LpError.CSDS, e)
            }
        })
        request.execute()
    }

    init {
        mBrandId = brandId
        // The prefix check is case-sensitive: a brand ID such as "qa123" or "le9" selects
        // csds_qa_url, while "123" or "QA123" selects csds_url.
        csdsDomain = if (brandId.startsWith("qa") || brandId.startsWith("le")) {
            context.resources.getString(R.string.csds_qa_url)
        } else {
            context.resources.getString(R.string.csds_url)
        }
    }

    override val name: String
        get() = TAG

    companion object {
        /**
         * TAG - the tag string for the log
         */
        private const val TAG = "CsdsTask"
    }
}
