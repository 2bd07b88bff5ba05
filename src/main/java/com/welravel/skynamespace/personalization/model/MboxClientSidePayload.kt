/*
 * Serializable pair of required strings; decoding fails if pe or tnta is missing.
 */
package com.welravel.skynamespace.personalization.model

import kotlinx.serialization.Serializable

@Serializable
data class MboxClientSidePayload(
    val pe: String,
    val tnta: String
)
