/*
 * Emits Dates snapshots on the ticker scheduler, one per period of the interval property, which is
 * held in a BehaviorSubject so the latest value is replayed to new subscribers. start restarts
 * Observable.interval whenever a new distinct interval is set, builds a fresh Dates for each
 * emission, then scans them so seconds and minute keep their earlier date, marked unchanged, until
 * a second or a minute has passed.
 */
package com.welravel.skynamespace.session

import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * Truncates to whole microseconds, so the default 0.2 becomes 200000.
 */
private fun Double.secondsToMicro() = (this * Ticker.SECOND_IN_MICRO).toLong()

class Ticker {
    companion object {
        const val DEFAULT_INTERVAL_SECONDS = 0.2
        const val SECOND_IN_MICRO = 1000000
        private const val SECOND_IN_MILLIS = 1000
        private const val MINUTE_IN_MILLIS = 60 * SECOND_IN_MILLIS
    }

    private val intervalSubject = BehaviorSubject.createDefault(DEFAULT_INTERVAL_SECONDS)

    // A tick 400 ms after the carried seconds date reuses both older dates, while one 1500 ms
    // later carries only minute and keeps its own seconds.
    private fun scanTicks(accumulator: Dates, element: Dates): Dates {
        // Use accumulator.seconds to compute time difference with the current date
        if (element.tick.date.time - accumulator.seconds.date.time < SECOND_IN_MILLIS) {
            element.seconds.date = accumulator.seconds.date
            element.seconds.didChange = false
            element.minute.date = accumulator.minute.date
            element.minute.didChange = false
            } else
            // Use accumulator.minute to compute time difference with the current date
            if (element.tick.date.time - accumulator.minute.date.time < MINUTE_IN_MILLIS) {
                element.minute.date = accumulator.minute.date
                element.minute.didChange = false
                }
        return element
    }

    var interval: Double
        get() = intervalSubject.value ?: DEFAULT_INTERVAL_SECONDS
        set(value)  {
            intervalSubject.onNext(value)
        }

    fun start(): Observable<Dates> {

        // distinctUntilChanged stops a repeated equal interval from restarting the timer.
        val ticker = intervalSubject
            .distinctUntilChanged()
            .subscribeOn(NamespaceSchedulerProvider.ticker)
            .observeOn(NamespaceSchedulerProvider.ticker)
            .switchMap {  interval ->
                Observable.interval(
                    interval.secondsToMicro(),
                    TimeUnit.MICROSECONDS
                )
            }
            .observeOn(NamespaceSchedulerProvider.ticker)
            .subscribeOn(NamespaceSchedulerProvider.ticker)
            .map {
                Dates()
            }

        return ticker
            .scan(Dates(), this::scanTicks)
    }
}
