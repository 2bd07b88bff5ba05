/*
 * Serializable request body asking to prefetch a list of mbox entries for one id.
 */
package com.welravel.skynamespace.personalization.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class PrefetchRequest (
    @Required val client: String = "exampleclient",
    @Required val contentAsJson: Boolean = false,
    val id: MboxId,
    val aamParameters: MboxAamParameters,
    val prefetch: List<MboxMbox>
)
