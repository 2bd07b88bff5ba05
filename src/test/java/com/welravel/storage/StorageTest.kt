package com.welravel.storage

import android.content.Context
import android.preference.PreferenceManager
import com.welravel.myskyapp.StartTest
import com.welravel.skynamespace.android.session.SharedPreferencesPersonalizedStore
import com.welravel.storage.parser.JacksonCoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The plain store over the app's default preferences (as Koin's CoreModule and NamespaceModule bind it),
 * the in-memory cached store, their subscribers, and the engine's encrypted per-user store (SecureStorageProvider
 * above Android 23) over the device's keystore that StartTest's runner installs.
 */
@RunWith(StartTest.ManifestProvidersRunner::class)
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
    fun aStringWrittenWithTheTypedWriteReadsBackWithTheTypedRead() {
        SharedPreferencesStorage(preferences).write("consent-1", "sky.ui.consent")

        assertEquals("consent-1", SharedPreferencesStorage(preferences).read(String::class.java, "sky.ui.consent"))
    }

    @Test
    fun eachUsersStoreIsEncryptedOnTheDeviceAndReadBackByTheNextInstance() {
        val context = RuntimeEnvironment.getApplication()
        fun store() = SharedPreferencesPersonalizedStore(SharedPreferencesStorage(preferences), context)
        store().for_("trk").write(Profile(7, "Ann"), "sky.user.profile")

        assertEquals(Profile(7, "Ann"), store().for_("trk").read(Profile::class.java, "sky.user.profile"))
        assertThrows(Exception::class.java) { store().for_("other").read(listOf("sky.user.profile")) }
        val onDisk = context.getSharedPreferences(SharedPreferencesPersonalizedStore.SHARED_PREFERENCES_PREFIX + "trk", Context.MODE_PRIVATE).all
        assertFalse(onDisk.isEmpty() || onDisk.toString().contains("Ann") || onDisk.toString().contains("sky.user"))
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
