package com.welravel.skynamespace.db.binding.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/** Reads a string from a JSON primitive or from the [STRING_VALUE_MEMBER_NAME] member of an object.
 * Empty objects and objects holding "anyStoredError" give null; any other object is rejected.
 * */
class NamespaceStringDeserializer: JsonDeserializer<String> {
    /**
     * Null JSON and JSON null arrays give null rather than an error.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): String? {
        var result:String? = null
        if (json != null) {
            if (json.isJsonPrimitive) {
                result = json.asJsonPrimitive.asString
            } else if (json.isJsonObject) {
                json.asJsonObject.run {
                    if (has(STRING_VALUE_MEMBER_NAME)) {
                        result = get(STRING_VALUE_MEMBER_NAME).asString
                    } else if (!(size() ==0 || has("anyStoredError"))) {
                        throw IllegalStateException("JSON object has properties when trying to deserialize to String [${json}]")
                    }
                }
            }
        }
        return result
    }
}
