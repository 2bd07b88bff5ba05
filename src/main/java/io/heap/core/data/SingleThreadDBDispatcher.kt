/*
 * Runs all SQLite access on one named daemon thread, so the database is touched only from that
 * thread. The database comes from a caller-supplied factory and is opened lazily; the constructor
 * queues a first task that records the thread, forces the open and releases a latch. withDb and
 * withDbResult run the block inline when already on that thread, and otherwise submit it and block
 * the caller until it finishes, logging failures instead of throwing. On bail, closing is queued
 * behind any pending work.
 */
package io.heap.core.data

import android.database.sqlite.SQLiteDatabase
import io.heap.core.common.bail.Bailer
import io.heap.core.logs.HeapLogger
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal class SingleThreadDBDispatcher(
    threadName: String = "HeapDbThread",
    private val openDatabase: () -> SQLiteDatabase,
): Bailer.Listener {
    @Volatile
    private var dbThread: Thread? = null
    private val dbReadyCountDownLatch = CountDownLatch(1)

    private val singleThreadDbExecutor = Executors.newSingleThreadExecutor { r ->
        Thread(r, threadName).apply { isDaemon = true }
    }

    /**
     * A failed openDatabase leaves the lazy uninitialized, so the next access to db calls the
     * factory again.
     */
    private val dbLazy: Lazy<SQLiteDatabase> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { openDatabase() }

    init {
        // Initialize dbThread as soon as the DB thread is created.
        singleThreadDbExecutor.execute {
            dbThread = Thread.currentThread()
            try {
                // Attempt to open the database to trigger any open/opening exception at init time.
                db.isOpen
            } catch (t: Throwable) {
                HeapLogger.error("Opening database failed: ${t.message}")
            } finally {
                // Signal that the DB is ready (or failed).
                dbReadyCountDownLatch.countDown()
            }
        }
    }

    private val db: SQLiteDatabase
        get() = dbLazy.value

    val isDbThread: Boolean
        get() = Thread.currentThread() == dbThread

    fun withDb(tag: String, block: SQLiteDatabase.() -> Unit) {
        // Running inline avoids a deadlock, because submitting from the only executor thread and
        // waiting on the future would block that thread forever.
        if (isDbThread) {
            runCatching { block(db) }
                .onFailure { t -> HeapLogger.error("$tag failed: ${t.message}") }
        } else {
            // The inner catch logs block failures so the future completes normally; get() blocks
            // the caller, and its own failures, such as interruption, are logged too.
            val fut = singleThreadDbExecutor.submit {
                // The wait is capped at 15 seconds and its outcome is ignored, so block runs
                // either way and db may retry the open.
                try {
                    // Wait until init has signaled readiness.
                    dbReadyCountDownLatch.await(15, TimeUnit.SECONDS)
                    block(db)
                } catch (t: Throwable) {
                    HeapLogger.error("$tag failed: ${t.message}")
                }
            }
            // Block until the task has finished.
            runCatching { fut.get() }
                .onFailure { t -> HeapLogger.error("$tag failed: ${t.message}") }
        }
    }

    /**
     * Returns default whenever block throws, on either path, or when waiting on the future fails;
     * e.g. withDbResult("count", 0) { ... } yields 0 if the query throws.
     */
    fun <T> withDbResult(tag: String, default: T, block: SQLiteDatabase.() -> T): T {
        return if (isDbThread) {
            runCatching { block(db) }
                .onFailure { t -> HeapLogger.error("$tag failed: ${t.message}") }
                .getOrElse { default }
        } else {
            val fut = singleThreadDbExecutor.submit<T> {
                try {
                    // Wait until init has signaled readiness.
                    dbReadyCountDownLatch.await(15, TimeUnit.SECONDS)
                    block(db)
                } catch (t: Throwable) {
                    HeapLogger.error("$tag failed: ${t.message}")
                    // fall back to default
                    default
                }
            }
            runCatching { fut.get() }
                .onFailure { t -> HeapLogger.error("$tag failed: ${t.message}") }
                .getOrElse { default }
        }
    }

    override fun onBail() {
        // Queued on the executor, so it runs after tasks already submitted; isInitialized is
        // checked first so that a database that was never opened is not opened just to close it.
        singleThreadDbExecutor.execute {
            // Close only if the lazy had already been initialized successfully.
            if (dbLazy.isInitialized() && db.isOpen) {
                db.close()
            }
        }
    }
}
