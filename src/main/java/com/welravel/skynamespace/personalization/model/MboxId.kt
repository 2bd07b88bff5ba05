/*
 * Serializable ids: marketingCloudVisitorId and thirdPartyId are required when decoding, while
 * tntId may be omitted or null.
 */
package com.welravel.skynamespace.personalization.model

import kotlinx.serialization.Serializable

@Serializable
data class MboxId(
    val marketingCloudVisitorId: String,
    val thirdPartyId: String,
    val tntId: String? = null,
)
