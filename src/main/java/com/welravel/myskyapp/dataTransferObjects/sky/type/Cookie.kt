/*
 * Cookie record in which every field except value has a default, so callers must always pass
 * value.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.type

import java.io.Serializable

/**
 * Java serialization succeeds only if the runtime object held in value is itself Serializable.
 */
data class Cookie(
    val comment: String = "",
    val commentUrl: String = "",
    val discard: Boolean = false,
    val domain: String = "",
    val expires: Expires? = null,
    val maximumAge: Int? = null,
    val name: String = "",
    val originUrl: String = "",
    val path: String = "",
    val port: String = "",
    val secure: Boolean = false,
    val value: Any,
    val version: Int? = null
) : Serializable
