/*
 * Gson deserializer that builds a TagInfo from a JSON value read as a string.
 */
package com.welravel.skynamespace.session

import com.welravel.skynamespace.tag.TagInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class TagInfoDeserializer : JsonDeserializer<TagInfo> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TagInfo {
        // A null element falls back to an empty string before TagInfo.init.
        return TagInfo.init(json?.asString ?: "")
    }
}
