/*
 * Serves mocked results per Path from in-memory maps, answering reads with a Single and pushing
 * results to subscribers. Reads through getFrom or subscribe count interactions per path. setData
 * records the written value and replaces the stored result, so later lookups see it. subscribe
 * registers a MockRxSubscription and then delivers the current result, either inline or on a new
 * thread after a short sleep; change stores a new result and pushes it to each subscription whose
 * path is exactly equal. An error registered with setErrorForPath makes setData and subscriptions
 * for that path fail, while getFrom never consults it.
 */
package com.welravel.skynamespace.mock.db

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.db.Metadata
import com.welravel.skynamespace.db.ResultError
import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.db.StoreSubscription
import com.welravel.skynamespace.extensions.getIdentityHashCode
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.idRemainder
import com.welravel.skynamespace.tag.isAncestorOf
import com.welravel.skynamespace.tag.isCollectionIdOf

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.parallel.ParallelFlowable

import kotlin.concurrent.thread

/**
 * In-memory [WritableStore] serving mocked results per [Path]
 */
class MockStore(
    private val logger: SkyLogger,
    var useThreads: Boolean = true
): WritableStore {
    /**
     * Seeds results with a single entry converted through toStoreResult(path); useThreads keeps
     * its default of true.
     */
    constructor(path: Path, result: MockStoreResult, logger: SkyLogger = SkyNoOpLogger): this(logger) {
        results = mutableMapOf(path to result.toStoreResult(path))
    }

    /**
     * Current result per path, replaced by setData, add, change and the typed setData overloads,
     * and read by getFrom, getEach and handleSubscription.
     */
    private var results: MutableMap<Path, StoreResult> = mutableMapOf()

    /**
     * Subscriptions that change checks for delivery; subscribe appends, while unsubscribe and
     * change (for disposed emitters) remove.
     */
    internal val subscriptions = mutableListOf<StoreSubscription>()

    /**
     * Number of times a [Path] has been asked for
     */
    private val interactions = mutableMapOf<Path, Int>()
    /**
     * Last value written per path by setData(path, to) or handleSetData, exposed through
     * didSetData and cleared by resetInteractions.
     */
    private val writeInteractions = mutableMapOf<Path, Any>()
    /**
     * Errors per path, consulted by setData, handleSetData and handleSubscription but not by
     * getFrom or getEach.
     */
    private val errors = mutableMapOf<Path, Exception>()

    companion object {
        const val LOG_TAG = "MockStore \uD83D\uDCE6"
        // Milliseconds the background delivery thread in subscribe sleeps before emitting.
        const val SLEEP_TIME = 5L
    }

    /**
     * A path with no result does not produce Single.error: the Single succeeds with a
     * StoreResult.Error wrapping ResultError.Other, so callers must inspect the result.
     */
    override fun getFrom(path: Path): Single<StoreResult> {
        val result = results[path] ?: IllegalArgumentException(
            "No mock result set for ${path.tag}").let {
            StoreResult.Error(
                ResultError.Other(it),
                MockMetaData(path, it))
        }

        // Counted whether or not a result exists, so didHaveInteractions(path) turns true after
        // any getFrom on that path.
        interactions[path] = (interactions[path] ?: 0) + 1

        return Single.just(result)
    }

    /**
     * Perform the [to] mutation.
     * An error set for [path] is emitted through [Single.error] instead
     */
    override fun setData(path: Path, to: Any): Single<Boolean>  =
        if (errors.containsKey(path)) {
            logger.d(LOG_TAG, "setData - write error at $path")

            Single.error(errors[path]!!)
        } else {
            logger.d(LOG_TAG, "setData - about to write [$to] at $path")

            // Recorded before results is updated, so didSetData(path) returns exactly the object
            // passed as to.
            writeInteractions[path] = to

            // Update results with the outcome if the lookup happens
            // in a subscription
            results[path] = MockStoreResult.Value(to).toStoreResult(path)

            Single.just(true)
        }

    override fun getEach(item: TagInfo, collection: Path): Single<Pair<List<Any>, Metadata>> =
        try {
            // collection.tag must be an ancestor of item; otherwise the Single fails with
            // IllegalStateException.
            if (collection.tag.isAncestorOf(item)) {
                getFrom(collection).flatMap { result ->
                    val map = result.get.collection()
                    when {
                        // When item is the collection's id tag, the answer is the list of the
                        // collection's keys.
                        item.isCollectionIdOf(collection.tag) ->
                            Single.just(map.keys.toList() to result.metadata)
                        else -> {
                            // Only the first dot-separated segment of item's remainder below the
                            // collection is used; a remainder of "name.first" selects the field
                            // "name".
                            val idRemainder = item.idRemainder(collection.tag).split(".").first()
                            // One entry per key in the map's key order; a missing element or field
                            // becomes "", so the list length always equals the number of keys.
                            val data = map.keys.map { map[it]?.get(idRemainder) ?: "" }
                            Single.just(data to result.metadata)
                        }
                    }
                }
            }
            else Single.error(IllegalStateException("Tag ${collection.tag} is not an ancestor of $item"))
        } catch (e: Exception) {
            // Catches exceptions thrown while building the Single, such as from isAncestorOf, and
            // turns them into an error Single.
            Single.error(e)
        }

    /**
     * Each subscriber to the returned flowable runs the create block again, registering another
     * MockRxSubscription. BackpressureStrategy.ERROR signals an error if downstream cannot keep
     * up, and parallel() splits the emissions across rails.
     */
    override fun subscribe(toPath: Path, identityHashCode: String): ParallelFlowable<StoreResult> =
        Observable
            .create<StoreResult> { emitter ->

                subscriptions.add(MockRxSubscription(toPath, emitter))

                logger.d(LOG_TAG, "subscribe: to $toPath")

                // With useThreads false the first result is emitted inside create before it
                // returns; with true it arrives later from a new thread after SLEEP_TIME.
                if (useThreads) {

                    thread {
                        Thread.sleep(SLEEP_TIME)

                        logger.d(
                            LOG_TAG,
                            "[${this.getIdentityHashCode()}] subscribe: thread - slept"
                        )

                        handleSubscription(toPath, emitter)
                    }
                }
                else handleSubscription(toPath, emitter)

                logger.d(LOG_TAG, "subscribe: returning $emitter")
            }
            .doOnDispose{
                // Only logs; the subscription stays in subscriptions until change finds its
                // emitter disposed.
                logger.e(LOG_TAG, " Disposed ")
            }
        .toFlowable(BackpressureStrategy.ERROR)
        .parallel()

    /**
     * The typed overloads replace the stored result without counting an interaction, recording a
     * write or notifying subscribers; the empty let makes them return Unit.
     */
    fun setData(path: Path, toObject: MockStoreResult.Object) =
        results.put(path, toObject.toStoreResult(path)).let {  }

    fun setData(path: Path, toValue: MockStoreResult.Value) =
        results.put(path, toValue.toStoreResult(path)).let {  }

    fun setData(path: Path, toCollection: MockStoreResult.Collection) =
        results.put(path, toCollection.toStoreResult(path)).let {  }

    // Utility functions
    fun unsubscribe(subscription: MockSubscription) =
        subscriptions.remove(subscription).let {  }

    /**
     * True if [MockStore] has made the lookup to [path]
     */
    fun didHaveInteractions(path: Path) =
        (interactions[path] ?: 0) > 0

    /**
     * Results, errors and subscriptions are kept; only the counts and the write records are
     * cleared.
     */
    fun resetInteractions() {
        interactions.clear()
        writeInteractions.clear()
    }

    /**
     * Handle [to] being passed to [path]
     * An error set for [path] is passed to [onError]
     */
    private fun handleSetData(path: Path, onError: (Throwable) -> Unit, to: Any, onSuccess: () -> Unit) =
        if (errors.containsKey(path)) {
            // Same error check as setData, but reported through callbacks, and on success it does
            // not update results.
            logger.d(LOG_TAG, "setData - write error at $path")

            onError(errors[path]!!)
        } else {
            logger.d(LOG_TAG, "setData - about to write [$to] at $path")

            writeInteractions[path] = to

            onSuccess()
        }

    internal fun handleSubscription(toPath: Path, emitter: ObservableEmitter<StoreResult>) {
        if (errors.containsKey(toPath)) {
            logger.d(LOG_TAG, "subscribe: - there is an error set for ${toPath.string}, calling onError")

            // onError terminates the emitter, so later change calls for this path cannot deliver
            // to it.
            emitter.onError(errors[toPath]!!)
        } else {
            if (results.containsKey(toPath)) {
                logger.d(LOG_TAG, "[${this.getIdentityHashCode()}] subscribe: - found a match invoking with ${results.getValue(toPath)}")

                // Counted only when a result exists; a missing path is not counted.
                interactions[toPath] = (interactions[toPath] ?: 0) + 1
                emitter.onNext(results.getValue(toPath))
            } else {
                logger.d(LOG_TAG, "subscribe: - \uD83C\uDF36 result doesn't contain key [${toPath.string}] [${results.containsKey(toPath)}]")

                // A missing result goes through onNext as PathDoesNotExist rather than onError, so
                // the stream stays open and a later change can still deliver.
                emitter.onNext(
                    StoreResult.Error(
                        ResultError.PathDoesNotExist(toPath),
                        MockMetaData(
                            toPath, IllegalArgumentException(
                                "No mock result set for ${toPath.tag}"))))
            }
        }
    }

    /**
     * Mimic the view of listeners to be notified of data changes
     *
     * When a value changes in our database, all listeners are notified.
     * We should be able to notify all listeners and ask for them to compare against their listening
     * path to see if the returned result is relevant to them
     */
    fun change(path: Path, result: MockStoreResult) {
        logger.d(LOG_TAG, "change: for $path - $result - subs ${subscriptions.size}")

        // Stored before notifying, so getFrom and new subscriptions also see the changed result.
        val resultFromChange = add(path, result)

        // Handle listener subscriptions
        val matchingSubscriptions = mutableListOf<StoreSubscription>()
        // Matches are collected first because the delivery loop below removes disposed
        // subscriptions, and removing from the list while iterating it would throw
        // ConcurrentModificationException.
        subscriptions.forEach { subscription ->
            when (subscription) {
                is MockSubscription -> {
                    logger.d(LOG_TAG, "\uD83C\uDF36 check if ${subscription.to} matches $path [${subscription.to == path}]")
                    // Matching is by equality only, so a change at a parent path does not reach
                    // subscriptions to its children.
                    if (subscription.to == path) matchingSubscriptions.add(subscription)
                }
                is MockRxSubscription -> {
                    logger.d(LOG_TAG, "\uD83C\uDF36 check if ${subscription.to} matches $path [${subscription.to == path}]")
                    if (subscription.to == path) matchingSubscriptions.add(subscription)

                }
            }
        }

        // Call the Subscription handler or Emitter with the [resultFromChange]
        matchingSubscriptions.forEach { s ->
            when(s) {
                is MockSubscription -> {
                    logger.d(LOG_TAG, "\uD83C\uDF36 calling handler with $resultFromChange")
                    // Counted once per matching subscription; two subscribers to the same path
                    // raise the count by 2.
                    interactions[path] = (interactions[path] ?: 0) + 1
                    s.onSuccess?.invoke(resultFromChange)
                }

                is MockRxSubscription -> {
                    logger.d(LOG_TAG, "\uD83C\uDF36 calling emitter with $resultFromChange")
                    interactions[path] = (interactions[path] ?: 0) + 1
                    if (!s.emitter.isDisposed) s.emitter.onNext(resultFromChange)
                    else {
                        // Disposed emitters are dropped from the list here, the first time a
                        // change reaches them.
                        subscriptions.remove(s)
                        logger.d(LOG_TAG, "\uD83C\uDF36 emitter is disposed!!")
                    }
                }

                else -> {
                    logger.e(LOG_TAG, "\uD83C\uDF36 Unexpected type $s!!")
                }
            }
        }
    }

    /**
     * Add a mocked result for a [Path]
     * @return the resulting [MockStoreResult.toStoreResult]
     */
    fun add(path: Path, result: MockStoreResult) =
        result.toStoreResult(path).let {
            // Overwrites any earlier result for the path and returns the converted value, so
            // change pushes the same object it stored.
            results[path] = it

            return@let it
        }

    /** Return the result of a data mutation */
    fun didSetData(path: Path): Any? = writeInteractions[path]
    /**
     * The error persists until replaced; resetInteractions leaves it in place, and it affects
     * setData and subscribe but not getFrom.
     */
    fun setErrorForPath(path: Path, exception: java.lang.Exception) =
        errors.put(path, exception).let {  }
}
