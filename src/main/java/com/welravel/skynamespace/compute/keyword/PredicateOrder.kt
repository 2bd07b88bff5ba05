/*
 * Sort direction for a predicate, decoded from the JSON strings "ascending" and "descending"
 * through Gson serialized names.
 */
package com.welravel.skynamespace.compute.keyword

import com.welravel.skynamespace.compute.model.Decodable
import com.google.gson.annotations.SerializedName

enum class PredicateOrder : Decodable {
    @SerializedName("ascending")
    ASCENDING,

    @SerializedName("descending")
    DESCENDING
}
