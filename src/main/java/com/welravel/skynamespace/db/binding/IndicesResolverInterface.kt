package com.welravel.skynamespace.db.binding

import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TagInfo
import io.reactivex.rxjava3.core.Observable

interface IndicesResolverInterface {
    //TODO: rename to include that we are resolving the indices for a path not just the indices for the tag
    fun getTagWithIndicesAndValues(
        tag: Tag,
        indicesWithLocalValue: List<Pair<Tag, String>>,
        indicesWithDataTag: List<Pair<Tag, Tag>>
    ): Observable<Result<Path>>

    fun getTagWithIndicesAndValues(
        tagInfo: TagInfo,
        indicesWithLocalValue: List<Pair<Tag, String>>,
        indicesWithDataTag: List<Pair<Tag, Tag>>
    ): Observable<Result<Path>>

    /**
     * Read-only view; the implementation fills this as indices resolve and never removes entries.
     */
    val cacheOfResolvedIndices: Map<Tag, String>

    /**
     * Returns a resolver starting from the same cached indices.
     */
    fun copy(): IndicesResolverInterface
}
