/*
 * Reads, writes and clears boolean flags in one private preferences file named by
 * SHARED_PREFERENCES_NAME. Every helper opens that same file, so keys written here are read back
 * and wiped together.
 */
package com.welravel.androidextensions

import android.content.Context

const val FIRST_LAUNCH = "FIRST_LAUNCH"
const val USER_SEEN_TUTORIALS = "user_has_seen_tutorials"
const val SHARED_PREFERENCES_NAME = "sky_user_preferences"

@Throws(Exception::class)
fun Context.clearSkyUserPreferences() {
    getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        ?.edit()
        ?.clear()
        ?.apply()
        ?: throw Exception("Couldn't clear $SHARED_PREFERENCES_NAME")
}

fun Context.writeBooleanToSharedPreferences(key: String, value: Boolean) {
    // apply commits to memory at once and writes to disk asynchronously, so a read that follows
    // sees the new value.
    getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        .edit()
        .putBoolean(key, value)
        .apply()
}

/**
 * Returns defaultValue, which is false unless given, when the key is absent.
 */
fun Context.getSharedPreferenceBoolean(key: String, defaultValue: Boolean = false): Boolean {
    return getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        .getBoolean(key, defaultValue)
}
