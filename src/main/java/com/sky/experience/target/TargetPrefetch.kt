package com.sky.experience.target

/**
 * Responsible for the capturing the mboxName and target params for target prefetch.
 *
 * @param mboxName: mboxName for full name of location data requested.
 * @param targetParameters: Parameters that would be profile parameters for target.
 */
class TargetPrefetch(
    val mboxName: String,
    val targetParameters: TargetParameters? = null
)
