/*
 * Holds the shared Rx schedulers in mutable fields so they can be replaced, and reset() puts all
 * five back to their defaults.
 */
package com.welravel.skynamespace.rx

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors

internal object NamespaceSchedulerProvider {
    /**
     * Runs on a fixed pool of ten threads, so notification work beyond ten tasks waits in the
     * pool's queue.
     */
    var notificationScheduler: Scheduler = Schedulers.from(Executors.newFixedThreadPool(10))
    var io: Scheduler = Schedulers.io()
    var compute: Scheduler = Schedulers.computation()
    var expressIo: Scheduler = Schedulers.io()
    var ticker: Scheduler = Schedulers.io()

    /** resets to default configuration **/
    fun reset() {
        notificationScheduler = Schedulers.from(Executors.newFixedThreadPool(10))
        io = Schedulers.io()
        compute = Schedulers.computation()
        expressIo = Schedulers.io()
        ticker = Schedulers.io()
    }
}
