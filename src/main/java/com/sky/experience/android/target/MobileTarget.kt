/*
 * Implements the app's Target interface by forwarding each call to the Adobe Mobile SDK's static
 * Target API. App-side requests, prefetches and parameters are first converted to Adobe types by
 * the adapters passed to the constructor, whose defaults can be replaced there. The class holds no
 * state, so calls need no particular order.
 */
package com.sky.experience.android.target

import com.adobe.marketing.mobile.AdobeCallback
import com.sky.experience.android.target.adapters.TargetParametersAdapter
import com.sky.experience.android.target.adapters.TargetPrefetchesAdapter
import com.sky.experience.android.target.adapters.TargetRequestsAdapter
import com.sky.experience.core.Callback
import com.sky.experience.target.Target
import com.sky.experience.target.TargetParameters
import com.sky.experience.target.TargetPrefetch
import com.sky.experience.target.TargetRequest

/**
 * The Adobe implementation of the [Target] interface
 */
internal class MobileTarget(
    private val parametersAdapter: TargetParametersAdapter = TargetParametersAdapter(),
    private val prefetchesAdapter: TargetPrefetchesAdapter = TargetPrefetchesAdapter(),
    private val requestsAdapter: TargetRequestsAdapter = TargetRequestsAdapter()
) : Target {
    override fun setThirdPartyId(id: String?) {
        com.adobe.marketing.mobile.Target.setThirdPartyId(id)
    }

    override fun retrieveLocationContent(
        targetRequestList: List<TargetRequest>,
        targetParameters: TargetParameters?
    ) {
        // Null parameters stay null and skip the adapter; the request list is converted element by
        // element, keeping its order.
        com.adobe.marketing.mobile.Target.retrieveLocationContent(
            requestsAdapter.adapt(targetRequestList),
            targetParameters?.let { parametersAdapter.adapt(it) })
    }

    override fun locationsDisplayed(mboxNames: List<String>, targetParameters: TargetParameters?) {
        // Mbox names pass through unchanged; only the optional parameters are converted.
        com.adobe.marketing.mobile.Target.locationsDisplayed(
            mboxNames,
            targetParameters?.let { parametersAdapter.adapt(it) })
    }

    override fun prefetchContent(
        mboxPrefetchList: List<TargetPrefetch>,
        targetParameters: TargetParameters,
        callback: Callback<String?>
    ) {
        // Wraps the app's Callback in a lambda and delegates to the lambda overload, so the Adobe
        // call lives in one place.
        prefetchContent(mboxPrefetchList, targetParameters) { callback.call(it) }
    }

    override fun prefetchContent(
        mboxPrefetchList: List<TargetPrefetch>,
        targetParameters: TargetParameters,
        callback: (String?) -> Unit
    ) {
        // Parameters here are non-null, so the adapter returns a built object; Adobe's result
        // string, which may be null, reaches the caller's lambda unchanged.
        com.adobe.marketing.mobile.Target.prefetchContent(
            prefetchesAdapter.adapt(mboxPrefetchList),
            parametersAdapter.adapt(targetParameters),
            AdobeCallback { callback.invoke(it) }
        )
    }
}
