/*
 * Describes a decodable value with a type token, an optional keyword, a default and stored data,
 * and turns these into a compute object.
 */
package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.Decodable
import com.google.gson.reflect.TypeToken

interface ComputedValue<out T> : Decodable {
    val type : TypeToken<@UnsafeVariance T>

    var keyword : Keyword?

    var default : AnyStoredData?

    var data : AnyStoredData

    /**
     * Yields null if the keyword or the data's JSON is null; otherwise the keyword's decoder
     * builds the result from that JSON.
     */
    fun computer() : AnyComputeKeyword? = keyword?.let { keyword ->
        data.jsonElement?.let { json ->
            keyword.from(
                json
            )
        }
    }
}
