/*
 * Shares one subscription to a Bindable among many subscribers and tears it down once nobody
 * listens. The first bind subscribes to the source on the io scheduler and feeds every event into
 * a BehaviorSubject. Each bind call, including the first, returns a view of that subject that
 * replays the latest value and tags it with the caller's placeholder text. When a subscriber's
 * stream ends or is disposed, a delayed check disposes the cache if the subject has no observers
 * left. Disposal removes the key from the removal listener and completes the subject.
 */
package com.welravel.skynamespace.db.binding

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.extensions.getIdentityHashCode
import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class BindableCache(
    val source: Bindable,
    override val logger: SkyLogger = SkyNoOpLogger,
    val key: String,
    val removalListener: RemovalListener
) : BindableDisposable, NamespaceLogger {
    private var disposable: Disposable? = null
    private var disposableDelay: Disposable? = null

    /**
     * Reads always come from the source's flag; the setter writes only the backing field.
     */
    override var hasTransactionChanges: Boolean = false
        get() = source.hasTransactionChanges
        set(v) { field = v }

    /**
     * Returns false while the source has transaction changes, logging the result it holds back.
     */
    private fun shouldPassValueOnToSubscriber(originalTextToReplace: String?, result: InterpolatingResult): Boolean {

        if (source.hasTransactionChanges) {
            // Note, this is for transactions only.
            val message = { "Filtering due to in flight transaction [$originalTextToReplace] $result" }
            debug(message)
        }

        return !source.hasTransactionChanges
    }

    private val isBoundToSource = AtomicBoolean(false)
    private val isDisposed = AtomicBoolean(false)

    override fun bind(originalTextToReplace: String, isComputeBind: Boolean): Observable<InterpolatingResult> {
        debug { "called bind on ${source.getIdentityHashCode()}" }

        // Only the first call reaches the source, so later calls' originalTextToReplace and
        // isComputeBind don't change what it emits.
        if (!isBoundToSource.get()) {
            // the source is subscribed only once and shared through the subject
            disposable = source.bind(originalTextToReplace, isComputeBind)
                .observeOn(NamespaceSchedulerProvider.io)
                .subscribeOn(NamespaceSchedulerProvider.io)
                .subscribe(
                    behaviorSubject::onNext,
                    behaviorSubject::onError,
                    behaviorSubject::onComplete
                )

            isBoundToSource.set(true)
        }

        // Each subscriber sees results carrying its own placeholder text, even though the subject
        // holds one shared value.
        return behaviorSubject
            .distinctUntilChanged()
            .map { it.copy(originalReplacementText = originalTextToReplace) }
            .doOnComplete { debug { "doOnComplete" } }
            .doFinally {
                debug { "doFinally" }
                // Cancels any pending timer so only the latest departure counts: subscribers
                // leaving at 0 s and at 60 s lead to one check at 180 s.
                disposableDelay?.dispose()
                if (delayDispose) {
                    // dispose once the timeout has passed and no one is subscribed any more
                    disposableDelay = Single
                        .fromCallable { Unit }
                        .delay(cacheTimeOutSeconds, TimeUnit.SECONDS)
                        .observeOn(NamespaceSchedulerProvider.io)
                        .subscribeOn(NamespaceSchedulerProvider.io)
                        .subscribeBy { disposeIfNotInUse() }
                } else {
                    disposeIfNotInUse()
                }
            }
    }

    override fun dispose() {
        debug { "unsubscribe" }
        removalListener.remove(key)
        isDisposed.set(true)
        disposable?.dispose()
        behaviorSubject.onComplete()
    }

    override val component: NamespaceComponent
        get() = NamespaceComponent.BIND

    override val emoji: String
        get() = "\uD83D\uDC40 [${getIdentityHashCode()}]"

    override fun isDisposed(): Boolean {
        return isDisposed.get() || behaviorSubject.hasComplete()
    }

    override fun disposeIfNotInUse() {
        // Called from each subscriber's doFinally; a new subscriber arriving before the timer
        // fires keeps the cache alive.
        if(!behaviorSubject.hasObservers()) {
            dispose()
        }
    }

    private val behaviorSubject: BehaviorSubject<InterpolatingResult> = BehaviorSubject.create<InterpolatingResult>()

    companion object {
        // Companion settings shared by every instance; each doFinally reads them at the moment it
        // runs.
        var delayDispose = true
        var cacheTimeOutSeconds: Long = 120
    }
}
