package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ExclusiveRunner {
    val mutex = Mutex()

    suspend fun runExclusive(action: () -> Unit) {
        // Waits until any current holder releases the lock, then runs the action while holding it.
        mutex.withLock {
            action()
        }
    }
}
