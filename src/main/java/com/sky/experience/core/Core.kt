package com.sky.experience.core

/**
 * Responsible for experience core SDK.
 */
interface Core {

    /**
     * Responsible for tracking specific action within app.
     *
     * @param action: The action you want to track.
     * @param contextData: An option to add additional data to the track.
     */
    fun trackAction(action: String, contextData: Map<String, String>)

    /**
     * Responsible for tracking a specific state within app.
     *
     * @param state: The state you want to track.
     * @param contextData: An option to add additional data to the track.
     */
    fun trackState(state: String, contextData: Map<String, String>)

    /**
     * Responsible for setting the privacy status
     *
     * @param privacyStatus: new privacy status of user
     */
    fun setPrivacyStatus(privacyStatus: MobilePrivacyStatus)
}
