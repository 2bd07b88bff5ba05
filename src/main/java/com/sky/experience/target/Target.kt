package com.sky.experience.target

import com.sky.experience.core.Callback

/**
 * Responsible for handling target SDK.
 */
interface Target {

    /**
     * Responsible for send display notification.
     *
     * @param mboxNames: List of target locations/mboxes to send a display notification.
     * @param targetParameters: Target parameters for this target call.
     */
    fun locationsDisplayed(mboxNames: List<String>, targetParameters: TargetParameters?)

    /**
     * Responsible for retrieving experience cloud location content
     *
     * @param targetRequestList: List of target request
     * @param targetParameters: Target parameters for this target call.
     */
    fun retrieveLocationContent(
        targetRequestList: List<TargetRequest>,
        targetParameters: TargetParameters?
    )

    /**
     * Optionally set a custom third-party ID.
     *
     * @param id: Third-party ID to set.
     */
    fun setThirdPartyId(id:String?)

    /**
     * Prefetches Target content asynchronously.
     *
     * @param mboxPrefetchList: List of prefetch requests to be made.
     * @param targetParameters: Default parameters sent along with the prefetch requests.
     * @param callback: Callback that receives the prefetch response.
     */
    fun prefetchContent(
        mboxPrefetchList: List<TargetPrefetch>,
        targetParameters: TargetParameters,
        callback: Callback<String?>,
    )

    /**
     * Prefetches Target content asynchronously.
     *
     * @param mboxPrefetchList: List of prefetch requests to be made.
     * @param targetParameters: Default parameters sent along with the prefetch requests.
     * @param callback: Callback that receives the prefetch response.
     */
    fun prefetchContent(
        mboxPrefetchList: List<TargetPrefetch>,
        targetParameters: TargetParameters,
        callback: (String?) -> Unit
    )
}
