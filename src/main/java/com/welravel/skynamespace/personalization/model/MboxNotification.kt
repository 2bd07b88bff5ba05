/*
 * Serializable record holding an mbox name, its event tokens and a Long timestamp.
 */
package com.welravel.skynamespace.personalization.model

import kotlinx.serialization.Serializable

@Serializable
data class MboxNotification(
    val mbox: String,
    val eventTokens: List<String>,
    val timestamp: Long
)
