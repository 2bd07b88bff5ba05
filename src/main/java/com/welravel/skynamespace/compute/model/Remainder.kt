/*
 * Holds a single value, which Gson reads from the name "trimmed".
 */
package com.welravel.skynamespace.compute.model

import com.google.gson.annotations.SerializedName

enum class Remainder : Decodable {
    @SerializedName("trimmed")
    TRIMMED
}
