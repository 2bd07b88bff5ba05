package com.welravel.skynamespace.compute.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A list that compute results decode to; Gson reads it from a JSON array, item by item as T.
 */
@JsonAdapter(DecodableList.Adapter::class)
class DecodableList<T>(list: List<*>) : Decodable {

    /**
     * The cast is unchecked, so a wrong T fails only where an item is read, not here.
     */
    @Suppress("UNCHECKED_CAST")
    val value: List<T> = list as List<T>

    override fun equals(other: Any?): Boolean = other is DecodableList<*> && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "DecodableList $value"

    class Adapter : JsonDeserializer<DecodableList<*>>, JsonSerializer<DecodableList<*>> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DecodableList<*> {
            // Without a type argument, items decode as Any, meaning Gson's maps, lists, strings,
            // doubles and booleans.
            val itemType = (typeOfT as? ParameterizedType)?.actualTypeArguments?.first() ?: Any::class.java
            // AnyStoredData items keep their raw JSON element instead of being decoded by Gson.
            val isData = TypeToken.get(itemType).rawType == AnyStoredData::class.java
            // A single value reads as a list of one
            val items = if (json.isJsonArray) json.asJsonArray.toList() else listOf(json)
            return DecodableList<Any?>(items.map {
                if (isData) AnyStoredData(it) else context.deserialize<Any?>(it, itemType)
            })
        }

        override fun serialize(src: DecodableList<*>, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
            context.serialize(src.value)
    }
}
