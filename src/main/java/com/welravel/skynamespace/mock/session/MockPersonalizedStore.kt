/*
 * Supplies a shared store and one store per id, created on first request and then reused, so data
 * written for an id stays visible to later lookups.
 */
package com.welravel.skynamespace.mock.session

import com.welravel.skynamespace.session.PersonalizedStore
import com.welravel.storage.DataPersistence

class MockPersonalizedStore : PersonalizedStore {

    override val shared: DataPersistence = MockDataPersistence("shared")

    private val storeForId = mutableMapOf<String, DataPersistence>()

    override fun for_(id: String): DataPersistence {
        println("MockPersonalizedStore - for [$id]")
        if (!storeForId.containsKey(id)) {
            storeForId[id] = MockDataPersistence(id)
        }

        return storeForId[id]!!
    }
}
