/*
 * Records the arguments of the lambda prefetch call, the location content call and the third-party
 * id in public properties for tests to read. Answers requested mboxes from the content map.
 */
package com.welravel.skynamespace.mock.personalization

import com.sky.experience.core.Callback
import com.sky.experience.target.Target
import com.sky.experience.target.TargetParameters
import com.sky.experience.target.TargetPrefetch
import com.sky.experience.target.TargetRequest

class MockTarget: Target {
    var currentThirdPartyId: String? = null
    var prefetchContent: Pair<List<TargetPrefetch>, TargetParameters>? = null
    var retrieveLocationContent: Pair<List<TargetRequest>, TargetParameters?>? = null

    override fun prefetchContent(
        mboxPrefetchList: MutableList<TargetPrefetch>,
        targetParameters: TargetParameters,
        callback: Callback<String?>
    ) {
    }

    override fun prefetchContent(
        mboxPrefetchList: MutableList<TargetPrefetch>,
        targetParameters: TargetParameters,
        callback: (error: String?) -> Unit
    ) {
        // Overwritten on each call, so only the latest prefetch list and parameters are kept.
        this.prefetchContent = mboxPrefetchList to targetParameters

        // Reports success at once, on the calling thread.
        callback(null)
    }

    // Content returned to each requested mbox, keyed by mbox name.
    val content: MutableMap<String, String> = mutableMapOf()

    override fun retrieveLocationContent(
        targetRequestList: MutableList<TargetRequest>,
        targetParameters: TargetParameters?
    ) {
        this.retrieveLocationContent = targetRequestList to targetParameters

        // Each request's callback runs synchronously in list order; an mbox name with no entry in
        // content receives null.
        targetRequestList.forEach { it.contentCallback(content[it.mboxName]) }
    }

    override fun locationsDisplayed(mboxNames: MutableList<String>, targetParameters: TargetParameters?) {
    }

    override fun setThirdPartyId(id: String?) {
        this.currentThirdPartyId = id
    }
}
