/*
 * Decodes an Each keyword from a JSON object with a required "in" scope tag. An optional "field"
 * names a tag and may list key/value ids under "at". Tag strings go through TagInfo.init.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.Each
import com.welravel.skynamespace.tag.TagInfo
import com.google.gson.JsonElement

object EachDecoder : Decoder<Each> {

    /**
     * Each id must be an object with string "key" and "value" members; the key becomes a TagInfo.
     */
    private fun getId(element: JsonElement): Each.Field.Id {
        if (!element.isJsonObject) {
            throw IllegalArgumentException("JSON [$element] is not a valid Field.Id")
        }

        val json = element.asJsonObject

        val key = json["key"].asString
        val value = json["value"].asString

        return Each.Field.Id(
            TagInfo.init(key), value
        )
    }

    override fun from(element: JsonElement): Each {
        if (!element.isJsonObject) {
            error("JSON for Each is not valid [$element]")
        }

        val json = element.asJsonObject

        // A "field" or "at" of the wrong JSON kind becomes null rather than an error, but a
        // present field object must carry a "tag".
        val field = json.getOrNull("field")?.run {
            if (isJsonObject) {
                val o = asJsonObject
                val tag = TagInfo.init(o["tag"].asString)

                val at = o.getOrNull("at")?.run {
                    if (isJsonArray) {
                        asJsonArray.map { getId(it) }
                    } else null
                }

                Each.Field(tag, at)
            } else null
        }
        val scope = TagInfo.init(json["in"].asString)

        return Each(field, scope, computeLogger)
    }
}
