/*
 * Serializable request body reporting a list of notifications for one id.
 */
package com.welravel.skynamespace.personalization.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * Decoding rejects input that lacks client, even though constructing in code falls back to the
 * default.
 */
@Serializable
data class NotificationRequest (
    val id: MboxId,
    @Required val client: String = "exampleclient",
    val aamParameters: MboxAamParameters,
    val notifications: List<MboxNotification>
)
