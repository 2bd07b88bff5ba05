/*
 * Wraps the process-wide lifecycle owner so that adding and removing observers always runs on the
 * main dispatcher, while state reads go straight to `ProcessLifecycleOwner`. Add and remove calls
 * are launched into a shared scope, so a call made off the main thread may register or unregister
 * only after it returns. Failures are logged rather than thrown.
 */
package com.solraren.android.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.solraren.android.core.features.logging.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object SafeProcessLifecycleOwner : LifecycleOwner {

    private val logger = Logger("SafeProcessLifecycleOwner")

    private val exceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            logger.w(throwable, "SafeProcessLifeCycle Failed to add/remove observer")
        }

    /**
     * `SupervisorJob` keeps one failed add or remove from cancelling the scope, so later calls
     * still run; `Main.immediate` runs the block inline when the caller is already on the main
     * thread.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + exceptionHandler)

    override val lifecycle: Lifecycle = object : Lifecycle() {
        override fun addObserver(observer: LifecycleObserver) {
            mainScope.launch { delegate.lifecycle.addObserver(observer) }
        }

        // Read on the calling thread, not through the scope.
        override val currentState: State
            get() = delegate.lifecycle.currentState

        override fun removeObserver(observer: LifecycleObserver) {
            mainScope.launch { delegate.lifecycle.removeObserver(observer) }
        }
    }

    /**
     * Resolved on each access, so `ProcessLifecycleOwner.get()` is only called when actually needed.
     */
    private val delegate: LifecycleOwner
        get() = ProcessLifecycleOwner.get()
}
