/*
 * Gson deserializer that turns a JSON object into a map from parsed TagInfo keys to string values.
 * Null or non-object input yields an empty map.
 */
package com.welravel.skynamespace.session

import com.welravel.skynamespace.tag.TagInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class IndicesDeserializer : JsonDeserializer<Map<TagInfo, String>> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Map<TagInfo, String> {

        if (json != null && json.isJsonObject) {
            return json.asJsonObject.run {
                entrySet()
                .map {
                    // A value that Gson cannot read as a string makes asString throw, which fails
                    // the whole call. When two keys parse to equal TagInfo, toMap keeps the later
                    // entry.
                    TagInfo.init(it.key) to it.value.asString
                }
                .toMap()
            }
        }

        return emptyMap()
    }
}
