/*
 * Models one mbox response for kotlinx.serialization; decoding fails if the mbox key is missing,
 * though it may be null.
 */
package com.welravel.skynamespace.personalization.model

import kotlinx.serialization.Serializable

/**
 * A missing eventTokens becomes an empty list, but an explicit null still decodes as null.
 */
@Serializable
data class MboxResponse(
    val mbox: String?,
    val content: String? = null,
    val responseTokens: MboxResponseTokens? = null,
    val clientSideAnalyticsLoggingPayload: MboxClientSidePayload? = null,
    val eventTokens: List<String>? = emptyList()
)
