/*
 * Provides a lasting user id: a random UUID stored with its creation time as JSON in the
 * preferences store and reused until it is older than USERID_TTL. getUserId caches the id in
 * memory, and returns null and clears the cache while the opt-out flag is set. An expired stored
 * id is deleted together with the session id, screen number and related keys. When the store
 * reports USER_ID changed and the key is gone, the listener drops the cached id so the next call
 * makes a fresh one.
 */
package com.solraren.android.core.features.session

import com.solraren.android.core.communication.error.LogMonitor
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.features.preferences.PreferencesKey
import com.solraren.android.core.features.preferences.PreferencesStore
import com.solraren.android.core.utils.convertStackTraceToString
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

internal class UserIdHelper(
    private val preferencesStore: PreferencesStore,
    private val logMonitor: LogMonitor
) : PreferencesStore.PreferencesStoreListener {
    companion object {
        const val USERID_CONFIG = "uid_config"
        const val TIMESTAMP = "timestamp"
        const val USERID = "uid"

        // 390 days in milliseconds
        const val USERID_TTL = 33696000000L
    }

    /**
     * In-memory cache; null means not loaded yet, or cleared by opt-out or by removal from the
     * store.
     */
    private var userId: String? = null
    private val logger = Logger("UserIdHelper")

    init {
        // Runs after userId and logger are initialised, because property initialisers and init
        // blocks run in textual order.
        preferencesStore.registerOnChangedListener(this)
    }

    private fun generateUserId(): String {
        // This is null when the stored config is missing, expired or unparsable, and a new UUID
        // then replaces it.
        val oldUserId = getUserIdFromPreferencesAndCheckTtl()

        return if (!oldUserId.isNullOrEmpty()) {
            oldUserId
        } else {
            val gUserId = UUID.randomUUID().toString()
            storeUserId(gUserId)
            gUserId
        }
    }

    private fun isUserIdRemovedFromStorage(): Boolean =
        !preferencesStore.contains(PreferencesKey.USER_ID)

    private fun isUserOptedOut(): Boolean =
        preferencesStore.getBoolean(PreferencesKey.IS_OPT_OUT, true)

    fun getUserId(): String? {
        return if (isUserOptedOut()) {
            null.also { userId = it }
        } else {
            if (userId == null) {
                userId = generateUserId()
            }
            userId
        }
    }

    fun getUserIdFromPreferencesAndCheckTtl(): String? {
        logger.w("Retrieving last USER ID config from preferences")
        val lastUserId = preferencesStore.getString(
            PreferencesKey.USER_ID,
            null
        )
        if (lastUserId.isNullOrEmpty()) {
            logger.w("last USER ID config is null")
            return null
        }
        try {
            val userIdJson = JSONObject(lastUserId)
            // getLong and getString throw JSONException when a key is missing, so that case
            // reaches the catch below just as a malformed string does.
            val userIdTimestamp = userIdJson.getLong(TIMESTAMP)

            // An outdated user id is discarded together with its session data
            if (System.currentTimeMillis() - userIdTimestamp > USERID_TTL) {
                logger.w("last USER ID is outdated, returning null")
                preferencesStore.remove(
                    PreferencesKey.USER_ID,
                    PreferencesKey.SESSION_ID,
                    PreferencesKey.SCREEN_NUMBER,
                    PreferencesKey.LAST_SEGMENT,
                    PreferencesKey.IS_TRACKABLE
                )
                return null
            }

            val storedUid = userIdJson.getString(USERID)
            logger.w("last USER ID is valid, returning USER ID from preferences $storedUid")
            return storedUid
        } catch (e: JSONException) {
            logger.e(e, "Failed to deserialize last USER ID config with an exception")
            logMonitor.error(
                "Failed to deserialize last USER ID config with an exception",
                e.javaClass.name,
                e.message ?: "",
                e.convertStackTraceToString()
            )
        }

        // Reached only after a parse failure; generateUserId then stores a new id over the bad
        // config.
        return null
    }

    override fun onPreferenceChanged(key: PreferencesKey) {
        // Removal of USER_ID, for example by the TTL branch, clears the cache so getUserId does
        // not keep returning a deleted id.
        if (key == PreferencesKey.USER_ID && isUserIdRemovedFromStorage()) {
            userId = null
        }
    }

    fun storeUserId(userId: String) {
        // Stored as a JSON object with a uid key and a timestamp key holding the current time in
        // ms, the same format that getUserIdFromPreferencesAndCheckTtl parses back.
        val lastUserIdToStore = JSONObject().apply {
            put(USERID, userId)
            put(TIMESTAMP, System.currentTimeMillis())
        }
        try {
            preferencesStore.putString(
                PreferencesKey.USER_ID,
                lastUserIdToStore.toString()
            )
            logger.d("Saving USER ID config to sharedPrefs.")
        } catch (e: JSONException) {
            logger.e(e, "Failed to serialize and store the USER ID config.")
            logMonitor.error(
                "Failed to serialize and store the USER ID config.",
                e.javaClass.name,
                e.message ?: "",
                e.convertStackTraceToString()
            )
        }
    }
}
