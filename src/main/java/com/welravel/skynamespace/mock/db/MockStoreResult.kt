/*
 * Holds a canned store outcome (error, single value, object or collection) and turns it into a
 * StoreResult carrying MockMetaData for a path. The TaggedKey and Tag overloads both reduce to a
 * Path and end in the Path overload. That overload requires collection results to target a
 * collection path and the other kinds not to, and check throws IllegalStateException on a
 * mismatch.
 */
package com.welravel.skynamespace.mock.db

import com.welravel.skynamespace.db.ResultError
import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.invoke

sealed class MockStoreResult {
    class Error(val error: ResultError) : MockStoreResult()
    class Value(val value: Any) : MockStoreResult()
    class Object(val value: Map<String, Any>) : MockStoreResult()
    class Collection(val value: Map<String, Map<String, Any>>) : MockStoreResult()

    fun toStoreResult(taggedKey: TaggedKey): StoreResult {
        /**
         * Uses the key's path when it is set; otherwise it builds a Tag from the key's tag id and
         * resolves it with no indices.
         */
        return taggedKey.path?.let {
            toStoreResult(taggedKey.path!!)
        } ?: run {
            toStoreResult(Tag(taggedKey.tag.id))
        }
    }

    fun toStoreResult(tag: Tag, indices: Map<Tag, String> = emptyMap()): StoreResult {
        return toStoreResult(tag().pathFromTag(indices))
    }

    fun toStoreResult(path: Path): StoreResult {
        return when (this) {
            is Collection -> {
                check(path.isToCollection) {
                    "$path is not a collection."
                }
                StoreResult.Collection(value, metadata = MockMetaData(path))
            }
            is Error -> {
                // Errors skip the path check, so any path is accepted here.
                StoreResult.Error(error, metadata = MockMetaData(path, error))
            }
            is Object -> {
                check(!path.isToCollection) {
                    "$path is a collection, expected object"
                }
                StoreResult.Object(value, MockMetaData(path))
            }
            is Value -> {
                check(!path.isToCollection) {
                    "$path is a collection, expected value"
                }
                StoreResult.Value(value, MockMetaData(path))
            }
        }
    }
}
