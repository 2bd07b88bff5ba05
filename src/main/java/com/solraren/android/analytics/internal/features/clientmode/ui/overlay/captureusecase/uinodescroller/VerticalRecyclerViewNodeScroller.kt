/*
 * Moves a RecyclerView vertically for capture and reports its visible content area on screen.
 * scrollBy and scrollTo change the list's position, then suspend until LayoutIdleAwaiter reports
 * that layout is done. updateScrollRectAndSavePosition fills scrollRect with the padded bounds
 * clamped to the display, and it snapshots the layout manager state. restorePosition reapplies
 * that snapshot once and then clears it. Only a save followed by a restore brings the list back to
 * where it was.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.uinodescroller

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.LayoutIdleAwaiter
import com.solraren.android.analytics.internal.model.ViewUiNode
import com.solraren.android.core.communication.analytics.model.VerticalLazyBaseUiNodeScroller
import com.solraren.android.core.features.logging.Logger

internal class VerticalRecyclerViewNodeScroller(viewNode: ViewUiNode) :
    VerticalLazyBaseUiNodeScroller(viewNode) {
    private val logger = Logger("VerticalLazyUiNodeScroller")
    /**
     * The cast throws ClassCastException during construction if the node's view is not a
     * RecyclerView.
     */
    private val recyclerView: RecyclerView = viewNode.view as RecyclerView
    /**
     * A reused buffer that getLocationOnScreen fills with the view's screen x at [0] and y at [1].
     */
    private val screenLocation: IntArray = IntArray(2)
    /**
     * Null means there is nothing to restore, either because no save happened or because it was
     * already consumed.
     */
    private var savedLayoutState: Parcelable? = null

    override suspend fun restorePosition() {
        val state = savedLayoutState
        if (state != null) {
            recyclerView.getLayoutManager()?.onRestoreInstanceState(state)
        }
        // Cleared in every case, so a second restore without a new save does nothing.
        savedLayoutState = null
    }

    override suspend fun scrollBy(offset: Int) {
        logger.d("scrollBy: ${offset}, start pos: ${recyclerView.computeVerticalScrollOffset()}")
        recyclerView.scrollBy(0, offset)
        // Requests a layout pass before waiting, so the awaited layout reflects the pixel scroll.
        recyclerView.requestLayout()
        LayoutIdleAwaiter.awaitLayout(recyclerView)
        logger.d("scrollBy end pos: ${recyclerView.computeVerticalScrollOffset()}")
    }

    override suspend fun scrollTo(position: Int) {
        logger.d("scrollTo: ${position}, start pos: ${recyclerView.computeVerticalScrollOffset()}")
        // The argument is an adapter position, not a pixel offset. Unlike scrollBy, no explicit
        // requestLayout is made here.
        recyclerView.scrollToPosition(position)
        LayoutIdleAwaiter.awaitLayout(recyclerView)
        logger.d("scrollTo end pos: ${recyclerView.computeVerticalScrollOffset()}")
    }

    override fun updateScrollRectAndSavePosition() {
        recyclerView.getLocationOnScreen(this.screenLocation)

        // Example: screen y 200, paddingTop 16, height 1000, paddingBottom 0 and display height
        // 1080 give top 216 and bottom 1200, and bottom clamps to 1080.
        val left = screenLocation[0] + recyclerView.paddingLeft
        val top = screenLocation[1] + recyclerView.paddingTop
        val right = screenLocation[0] + recyclerView.width - recyclerView.paddingRight
        val bottom = screenLocation[1] + recyclerView.height - recyclerView.paddingBottom

        val displayMetrics = recyclerView.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        val clampedLeft = left.coerceIn(0, screenWidth)
        val clampedTop = top.coerceIn(0, screenHeight)
        val clampedRight = right.coerceIn(0, screenWidth)
        val clampedBottom = bottom.coerceIn(0, screenHeight)

        // A view that is fully off-screen, or that collapses to zero width or height after
        // clamping, yields an empty rect.
        if (clampedRight > clampedLeft && clampedBottom > clampedTop) {
            scrollRect.set(clampedLeft, clampedTop, clampedRight, clampedBottom)
        } else {
            scrollRect.setEmpty()
        }
        // save the RecyclerView.LayoutManager state
        savedLayoutState = recyclerView.layoutManager?.onSaveInstanceState()
    }
}
