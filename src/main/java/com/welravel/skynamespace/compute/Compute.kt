/*
 * Parses a compute description from JSON and holds the state for one evaluation. Which.init needs
 * an object whose "{returns}" value is an object with a single keyword key. It resolves that key
 * through Keyword.fromKeyword, keeps the key's value as raw JSON, and wraps an optional sibling
 * "default" in AnyStoredData. Context holds a mutable data map keyed by Key, the tag indices and
 * an optional store. getDecoder maps a type name to its decoder.
 */
package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.extension.firstAndOnly
import com.welravel.skynamespace.compute.keyword.decoder.Decoder
import com.welravel.skynamespace.compute.keyword.decoder.ThisDecoder
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.tag.TagInfo
import com.google.gson.JsonElement

/**
 *  {returns} -> { anyComputeKeyword } with default
 */
class Compute {
    companion object {
        /**
         * Only "This" is accepted; any other name throws IllegalArgumentException.
         */
        fun getDecoder(type: String): Decoder<*> {
            return when (type) {
                "This" -> ThisDecoder
                else -> throw IllegalArgumentException("Unsupported type $type")
            }
        }
    }

    data class Context(
            val data: MutableMap<Key, AnyStoredData> = mutableMapOf<Key, AnyStoredData>(),
            val indices: Map<TagInfo, String> = mapOf(),
            val store: Store? = null
    ) {
        /**
         * Keeps indices and store but starts with a new empty data map, so writes to the copy
         * don't touch the original's entries.
         */
        fun copy(): Context {
            return copy(data = mutableMapOf())
        }

        enum class Key {
            Element
        }
    }


    class Which private constructor(
            val keyword: Keyword,
            val data: JsonElement,
            val default: AnyStoredData?
    ) {
        override fun toString(): String {
            return "Which [$keyword], [$data], [$default]"
        }

        companion object {

            fun init(data: JsonElement): Which {
                when {
                    data.isJsonObject -> data.asJsonObject
                    else -> throw IllegalStateException("Expected JSON object [$data]")
                }.run {
                    // If "{returns}" is missing or is not an object, the call throws. The
                    // exception is logged, becomes null, and ends up as an IllegalStateException.
                    val returnsData = try {
                        get("{returns}").asJsonObject
                    } catch (ex: Exception) {
                        computeLogger.i("Compute", "Exception thrown in try fail with null [${ex.message}]")
                        null
                    }
                            ?: throw IllegalStateException("Expected {returns} with value of type JsonObject: $this".toString())

                    val keyword = returnsData.asJsonObject.keySet().firstAndOnly
                            ?: throw IllegalStateException("Expected one and only one compute term: $returnsData".toString())

                    val keywordObject = Keyword.fromKeyword(keyword)
                    val dataObject = returnsData.get(keyword)
                    // "default" is read from the outer object, beside "{returns}". For example,
                    // {"{returns}": {"K": 1}, "default": 0} gives keyword K, data 1 and default 0.
                    val defaultData = when {
                        has("default") -> get("default")
                        else -> null
                    }

                    return Which(
                            keywordObject,
                            dataObject,
                            defaultData?.let(::AnyStoredData)
                    )
                }
            }
        }
    }
}
