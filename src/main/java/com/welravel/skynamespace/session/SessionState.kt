package com.welravel.skynamespace.session

import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import com.welravel.storage.DataPersistence
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.parallel.ParallelFlowable

/**
 * A [Store] that persists the state of a user session.
 * @property data the [SessionData] within the store
 * @property device for persisting data at a device level
 * @property trackingId the tracking id
 * @property hasTrackingId `true` if the store has a tracking id, else `false`
 */
interface SessionState : SettableSessionState, Store {

    val trackingId : String?

    val hasTrackingId : Boolean

    val data : SessionData

    val device : DataPersistence

    /**
     * Stores [to] at [key]
     */
    override operator fun set(key: TaggedKey, to: Any) : Single<Boolean>

    /**
     * Stores the result of [to] at [key]
     */
    override fun set(key: TaggedKey, to: () -> Any) : Single<Boolean>

    /**
     * Clears the data at [key]
     */
    fun clear(key: TaggedKey)

    /**
     * Unary minus turns the path into the TaggedKey that the abstract clear takes. The tag
     * overloads below work the same way.
     */
    fun clear(path: Path) {
        clear(-path)
    }

    fun clear(tag: Tag) {
        clear(-tag)
    }

    fun clear(tag: TagInfo) {
        clear(-tag)
    }

    /**
     * Clears the user data, returning the user id stored beforehand, or `null` if it could not be read.
     */
    fun clearUserAndReturnId() : String? {
        // The id must be read before clearing, since clearUserData removes it.
        val id : String? =
            try {
                get(-sky.user.id, object : TypeToken<String>() {})
            } catch (ignored: Exception) {
                // A failed read gives null, but the user data is still cleared.
                null
            }
        clearUserData()
        return id
    }

    fun clearUserData()

    fun <T : Any> get(key: TaggedKey, typeToken: TypeToken<T>) : T

    fun <T : Any> get(path: Path, typeToken: TypeToken<T>) : T =
        get(-path, typeToken)

    fun <T : Any> get(tag: Tag, typeToken: TypeToken<T>) : T =
        get(-tag, typeToken)

    fun <T : Any> get(tag: TagInfo, typeToken: TypeToken<T>) : T =
        get(-tag, typeToken)

    /**
     * The value at [key] as the caller's type, read as a plain value.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: TaggedKey) : T =
        get(key, object : TypeToken<Any>() {}) as T

    operator fun <T> get(tag: Tag) : T = get(-tag)

    operator fun <T> get(tag: TagInfo) : T = get(-tag)

    override fun subscribe(path: Path, key: String): ParallelFlowable<StoreResult>

    /**
     * Performs [execute] by combining any actions done within into a single transaction.
     */
    fun transaction(execute: SessionState.() -> Unit)

    /**
     * A convenience method for updating values with the type of [key]. If [transform] produces a
     * null result, an attempt to clear the value at [key] is performed.
     * @param [key] the value to update and get current state
     * @param [typeToken] the type of the value at [key]
     * @param [transform] the transformation function for updating the state of [key]
     */
    fun <T : Any> update(key: TaggedKey, typeToken: TypeToken<T>, transform: (current: Result<T>) -> T?)  {
        transaction { val transactionState = this
            val currentValue: Result<T> = try {
                // The read, set and clear below all go through transactionState, so they happen
                // inside one transaction.
                val gotten: Any? = transactionState.get(key, typeToken)
                @Suppress("UNCHECKED_CAST")
                val cast: T? = typeToken.rawType.cast(gotten) as T?
                if (cast == null) {
                    throw ClassCastException("value $gotten is not of ${typeToken.type}")
                }
                Result.success(cast)
            } catch (e: Exception) {
                // Any read error, including an absent or mistyped value, reaches transform as a
                // failure rather than escaping, so transform decides the fallback.
                Result.failure(e)
            }
            val updateTo: T? = transform(currentValue)
            // A null from transform means "remove": nothing is set and the key is cleared instead.
            val setResult: Single<Boolean>? = if (updateTo == null) {
                null
            } else {
                // The returned Single is only checked for null here and is not subscribed to in
                // this method.
                transactionState.set(key, updateTo)
            }
            if (setResult == null) {
                transactionState.clear(key)
            }
        }
    }
}
