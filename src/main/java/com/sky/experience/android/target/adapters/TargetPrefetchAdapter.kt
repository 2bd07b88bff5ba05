/*
 * Converts one app prefetch into Adobe's TargetPrefetch, keeping the mbox name and adapting its
 * parameters, which may become null.
 */
package com.sky.experience.android.target.adapters

import com.adobe.marketing.mobile.TargetPrefetch

internal class TargetPrefetchAdapter(
    private val targetParametersAdapter: TargetParametersAdapter = TargetParametersAdapter()
) {
    fun adapt(prefetch: com.sky.experience.target.TargetPrefetch): TargetPrefetch {
        return TargetPrefetch(prefetch.mboxName, targetParametersAdapter.adapt(prefetch.targetParameters))
    }
}
