/*
 * Storage contract for byte arrays addressed by path segments. It shares a map of subjects, one
 * per path, so callers can observe a path's value. subscribe creates each subject lazily and seeds
 * it with the current read. Implementations call notifyDataChanged after each change so
 * subscribers stay current.
 */
package com.welravel.storage

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.ConcurrentHashMap

interface DataPersistence {
    var subjectsMap: ConcurrentHashMap<String, Subject<StorageResult>>

    fun delete(dataAt: Collection<String>): ByteArray?
    fun deleteAll()
    fun read(dataAt: Collection<String>): ByteArray
    fun write(data: ByteArray, to: Collection<String>)

    /**
     * Returns null and does nothing when the path has no subject yet.
     */
    fun notifyDataChanged(path: String, data: StorageResult): Unit? =
        subjectsMap[path]?.let { subject -> synchronized(subject) { subject.onNext(data) } }

    fun notifyDataChanged(path: Collection<String>, data: StorageResult) =
        notifyDataChanged(path.convertCollectionPathToString(), data)

    fun subscribe(toPath: Collection<String>): Observable<StorageResult> {
        // Segments ["a","b"] and ["a.b"] both become the key "a.b".
        val path = toPath.convertCollectionPathToString()
        if (subjectsMap[path] == null) {
            val subject = BehaviorSubject.create<StorageResult>().toSerialized()
            // putIfAbsent settles a race: only the thread whose subject was stored seeds it. The
            // lock keeps seeding and notifications from interleaving.
            if (subjectsMap.putIfAbsent(path, subject) == null) synchronized(subject) {
                val result = try {
                    StorageResult.Value(read(toPath))
                } catch (exception: Exception) {
                    StorageResult.Error(exception)
                }
                subject.onNext(result)
            }
        }

        // BehaviorSubject replays the latest result to new subscribers. distinctUntilChanged uses
        // StorageResult.equals, so rewriting identical bytes emits nothing.
        return subjectsMap[path]!!.distinctUntilChanged()
    }
}
