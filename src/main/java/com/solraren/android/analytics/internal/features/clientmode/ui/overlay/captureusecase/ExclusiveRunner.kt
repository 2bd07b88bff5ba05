package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ExclusiveRunner {
    val mutex = Mutex()

    suspend fun runExclusive(action: () -> Unit) {
        // Returns at once when the mutex is unlocked, so the action runs only while some other
        // holder keeps the lock.
        if (!mutex.isLocked) {
            return
        }

        action()
        // Suspends until that holder releases the lock, then releases it straight away.
        mutex.withLock {
            // Waits until the current holder releases the lock.
        }
    }
}
