/*
 * Turns garden store updates and analytics error notifications into one stream of ManifestState.
 * Construction registers a notification handler that emits OLDER when an error's context holds a
 * matching string. It then subscribes to the manifest state path and maps each stored value to
 * GRAMMAR, LANGUAGE or UNKNOWN. Both sources push into one shared subject.
 */
package com.welravel.myskyapp.usecase

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.extensions.identityHashCode
import com.welravel.skynamespace.notifications.model.NotificationObserver
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ManifestAppStateProducer(
    private val garden: GardenProtocol,
    private val logger: SkyLogger = SkyNoOpLogger
) : AppStateProducer<ManifestState> {

    companion object {
        private val LOG_TAG: String = ManifestAppStateProducer::class.java.simpleName
    }

    /**
     * Replays the most recent state to each new subscriber, but it starts empty, so nothing
     * arrives until a source reports.
     */
    private val subject: BehaviorSubject<ManifestState> =
        BehaviorSubject.create()
    private var notificationObserver: NotificationObserver? = null
    private var disposable: Disposable? = null

    init {
        // The reference is kept so the handler can complete itself after reporting OLDER. It is
        // assigned only after garden.on returns, so if the handler ran before that, the safe call
        // would skip completion.
        notificationObserver = garden.on(-sky.ux.type.analytics.error) { notification ->
            val matches = notification.context.filter { (_, value) ->
                value is String && value.contains("is older than grammar")
            }

            if (matches.isNotEmpty()) {
                logger.e(LOG_TAG, "Manifest is older [$notification]")
                subject.onNext(ManifestState.OLDER)
                notificationObserver?.onComplete()
            }
        }
        listenToManifestState()
    }

    private fun listenToManifestState() {
        // Store work runs on io threads, sequential() merges the parallel rails back into one
        // stream, and emissions reach the subject on the main thread.
        disposable = garden
            .subscribe(sky.name.space.manifest.state().path(), "$identityHashCode ManifestLoadedViewModel")
            .runOn(Schedulers.io())
            .sequential()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    logger.e(LOG_TAG, "Error getting manifest state", it)
                    subject.onNext(ManifestState.UNKNOWN)
                },
                onNext = { result ->
                    if (result is StoreResult.Value) {
                        // Results other than Value are ignored, so the subject keeps its prior
                        // state, while a stream error pushes UNKNOWN.
                        when (result.get.value()) {
                            sky.name.space.manifest.state.grammar._id -> subject.onNext(ManifestState.GRAMMAR)
                            sky.name.space.manifest.state.language._id -> subject.onNext(ManifestState.LANGUAGE)
                            else -> subject.onNext(ManifestState.UNKNOWN)
                        }
                    }
                })
    }

    override fun getObservable(): Observable<ManifestState> {
        return subject
    }
}
