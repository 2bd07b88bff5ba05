package com.sky.experience.userprofile

/**
 * Responsible for handling user profile SDK.
 */
interface UserProfile {

    /**
     * Responsible for updating the attributes of the user profile.
     *
     * @param attributes: Attributes to set on the profile.
     */
    fun updateUserAttributes(attributes: Map<String, Any>)
}
