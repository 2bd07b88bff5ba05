package com.sky.experience.target

/**
 * Responsible for the capturing the mboxName and target params for a target location request.
 *
 * @param mboxName: mboxName for full name of location data requested.
 * @param targetParameters: Parameters that would be profile parameters for target.
 * @param defaultContent: Content used when no location content is returned.
 * @param contentCallback: Callback that receives the location content.
 */
data class TargetRequest(
    val mboxName: String,
    val targetParameters: TargetParameters,
    val defaultContent: String,
    val contentCallback: (String) -> Unit
)
