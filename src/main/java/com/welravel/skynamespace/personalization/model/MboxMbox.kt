/*
 * Serializable mbox entry: an index, a nullable name, and parameters whose values of any type are
 * encoded with AnySerializer.
 */
package com.welravel.skynamespace.personalization.model

import kotlinx.serialization.Serializable

@Serializable
data class MboxMbox(
    val indexId: Int,
    val mbox: String?,
    val parameters: Map<String, @Serializable(with = AnySerializer::class) Any?>
)
