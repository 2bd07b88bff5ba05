/*
 * Forwards each Core call to the static Adobe MobileCore API and keeps no state of its own; only
 * the privacy status is translated first, through the injected MobilePrivacyStatusAdapter, while
 * actions and states pass their names and context maps unchanged.
 */
package com.sky.experience.android.core

import com.sky.experience.android.core.adapter.MobilePrivacyStatusAdapter
import com.sky.experience.core.Core
import com.sky.experience.core.MobilePrivacyStatus

/**
 * Android implementation of [Core].
 */
internal class MobileCore(
    private val mobilePrivacyStatusAdapter: MobilePrivacyStatusAdapter = MobilePrivacyStatusAdapter()
) : Core {

    override fun setPrivacyStatus(privacyStatus: MobilePrivacyStatus) {
        // Fully qualified because this class shares the simple name MobileCore with the Adobe
        // class.
        com.adobe.marketing.mobile.MobileCore.setPrivacyStatus(
            mobilePrivacyStatusAdapter.adapt(privacyStatus)
        )
    }

    override fun trackAction(action: String, contextData: Map<String, String>) {
        com.adobe.marketing.mobile.MobileCore.trackAction(action, contextData)
    }

    override fun trackState(state: String, contextData: Map<String, String>) {
        com.adobe.marketing.mobile.MobileCore.trackState(state, contextData)
    }
}
