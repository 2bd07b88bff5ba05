/*
 * Serializable pair of seconds and nanoseconds, both stored as strings.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.type

import java.io.Serializable

data class Expires(
    val nanoseconds: String,
    val seconds: String
) : Serializable
