package com.solraren.android.core.communication.analytics.exposuremetrics.scroll

import com.solraren.android.core.utils.Debouncer

/**
 * Represents the current scroll position and the ability to be notified of a scroll change.
 */
internal abstract class ScrollWatcher(private val debouncer: Debouncer) {

    var heatmapId: String? = null

    var isMain = false

    /**
     * The horizontal scroll X position for this Scrollable.
     */
    abstract fun getViewScrollX(): Int

    /**
     * The vertical scroll y position for this Scrollable.
     */
    abstract fun getViewScrollY(): Int

    /**
     * Takes deltas since the last notified position and the elapsed time since the first
     * unnotified scroll.
     */
    private var scrollListener: ((Int, Int, Long) -> Unit)? = null

    /**
     * Baseline for deltas; only moved once the debouncer runs, so skipped updates add up into the
     * next delta.
     */
    private var lastViewScrollXNotified = 0
    private var lastViewScrollYNotified = 0
    /**
     * Zero means no scroll is pending; the next notification starts timing from now.
     */
    private var startScrollTime = 0L
    private var lastScrollTime = 0L

    /**
     * Returns true if this scrollable is still moving, false otherwise.
     */
    val isCurrentlyScrolling: Boolean
        get() = System.currentTimeMillis() - lastScrollTime < SCROLL_TIMEOUT_MILLI_SEC

    /**
     * Resets timing only; the last notified positions stay, so the next delta is still measured
     * from them.
     */
    open fun clear() {
        startScrollTime = 0L
        lastScrollTime = 0L
    }

    open fun notifyScrollListener() {
        scrollListener?.run {
            // Marks the start of a scroll burst once; it stays set until a debounced notification
            // resets it.
            if (startScrollTime == 0L) startScrollTime = System.currentTimeMillis()

            val viewScrollX = getViewScrollX()
            val viewScrollY = getViewScrollY()
            val deltaViewScrollX = viewScrollX - lastViewScrollXNotified
            val deltaViewScrollY = viewScrollY - lastViewScrollYNotified

            // Skip updates where the scroll position did not change.
            if (deltaViewScrollX != 0 || deltaViewScrollY != 0) {
                val currentTimeMillis = System.currentTimeMillis()
                val scrollTime = currentTimeMillis - startScrollTime
                // Updated on every real change, so isCurrentlyScrolling stays true until 300 ms
                // pass with no movement.
                lastScrollTime = currentTimeMillis

                // The debouncer may run this later or not at all; baseline and start time reset
                // only when it runs.
                debouncer.run {
                    invoke(
                        deltaViewScrollX,
                        deltaViewScrollY,
                        scrollTime
                    )
                    lastViewScrollXNotified = viewScrollX
                    lastViewScrollYNotified = viewScrollY
                    // Reset so the next burst measures its own duration, e.g. movement at 1000 ms
                    // notified at 1250 ms gives 250.
                    startScrollTime = 0
                }
            }
        }
    }

    /**
     * Set this watchable scrollable to be alerted on scroll change.
     */
    fun setOnScrollListener(listener: ((Int, Int, Long) -> Unit)?) {
        // Calling with null detaches the listener and makes notifyScrollListener do nothing.
        scrollListener = listener
        // Set an initial start scroll point
        notifyScrollListener()
    }

    override fun toString(): String =
        "${javaClass.simpleName}(viewScrollX=${getViewScrollX()}, viewScrollY=${getViewScrollY()}, " +
            "isMain=$isMain, heatmapId=$heatmapId)"

    companion object {
        const val SCROLL_TIMEOUT_MILLI_SEC = 300L
    }
}
