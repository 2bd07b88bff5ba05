package com.sky.experience.android.core.adapter

import com.adobe.marketing.mobile.MobilePrivacyStatus

/**
 * Converts between a [com.sky.experience.core.MobilePrivacyStatus] and an
 * Adobe Experience Platform [MobilePrivacyStatus].
 */
internal class MobilePrivacyStatusAdapter {

    /**
     * Maps the provided [com.sky.experience.core.MobilePrivacyStatus] to an
     * Adobe Experience Platform [MobilePrivacyStatus].
     *
     * @param mobilePrivacyStatus The [com.sky.experience.core.MobilePrivacyStatus] to be mapped.
     * @return The mapped Adobe Experience Platform [MobilePrivacyStatus].
     */
    fun adapt(mobilePrivacyStatus: com.sky.experience.core.MobilePrivacyStatus) = when (mobilePrivacyStatus) {
        // Each constant maps to the one of the same name, and the exhaustive when makes a new
        // constant fail to compile until it is mapped.
        com.sky.experience.core.MobilePrivacyStatus.OPT_IN -> MobilePrivacyStatus.OPT_IN
        com.sky.experience.core.MobilePrivacyStatus.OPT_OUT -> MobilePrivacyStatus.OPT_OUT
        // UNKNOWN is passed through as UNKNOWN rather than defaulting to opt in or opt out.
        com.sky.experience.core.MobilePrivacyStatus.UNKNOWN -> MobilePrivacyStatus.UNKNOWN
    }
}
