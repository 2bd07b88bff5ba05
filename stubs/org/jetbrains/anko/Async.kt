// Stand-in for Anko (org.jetbrains.anko is not served): runs a task on a background thread.
package org.jetbrains.anko

import java.util.concurrent.Executors
import java.util.concurrent.Future

private val backgroundExecutor = Executors.newCachedThreadPool()

/** An exception of the task goes to exceptionHandler, or is dropped when there is none. */
fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)? = null, task: T.() -> Unit): Future<Unit> =
    backgroundExecutor.submit<Unit> {
        try {
            task()
        } catch (thr: Throwable) {
            // With no handler the error is dropped; Anko's default prints its stack trace.
            exceptionHandler?.invoke(thr)
        }
    }
