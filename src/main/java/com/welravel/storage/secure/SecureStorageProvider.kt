package com.welravel.storage.secure

import android.content.SharedPreferences
import com.welravel.storage.DataPersistence
import com.welravel.storage.SharedPreferencesStorage

/**
 * Picks the encrypted preferences above Android 23 and the plain ones at or below it.
 */
object SecureStorageProvider {
    /**
     * At exactly 23 the plain preferences are used; only 24 and above get the encrypted ones.
     */
    fun getSecureStorage(sdkInt: Int, preferences: SharedPreferences, encryptedPreferences: SharedPreferences): DataPersistence =
        SharedPreferencesStorage(if (sdkInt > 23) encryptedPreferences else preferences)
}
