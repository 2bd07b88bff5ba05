/*
 * Keeps byte arrays in memory in a concurrent map keyed by the dot-joined path. Each write, delete
 * or clear pushes the new result to that path's subject, if one exists.
 */
package com.welravel.storage

import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.ConcurrentHashMap

class CachedStorage : DataPersistence {
    private val storage = ConcurrentHashMap<String, ByteArray>()
    override var subjectsMap: ConcurrentHashMap<String, Subject<StorageResult>> =
        ConcurrentHashMap()

    override fun delete(dataAt: Collection<String>): ByteArray? {
        // Only a key that actually existed sends Empty to subscribers; a missing key returns null
        // without notifying anyone.
        return storage.remove(dataAt.convertCollectionPathToString())?.also {
            notifyDataChanged(dataAt, StorageResult.Empty)
        }
    }

    override fun deleteAll() {
        storage.clear()
        // Every subscribed path receives Empty, whether or not it held data.
        subjectsMap.entries.map {
            notifyDataChanged(it.key, StorageResult.Empty)
        }
    }

    override fun read(dataAt: Collection<String>): ByteArray {
        // A missing path throws here, and subscribe turns that into StorageResult.Error.
        return storage[dataAt.convertCollectionPathToString()] ?: throw Exception(
            "Data not found for path: $dataAt"
        )
    }

    override fun write(data: ByteArray, to: Collection<String>) {
        val path = to.convertCollectionPathToString()
        storage[path] = data
        notifyDataChanged(to, StorageResult.Value(data))
    }
}
