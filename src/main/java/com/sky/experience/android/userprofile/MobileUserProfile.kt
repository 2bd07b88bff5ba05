package com.sky.experience.android.userprofile

import com.sky.experience.userprofile.UserProfile

/**
 * Responsible for handling UserProfile by delegating through to the Adobe UserProfile.
 */
class MobileUserProfile: UserProfile {

    override fun updateUserAttributes(attributes: Map<String, Any>) {
        // Fully qualified because this class's own interface is also named UserProfile, which
        // would shadow the Adobe one.
        com.adobe.marketing.mobile.UserProfile.updateUserAttributes(attributes)
    }
}
