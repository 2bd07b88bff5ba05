/*
 * Stores each byte array in Android SharedPreferences as a UTF-8 string under the dot-joined path.
 * Subscribers are notified after each edit is applied.
 */
package com.welravel.storage

import android.content.SharedPreferences
import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.ConcurrentHashMap

class SharedPreferencesStorage(private val prefs: SharedPreferences) : DataPersistence {
    override var subjectsMap: ConcurrentHashMap<String, Subject<StorageResult>> =
        ConcurrentHashMap()

    override fun delete(dataAt: Collection<String>): ByteArray? {
        val path = dataAt.convertCollectionPathToString()

        // The old value is read before removal, so both the return value and the notification
        // reflect whether anything existed.
        val value = prefs.getString(path, null)?.toUTF8ByteArray()
        prefs.edit().remove(path).apply()

        return value?.also {
            notifyDataChanged(dataAt, StorageResult.Empty)
        }
    }

    override fun deleteAll() {
        // apply() updates the in-memory preferences at once and writes them to disk
        // asynchronously.
        prefs.edit().clear().apply()
        subjectsMap.entries.map {
            notifyDataChanged(it.key, StorageResult.Empty)
        }
    }

    override fun read(dataAt: Collection<String>): ByteArray {
        return prefs.getString(dataAt.convertCollectionPathToString(), null)?.toUTF8ByteArray()
            ?: throw Exception("Data not found for path: $dataAt")
    }

    override fun write(data: ByteArray, to: Collection<String>) {
        // Bytes are stored as decoded text, so only valid UTF-8 reads back unchanged.
        prefs.edit().putString(
            to.convertCollectionPathToString(), data.toUTF8String()
        ).apply()
        notifyDataChanged(to, StorageResult.Value(data))
    }
}
