/*
 * Holds a tag's id, its indices keyed by plain strings, and optional event values as one
 * Serializable value. serialize flattens a TagAndIndices into these strings, and deserialize turns
 * them back into Tag objects.
 */
package com.welravel.core.webview

import com.welravel.business.TagAndIndices
import com.welravel.business.model.EventValueParameters
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.toStringString
import java.io.Serializable

data class NamespaceParams(
    val tagId: String,
    val indices: Map<String, String>,
    val eventValueParameters: EventValueParameters?
) : Serializable {
    companion object {
        /**
         * An empty id with no indices and no event values.
         */
        val BLANK_TAG = NamespaceParams("", emptyMap(), null)
        fun serialize(
            tagAndIndices: TagAndIndices,
            eventValueParameters: EventValueParameters?
        ): NamespaceParams? {
            // Yields null when the TagAndIndices has no tag, and its indices are then dropped.
            return tagAndIndices.tag?.let { tag ->
                return NamespaceParams(
                    tag._id,
                    toStringString(tagAndIndices.indices),
                    eventValueParameters
                )
            }
        }
    }

    fun deserialize(): Pair<TagAndIndices, EventValueParameters?> {
        val tag = Tag(tagId)
        // Each string key becomes a Tag again, collected into a new HashMap.
        val indice = hashMapOf<Tag, String>()
        indices.forEach {
            indice[Tag(it.key)] = it.value
        }
        return Pair(TagAndIndices(tag, indice), eventValueParameters)
    }
}
