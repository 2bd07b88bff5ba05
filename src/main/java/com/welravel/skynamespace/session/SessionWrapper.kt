/*
 * Adapts a Session to the SessionState and NamespaceLogger contracts, turning raw values into
 * StoreResult objects wrapped in Rx types. A read goes to the path's context when its tag has both
 * an index and a non-null context value, and to the session otherwise. Both routes end in
 * handleReturn, which picks Error, Value, Collection or Object. Subscriptions to session values
 * share one BehaviorSubject per linked key in the session's subscriber map, and that subject is
 * removed and completed once it has no observers left. The remaining members hand their arguments
 * straight to the session.
 */
package com.welravel.skynamespace.session

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.db.Grouping
import com.welravel.skynamespace.db.Metadata
import com.welravel.skynamespace.db.ResultError
import com.welravel.skynamespace.db.Source
import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.db.TaggedKeyMetadata
import com.welravel.skynamespace.db.binding.utils.GsonProvider
import com.welravel.skynamespace.extensions.parallelBufferFlow
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.key
import com.welravel.skynamespace.tag.unaryMinus
import com.welravel.storage.DataPersistence
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.parallel.ParallelFlowable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * The default session is built from the logger and personalizedStore, so personalizedStore has no
 * effect when a session is passed in.
 */
internal class SessionWrapper(
    override val logger: SkyLogger = SkyNoOpLogger,
    personalizedStore: PersonalizedStore,
    private val session: Session = Session(logger, deviceStore = personalizedStore)
) : SessionState,
    NamespaceLogger {

    /**
     * A null value becomes a PathDoesNotExist error. Leaf and field paths return the value
     * unchanged. Any other path expects a JSON string, parses it into a string-keyed map and
     * returns it as Collection for collection paths or Object otherwise. Metadata always carries
     * Source.Session and UNGROUPED.
     */
    private fun handleReturn(path: Path, value: Any?): StoreResult {
        debug { "handleReturn: $path" }
        val metadata = TaggedKeyMetadata(-path, Source.Session, Grouping.UNGROUPED)
        return when {
            value == null -> StoreResult.Error(ResultError.PathDoesNotExist(path), metadata)
            path.isToLeafValue -> StoreResult.Value(value, metadata)
            path.isToField -> StoreResult.Value(value, metadata)

            else -> {
                val type = object : TypeToken<Map<String, Any>>() {}.type
                // A value here that is not a String makes this cast throw out of handleReturn,
                // since nothing in it catches exceptions.
                val map: Map<String, Any> = GsonProvider.instance.fromJson(value as String, type)
                if (path.isToCollection) {
                    // Generic casts are erased, so an entry that is not itself a map fails only
                    // when a caller reads it as one.
                    @Suppress("UNCHECKED_CAST") StoreResult.Collection(map as Map<String, Map<String, Any>>, metadata)
                } else {
                    StoreResult.Object(map, metadata)
                }
            }
        }
    }

    /**
     * Both checks must hold, because a tag may be indexed in the path while its context entry is
     * null; in that case the read falls back to the session.
     */
    private fun hasTagInContext(path: Path): Boolean =
        path.indices.containsKey(path.tag) && path.context[path.tag] != null

    /**
     * The observer check runs before taking the lock. The null-safe call skips a key that is
     * already gone, and a removed subject is completed.
     */
    private fun removeSubscribersIfNotInUse(key: TaggedKey) {
        @Suppress("UNCHECKED_CAST")
        val observable = session.data.subscribedStore.subscribers[key] as Subject<StoreResult>?
        if (observable != null && !observable.hasObservers()) {
            synchronized(session.data.subscribedStore.subscribers) {
                @Suppress("UNCHECKED_CAST")
                (session.data.subscribedStore.subscribers.remove(key) as Subject<StoreResult>?)?.onComplete()
            }
        }
    }

    private fun storeResultFromContext(path: Path) =
        handleReturn(path = path, value = path.context[path.tag])

    private fun storeResultFromSession(path: Path, key: TaggedKey): StoreResult {

        // Any exception from the session read is logged and turned into null, which handleReturn
        // reports as PathDoesNotExist.
        val data: Any? = try {
            session.get(key, object : TypeToken<Any>() {})
        } catch (e: Exception) {
            computeLogger.i("Compute", "Exception thrown in try fail with null [${e.message}]")
            null
        }

        return handleReturn(
            path = path,
            value = data
        )
    }

    override val component: NamespaceComponent
        get() = NamespaceComponent.SESSION_DATA

    override fun getFrom(path: Path): Single<StoreResult> {

        val result = when {
            hasTagInContext(path) -> {
                storeResultFromContext(path)
            }

            else -> {
                // This read goes by path, while subscribe reads by the linked key. Failures are
                // likewise logged and mapped to null.
                val data: Any? = try {
                    session.get(path, object : TypeToken<Any>() {})
                } catch (e: Exception) {
                    computeLogger.i("Compute", "Exception thrown in try fail with null [${e.message}]")
                    null
                }
                handleReturn(path = path, value = data)
            }
        }

        debug { "get: result $result for $path" }

        // The result is computed eagerly when getFrom is called, not when the Single is
        // subscribed.
        return Single.just(result)
    }

    override fun subscribe(
        toPath: Path,
        identityHashCode: String
    ): ParallelFlowable<StoreResult> {
        // linked is both the key under which the subject is shared and the key used to read the
        // session value.
        val linked = toPath.key.unlessTagOptionallyWithSessionStatePath()
        debug { "👀 to $linked" }
        return when {
            hasTagInContext(toPath) -> {
                val result: StoreResult = storeResultFromContext(toPath)
                debug { "👀 to value from context [$result] for [$linked]" }
                // Context values get a fresh subject seeded with the result, which is never put
                // into the subscriber map.
                val subject = BehaviorSubject.createDefault(result)
                subject
                    .doFinally { subject.onComplete() }
                    .parallelBufferFlow()
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val observable: Subject<StoreResult> = session
                    .data
                    .subscribedStore
                    .subscribers
                    .getOrPut(linked) {
                        BehaviorSubject.create<StoreResult>()
                    } as Subject<StoreResult>
                @Suppress("UNCHECKED_CAST")
                val previous = (observable as BehaviorSubject<StoreResult>).value

                // Each new subscription re-reads the session and pushes the value only when it
                // differs from the subject's current one, so subscribers already attached see no
                // repeat. For example, a first subscription finds previous null and always emits.
                val result = storeResultFromSession(toPath, linked)
                if (result != previous) {
                    debug { "👀 to value [$result] for [$linked]" }
                    observable.onNext(result)
                }
                debug { "👀 to value [$result] for [$linked]" }
                // distinctUntilChanged drops repeats for this subscriber. doFinally tries to drop
                // the shared subject when this subscriber ends, which succeeds only if no other
                // observers remain.
                observable
                    .distinctUntilChanged()
                    .doFinally {
                        removeSubscribersIfNotInUse(key = linked)
                    }
                    .parallelBufferFlow()
            }
        }
    }

    override fun clear(path: Path) = session.clear(path)

    override fun clear(tag: Tag) = session.clear(tag)

    override fun clear(tag: TagInfo) = session.clear(tag)

    override fun clear(key: TaggedKey) = session.clear(key)

    override fun clearUserAndReturnId(): String? =
        session.clearUserAndReturnId()

    override fun clearUserData() =
        session.clearUserData()

    override fun <T : Any> get(path: Path, typeToken: TypeToken<T>): T = session.get(path, typeToken)

    override fun <T : Any> get(tag: Tag, typeToken: TypeToken<T>): T = session.get(tag, typeToken)

    override fun <T : Any> get(tag: TagInfo, typeToken: TypeToken<T>): T = session.get(tag, typeToken)

    override fun <T : Any> get(key: TaggedKey, typeToken: TypeToken<T>): T = session.get(key, typeToken)

    override val data: SessionData
        get() = session.data

    override val device: DataPersistence
        get() = session.device

    override val emoji: String
        get() = "💾"

    override val hasTrackingId: Boolean
        get() = session.hasTrackingId

    override fun getEach(item: TagInfo, collection: Path): Single<Pair<List<Any>, Metadata>> =
        session.getEach(item, collection)

    override val trackingId: String?
        get() = session.trackingId

    override val isInTransaction: Boolean
        get() = session.isInTransaction

    override fun set(key: TaggedKey, to: Any): Single<Boolean> =
        session.set(key, to)

    override fun set(key: TaggedKey, to: () -> Any): Single<Boolean> =
        session.set(key, to)

    override fun set(path: Path, to: Any) =
        session.set(path, to)

    override fun set(path: Path, to: () -> Any) =
        session.set(path, to)

    override fun set(tag: Tag, to: Any) =
        session.set(tag, to)

    override fun set(tag: Tag, to: () -> Any) =
        session.set(tag, to)

    override fun set(tag: TagInfo, to: Any) =
        session.set(tag, to)

    override fun set(tag: TagInfo, to: () -> Any) =
        session.set(tag, to)

    override fun transaction(
        execute: SessionState.() -> Unit
    ) = session.transaction(execute)

    override fun <T : Any> update(
        key: TaggedKey,
        typeToken: TypeToken<T>,
        transform: (Result<T>) -> T?
    ) = session.update(
        key = key,
        typeToken = typeToken,
        transform = transform
    )
}
