package com.welravel.skynamespace.personalization.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class for tokens for a API response
 *
 * @param activityId - id for a activity
 * @param experienceId - id for a experience
 * @param experienceName - name for a experience
 * @param optionName - name for a option
 * @param activityName - name for a activity
 * @param optionId - id for a option
 */
@Serializable
data class MboxResponseTokens(
    @SerialName("activity.id") val activityId: String? = null,
    @SerialName("experience.id") val experienceId: String? = null,
    @SerialName("experience.name") val experienceName: String? = null,
    @SerialName("option.name") val optionName: String? = null,
    @SerialName("activity.name") val activityName: String? = null,
    @SerialName("option.id") val optionId: String? = null
)
