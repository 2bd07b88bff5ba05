/*
 * Serializable wrapper holding one marketing cloud visitor identifier string, with no other
 * fields.
 */
package com.welravel.skynamespace.personalization.model

import kotlinx.serialization.Serializable

@Serializable
data class TargetId(
    val marketingCloudVisitorId: String,
    )
