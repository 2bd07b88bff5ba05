/*
 * Fetches the list of values the store holds under a tag, for a collection path built from fixed
 * field ids plus the context's current indices. The path always comes from inTag, while the
 * queried tag is the field's tag when a field is given. A store failure is printed and replaced by
 * an empty list, and the call blocks until the store answers. Field turns its list of Id pairs
 * into the id map used for the path.
 */
package com.welravel.skynamespace.compute.keyword

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Compute
import com.welravel.skynamespace.compute.ComputeKeyword
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.db.Source
import com.welravel.skynamespace.db.TaggedKeyMetadata
import com.welravel.skynamespace.extensions.getIdentityHashCode
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.unaryMinus
import kotlin.collections.Map

data class Each(
        val field: Field?,
        val inTag: TagInfo,
        override var logger: SkyLogger = computeLogger
) : ComputeKeyword, NamespaceLogger {

    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    override val emoji: String
        get() = "🖥"

    override fun compute(context: Compute.Context): AnyStoredData {

        debug { "[${this.getIdentityHashCode()}] About to evaluate - $this" }

        // A field's tag takes over the lookup, but the path below is still built from inTag.
        val tag = field?.tag ?: inTag
        val ids = field?.ids.orEmpty()
        // The context indices are added after the field ids, so where a key repeats, the index
        // from the context replaces the field's value.
        val allIds = ids + context.indices
        val path = inTag.collectionPath(allIds)

        // Throws IllegalStateException when the context has no store. On error, an empty list with
        // metadata for -path and Source.Store stands in, and blockingGet waits on the calling
        // thread.
        val list = checkNotNull(context.store) { "Store was null in context" }.getEach(tag, path).onErrorReturn { e: Throwable ->
            e.printStackTrace()
            emptyList<Any>() to TaggedKeyMetadata(-path, Source.Store)
        }.map { it.first }.blockingGet()

        return AnyStoredData(list)
    }

    data class Field(
            val tag: TagInfo,
            val at: List<Id>?
    ) {

        val ids: Map<TagInfo, String>
            get() {
                // A null at list gives an empty map, and when a key repeats, the last Id's value
                // is kept.
                return at?.map { it.key to it.value }?.toMap().orEmpty()
            }

        data class Id(val key: TagInfo, val value: String)
    }

    override fun toString(): String {
        return "Each: field: $field, in: $inTag"
    }
}
