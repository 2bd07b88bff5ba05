/*
 * Serializable parameters: uuid is skipped by serialization, and decoding fails unless the input
 * contains dcsLocationHint, despite its default.
 */
package com.welravel.skynamespace.personalization.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class MboxAamParameters(
    @Transient val uuid: String = "",
    @Required val dcsLocationHint: Int = 6,
)
