// Stand-in for Urban Airship (its SDK is not served): the device's channel. Each new push token
// registers it: the first time a channel id is made (and kept in shared preferences) and the
// listeners hear it created; afterwards they hear it updated.
package com.urbanairship.channel

import android.content.Context
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class AirshipChannel internal constructor(context: Context) {
    private val preferences = context.getSharedPreferences("com.urbanairship.channel", Context.MODE_PRIVATE)
    private val listeners = CopyOnWriteArrayList<AirshipChannelListener>()

    val id: String?
        get() = preferences.getString(KEY_ID, null)

    fun addChannelListener(listener: AirshipChannelListener) {
        listeners.add(listener)
    }

    fun removeChannelListener(listener: AirshipChannelListener) {
        listeners.remove(listener)
    }

    internal fun register() {
        val existing = id
        if (existing == null) {
            // The id is made locally here; Airship's channel id comes from its server.
            val created = UUID.randomUUID().toString()
            preferences.edit().putString(KEY_ID, created).apply()
            listeners.forEach { it.onChannelCreated(created) }
        } else {
            listeners.forEach { it.onChannelUpdated(existing) }
        }
    }

    private companion object {
        const val KEY_ID = "channel_id"
    }
}
