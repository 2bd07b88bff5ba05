/*
 * Serializable prefetch reply carrying request, client and host fields plus a list of mbox
 * responses.
 */
package com.welravel.skynamespace.personalization.model

import kotlinx.serialization.Serializable

@Serializable
data class PrefetchResponse(
    val requestId: String,
    val client: String,
    val id: MboxId,
    val edgeHost: String,
    val contentAsJson: Boolean,
    val prefetchResponses: List<MboxResponse>,
)
