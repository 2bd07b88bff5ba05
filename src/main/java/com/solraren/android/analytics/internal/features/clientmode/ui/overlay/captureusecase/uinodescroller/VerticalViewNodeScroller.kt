/*
 * Scrolls a plain View through its own scrollX and scrollY, and waits for layout after each move.
 * updateScrollRect computes the view's padded screen bounds, clamps them to the display and stores
 * them in scrollRect. The rect is emptied when nothing of the view remains on screen.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.uinodescroller

import android.view.View
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.LayoutIdleAwaiter
import com.solraren.android.core.communication.analytics.model.VerticalScrollBaseUiNodeScroller

internal class VerticalViewNodeScroller(val view: View) : VerticalScrollBaseUiNodeScroller() {

    /**
     * Reports the view's current scroll offsets directly, so the base class always reads live
     * values.
     */
    override val nodeScrollX: Int
        get() = view.scrollX
    override val nodeScrollY: Int
        get() = view.scrollY

    override suspend fun scrollBy(dx: Int, dy: Int) {
        // Offsets are in pixels and relative to the current scroll position. scrollTo below sets
        // them absolutely.
        view.scrollBy(dx, dy)
        LayoutIdleAwaiter.awaitLayout(view)
    }

    override suspend fun scrollTo(x: Int, y: Int) {
        view.scrollTo(x, y)
        LayoutIdleAwaiter.awaitLayout(view)
    }

    override fun updateScrollRect() {
        // A new array is allocated on each call, unlike the shared buffer in the RecyclerView
        // scroller.
        val screenLocation = IntArray(2)
        view.getLocationOnScreen(screenLocation)

        val left = screenLocation[0] + view.paddingLeft
        val top = screenLocation[1] + view.paddingTop
        val right = screenLocation[0] + view.width - view.paddingRight
        val bottom = screenLocation[1] + view.height - view.paddingBottom

        val displayMetrics = view.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        // Example: a left edge of -50 clamps to 0, and a right edge of 1200 on a 1080-wide screen
        // clamps to 1080.
        val clampedLeft = left.coerceIn(0, screenWidth)
        val clampedTop = top.coerceIn(0, screenHeight)
        val clampedRight = right.coerceIn(0, screenWidth)
        val clampedBottom = bottom.coerceIn(0, screenHeight)

        // Both spans must be positive. Otherwise the rect is set empty instead of holding inverted
        // or zero-size bounds.
        if (clampedRight > clampedLeft && clampedBottom > clampedTop) {
            scrollRect.set(clampedLeft, clampedTop, clampedRight, clampedBottom)
        } else {
            scrollRect.setEmpty()
        }
    }
}
