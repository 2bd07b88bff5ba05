/*
 * Keeps byte arrays in memory under a key made by joining path segments with dots, and each read
 * and write prints a trace line naming the store. A missing key makes read throw, while delete
 * just returns null.
 */
package com.welravel.skynamespace.mock.session

import com.welravel.storage.DataPersistence
import com.welravel.storage.StorageResult
import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.ConcurrentHashMap

class MockDataPersistence(private val name: String) : DataPersistence {

    override var subjectsMap: ConcurrentHashMap<String, Subject<StorageResult>> = ConcurrentHashMap()

    init {
        println("** Creating MockDataPersistence [$name] *** ")
    }

    val data = mutableMapOf<String, ByteArray>()

    override fun delete(dataAt: Collection<String>): ByteArray? {
        return data.remove(dataAt.joinToString("."))
    }

    override fun deleteAll() {
        data.clear()
    }

    override fun read(dataAt: Collection<String>): ByteArray {
        println("** MockDevice read store: [$name] - [$dataAt]")

        // Segments [a, b] and the single segment a.b both give the key a.b, so they hit one entry.
        return data[dataAt.joinToString(".")]
            ?: throw Exception("Data not found for path: $dataAt")
    }

    override fun write(data: ByteArray, to: Collection<String>) {
        println("** MockDevice writing store: [$name] - [$to] [$data]")
        this.data[to.joinToString(".")] = data
    }
}
