/*
 * Holds session values in memory, keyed by TaggedKey, and pushes every change to the Rx subjects
 * registered for that key. A write through set stores or removes the value under the key and, when
 * it differs, under its path-less form, then calls updateSubscribers. That call collects the
 * subjects for both key forms, reads the value back through get and emits either a Value or a
 * PathDoesNotExist error. ComputedData entries are evaluated again on every read. The value map
 * and the subscriber map both live in the SubscribedStore.
 */
package com.welravel.skynamespace.session

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.db.Grouping
import com.welravel.skynamespace.db.Metadata
import com.welravel.skynamespace.db.ResultError
import com.welravel.skynamespace.db.Source
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.db.TaggedKeyMetadata
import com.welravel.skynamespace.session.model.ComputedData
import com.welravel.skynamespace.session.model.SubscribedStore
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.isOf
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus

import io.reactivex.rxjava3.parallel.ParallelFlowable
import io.reactivex.rxjava3.subjects.Subject

open class SessionData(
        internal val subscribedStore: SubscribedStore = SubscribedStore(mutableMapOf(), mutableMapOf()),
        override val logger: SkyLogger = SkyNoOpLogger
) : Store, NamespaceLogger {

    override val emoji = "💾"

    private var inTransaction = false
    override val component = NamespaceComponent.SESSION_DATA
    override val isInTransaction: Boolean get() = this.inTransaction

    /**
     * Throws when the key is absent so that get can turn that case into null. A ComputedData entry
     * is replaced by the result of its lambda, and if the lambda is missing or returns null, the
     * stored object itself is returned.
     */
    private fun getFromStore(key: TaggedKey): Any? {
        val result = subscribedStore.store[key]

        if (result == null) {
            throw IllegalStateException("No value found for key [$key]")
        }

        val computedResult = (result as? ComputedData)?.value?.invoke() ?: result
        debug { "getFromStore - [$result] [$computedResult]" }
        return computedResult // unpack if it is a ComputedData
    }

    private fun setIntoStore(key: TaggedKey, value: Any) {
        debug { "setIntoStore: key [$key][${-key.tag}] - value [$value]" }
        subscribedStore.store[key] = value

        // The path-less copy is written after the main key, so an exception here is caught and
        // logged and leaves the first write in place.
        try {
            key.withoutPathIfDifferent?.let {
                debug { "setIntoStore: also setting for key [$it] - value [$value]" }

                subscribedStore.store[it] = value
            } ?: run {
                debug { "setIntoStore: key without path is null [$key] - value [$value]" }

            }
        } catch (e : Exception){
            e.printStackTrace()
            debug { "setIntoStore: ${e.message} trying to get nonOptionalPath" }
        }
    }

    // subscribers are type StoreResult; therefore need to return subjects (which are also observers) to support onNext()
    private fun subscribers(forKey: TaggedKey): Set<Subject<StoreResult>> {

        // A set is used so that a subject registered under both the full and the path-less key is
        // returned, and notified, only once.
        val subjects = mutableSetOf<Subject<StoreResult>>()

        subscribedStore.subscribers[forKey]?.let {
            subjects.add(it)
        }

        forKey.withoutPathIfDifferent?.let { keyWithoutPath ->
            subscribedStore.subscribers[keyWithoutPath]?.let {
                subjects.add(it)
            }
        }

        debug { "subjects - returning ${subjects.size} for $forKey" }

        return subjects
    }

    /**
     * A null value becomes an Error carrying the key's path, so subscribers still get an emission
     * after a removal.
     */
    private fun toStoreResult(value: Any?, metadata: Metadata) =
            value
                    ?.let { StoreResult.Value(it, metadata) }
                    ?: StoreResult.Error(ResultError.PathDoesNotExist(metadata.key.path), metadata)

    /**
     * Replaces the map with a filtered copy that keeps only entries tagged as shared session
     * state. No subscribers are notified of the dropped entries.
     */
    fun clearAllExceptSharedValues() {
        subscribedStore.store = subscribedStore.store
                .filterKeys { it.tag.isOf(sky.ui.type.session.state.shared.value) }
                .toMutableMap()
    }

    operator fun get(key: TaggedKey): Any? =
            try {
                val result = getFromStore(key = key)
                debug { "🎄 get: key [$key] - [$result]" }
                result
            } catch(e : IllegalStateException) {
                debug { "🎄 get: key [$key] - [${e.message}] - returning null" }
                null
            }

    /**
     * A null value removes both key forms. A failed store is only logged, and subscribers are
     * updated in every case.
     */
    open operator fun set(key: TaggedKey, to: Any?) {
        debug { "set: key [$key] to [$to]" }

        to ?.let {
            try {
                setIntoStore(key = key, value = it)
            } catch (e: Exception) {
                debug { "Failed to set [$key] with [$to]: ${e.message}" }
            }

        } ?: run {
            subscribedStore.store.remove(key)
            key.withoutPathIfDifferent?.let { subscribedStore.store.remove(it) }
        }

        updateSubscribers(key)
    }

    /**
     * Always throws, because this class only emits to subjects that are already present in
     * subscribedStore.subscribers.
     */
    override fun subscribe(toPath: Path, identityHashCode : String) : ParallelFlowable<StoreResult> {
        throw IllegalStateException("Direct call to subscribe on SessionData to ${toPath.string} [$identityHashCode]")
    }

    open fun updateSubscribers(key: TaggedKey) {
        debug { "** updateSubscribers [$key] **" }
        updateSubscribers(TaggedKeyMetadata(key, Source.Session, Grouping.UNGROUPED))
    }

    /**
     * Returns before reading when nobody listens, so ComputedData lambdas run only when needed.
     * The value is read once through get, so every subject gets the same result.
     */
    internal fun updateSubscribers(metadata : Metadata) {
        val subs = subscribers(metadata.key)

        if (subs.isEmpty()) return

        val storeResult = toStoreResult(get(metadata.key), metadata)

        subs.forEach {
            it.onNext(storeResult)
        }
    }
}
