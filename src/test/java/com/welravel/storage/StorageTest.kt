package com.welravel.storage

import android.preference.PreferenceManager
import com.welravel.storage.parser.JacksonCoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The plain store over the app's default preferences (as Koin's CoreModule and NamespaceModule bind it),
 * the in-memory cached store, and their subscribers. The encrypted store (SecureStorageProvider above
 * Android 23) needs the Android keystore, which Robolectric lacks, so it is not run.
 */
@RunWith(RobolectricTestRunner::class)
class StorageTest {
    data class Profile(val id: Int, val name: String)

    private val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun typedValuesOutliveTheStorageInstanceUntilDeleted() {
        val storage = SharedPreferencesStorage(preferences)
        storage.write(Profile(7, "Ann"), listOf("sky", "user", "profile"))
        storage.writeAsString("consent-1", "sky.ui.consent")

        val reopened = SharedPreferencesStorage(preferences)
        assertEquals(Profile(7, "Ann"), reopened.read(Profile::class.java, "sky.user.profile"))
        assertEquals("consent-1", reopened.readAsString(listOf("sky", "ui", "consent")))

        assertEquals(Profile(7, "Ann"), JacksonCoder().decode(reopened.delete(listOf("sky.user.profile"))!!, Profile::class.java))
        assertThrows(Exception::class.java) { SharedPreferencesStorage(preferences).read(listOf("sky.user.profile")) }
        reopened.deleteAll()
        assertThrows(Exception::class.java) { SharedPreferencesStorage(preferences).readAsString("sky.ui.consent") }
    }

    @Test
    fun subscribersGetTheCurrentStateThenEachChange() {
        val storage = SharedPreferencesStorage(preferences)
        storage.writeAsString("a", "sky.ui.name")
        val name = storage.subscribe(listOf("sky", "ui", "name")).test()
        val missing = storage.subscribe(listOf("sky.ui.other")).test()

        storage.writeAsString("a", "sky.ui.name")
        storage.writeAsString("b", "sky.ui.name")
        storage.delete(listOf("sky.ui.name"))
        storage.delete(listOf("sky.ui.name"))

        assertEquals(listOf("a", "b", null), name.values().map { it.value?.toUTF8String() })
        assertEquals(StorageResult.Empty, name.values().last())
        assertEquals(1, missing.values().size)
        assertTrue(missing.values().single() is StorageResult.Error)
    }

    @Test
    fun theCachedStorageKeepsValuesInMemoryAndClearsThemForEverySubscriber() {
        val cache = CachedStorage()
        cache.write(Profile(1, "Bo"), "sky.user.profile")
        val watched = cache.subscribe(listOf("sky.ui.other")).test()

        assertEquals(Profile(1, "Bo"), cache.read(Profile::class.java, listOf("sky", "user", "profile")))

        cache.deleteAll()
        assertThrows(Exception::class.java) { cache.read(listOf("sky.user.profile")) }
        assertEquals(StorageResult.Empty, watched.values().last())
    }
}
