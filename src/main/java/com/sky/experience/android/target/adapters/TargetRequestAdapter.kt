/*
 * Converts one app TargetRequest into Adobe's TargetRequest, carrying the mbox name and default
 * content across and adapting the parameters.
 */
package com.sky.experience.android.target.adapters

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.TargetRequest

internal class TargetRequestAdapter(
    private val targetParametersAdapter: TargetParametersAdapter = TargetParametersAdapter()
) {
    fun adapt(request: com.sky.experience.target.TargetRequest): TargetRequest {
        val contentCallback = request.contentCallback
        // A missing content callback is passed as null; otherwise each Adobe result is forwarded
        // to it unchanged.
        return TargetRequest(
            request.mboxName,
            targetParametersAdapter.adapt(request.targetParameters),
            request.defaultContent,
            contentCallback?.let { callback -> AdobeCallback { callback.invoke(it) } }
        )
    }
}
