/*
 * Gson writes an AnyStoredData as its inner value alone and emits JSON null when there is no
 * serialization context.
 */
package com.welravel.skynamespace.compute.model

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class AnyStoredDataSerializer : JsonSerializer<AnyStoredData> {
    override fun serialize(src: AnyStoredData?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return context?.serialize(src?.value) ?: JsonNull.INSTANCE
    }
}
