/*
 * Gives each id its own preferences-backed store. for_ builds a file name from a fixed prefix plus
 * the id, opens a plain and a possibly encrypted preferences file of that name, and passes both
 * with the SDK level to SecureStorageProvider, which returns the DataPersistence used.
 */
package com.welravel.skynamespace.android.session

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.welravel.skynamespace.session.PersonalizedStore
import com.welravel.storage.DataPersistence
import com.welravel.storage.secure.SecureStorageProvider

/**
 * Uses [EncryptedSharedPreferences] as an implementation for the [PersonalizedStore]
 *
 *  note: Only uses encrypted preferences above Android 23
 */
class SharedPreferencesPersonalizedStore(override val shared: DataPersistence, private val applicationContext: Context) : PersonalizedStore {

    override fun for_(id: String): DataPersistence {
        // No separator is added: id "42" becomes the prefix immediately followed by "42".
        val prefsKey = "$SHARED_PREFERENCES_PREFIX$id"
        return SecureStorageProvider.getSecureStorage(
            Build.VERSION.SDK_INT,
            applicationContext.getSharedPreferences(prefsKey, Context.MODE_PRIVATE),
            getEncryptedPreferences(prefsKey)
        )
    }

    private fun getEncryptedPreferences(name: String): SharedPreferences {
        // Only SDK levels above 23 get encryption; at 23 this returns the same plain file that
        // for_ also opens.
        return if (Build.VERSION.SDK_INT > 23) {
            // Creates the AES-256-GCM master key in the Android Keystore on the first call and
            // reuses it on later calls.
            val masterKeys = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            EncryptedSharedPreferences.create(
                name,
                masterKeys,
                applicationContext,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } else {
            // At or below Android 23 regular sharedPreferences are used.
            applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)
        }
    }

    companion object {
        const val SHARED_PREFERENCES_PREFIX = "com.welravel.myskyapp"
    }
}
