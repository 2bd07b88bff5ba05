/*
 * Strategies for GroupedCollection's iterator, read by Gson from lowercase names.
 */
package com.welravel.skynamespace.compute.model

import com.google.gson.annotations.SerializedName

enum class Overflow : Decodable {
    @SerializedName("trimmed")
    TRIMMED,
    @SerializedName("grouped")
    GROUPED,
    @SerializedName("patterned")
    PATTERNED
}
