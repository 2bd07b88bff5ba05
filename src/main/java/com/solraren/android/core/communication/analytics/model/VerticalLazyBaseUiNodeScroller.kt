package com.solraren.android.core.communication.analytics.model

import android.annotation.SuppressLint
import android.graphics.Rect
import com.solraren.android.core.communication.analytics.model.UiNodeScroller.Page
import com.solraren.android.core.features.logging.Logger
import kotlin.math.min

/**
 * Scrolling strategy for vertically-scrolling containers whose children are only the
 * currently visible items.
 *
 * The content is scrolled one page at a time while keeping track of which child items
 * have been fully shown so far. On the last page, the returned boundaries are trimmed
 * so that only the part not previously covered is reported.
 *
 * @property node UiNode whose child nodes are the currently visible items.
 */
@SuppressLint("RectUsage")
internal abstract class VerticalLazyBaseUiNodeScroller(
    open val node: UiNode
) : UiNodeScroller {

    private val logger = Logger("VerticalLazyBaseUiNodeScroller")

    override val scrollRect = Rect()
    private var finalItemIndex: Int = -1
    private var lastProcessedItemIndex: Int = -1
    private var isFirstScroll = true

    abstract fun updateScrollRectAndSavePosition()

    abstract suspend fun restorePosition()

    abstract suspend fun scrollTo(targetIndex: Int)

    /**
     * ScrollBy the specified number of pixels relative to the *currently*-captured scroll
     * position.
     *
     * @param scrollByPx How far in pixels to scroll.
     */
    abstract suspend fun scrollBy(scrollByPx: Int)

    /**
     *  {itemIndex <-> itemBottomYoffset}
     *  returns a map of current visible items and their respective bottom in the group (node).
     */
    private fun getItemsBottomByIndex(): Map<Int, Int> {
        return node.childNodes
            .associateBy(
                keySelector = { it.indexInParent },
                valueTransform = { it.bounds.bottom }
            )
    }

    /**
     *  returns the index of the last visible item in the group (node).
     */
    private fun getLastVisibleItemIndex(): Int {
        return node.childNodes.lastOrNull()?.indexInParent ?: 0
    }

    /**
     *  returns the scrolledBy offset, measured on the first item visible in both maps,
     *  or the scroll rect height if there is no such item.
     */
    private fun getScrolledBy(
        previousBottomsByIndex: Map<Int, Int>,
        currentBottomsByIndex: Map<Int, Int>
    ): Int {
        // Only the first shared index is measured, so all items are assumed to move by the same
        // amount. If no item is visible both before and after, a full page height is assumed.
        return previousBottomsByIndex.keys.intersect(currentBottomsByIndex.keys).firstOrNull()
            ?.let { index ->
                (previousBottomsByIndex[index] ?: 0) - (currentBottomsByIndex[index] ?: 0)
            } ?: scrollRect.height()
    }

    /**
     * Scrolls to the next page of the content.
     *
     * @return Page the description of the page now shown.
     */
    override suspend fun scrollToNextPage(): Page {
        return if (isFirstScroll) {
            isFirstScroll = false
            // start from beginning
            scrollTo(0)
            updateProcessedItemIndex(getItemsBottomByIndex())
            Page(
                isFirstPage = true,
                isLastPage = lastProcessedItemIndex >= finalItemIndex,
                boundaries = scrollRect,
                pageIndex = lastProcessedItemIndex + 1,
                totalPages = finalItemIndex + 1
            )
        } else {
            val previousItemsBottomByIndex = getItemsBottomByIndex()
            val scrollByOffset = scrollRect.height()
            // cause a scroll by scrollByOffset
            scrollBy(scrollByOffset)
            val currentItemsBottomByIndex = getItemsBottomByIndex()
            val scrolledBy = getScrolledBy(previousItemsBottomByIndex, currentItemsBottomByIndex)
            logger.d("scrolledBy: $scrolledBy")
            updateProcessedItemIndex(currentItemsBottomByIndex)
            // A scroll of zero or less means the container could not move any further, so this is
            // treated as the last page even if finalItemIndex was never reached.
            val isLastPage = lastProcessedItemIndex >= finalItemIndex || (scrolledBy <= 0)
            val pageBoundaries = Rect(scrollRect).apply {
                if (isLastPage) {
                    // On the last page only the bottom scrolledBy pixels are new content. For
                    // example, with a rect of 0..1000 and scrolledBy 300, top becomes 700.
                    this.top = this.bottom - scrolledBy
                    // Items past finalItemIndex are ignored, so the page ends at the bottom of the
                    // last item that was visible when scrolling started.
                    val lastAvailableItemBottom = currentItemsBottomByIndex.filterKeys {
                        it <= finalItemIndex
                    }.values.toIntArray().maxOrNull() ?: this.bottom
                    this.bottom = min(this.bottom, lastAvailableItemBottom)
                    // Keeps top at or above bottom when the last item ends above the newly exposed
                    // strip.
                    this.top = min(this.top, this.bottom)
                }
            }
            Page(
                isFirstPage = false,
                isLastPage = isLastPage,
                boundaries = pageBoundaries,
                pageIndex = min(lastProcessedItemIndex, finalItemIndex) + 1,
                totalPages = finalItemIndex + 1
            )
        }.apply {
            logger.d("returning: $this")
        }
    }

    /**
     * An item counts as processed only if its bottom is within the scroll rect. If none qualifies,
     * the previous value is kept.
     */
    private fun updateProcessedItemIndex(currentBottomsByIndex: Map<Int, Int>) {
        currentBottomsByIndex
            // compare item bottom y against the scroll rect bottom
            .filterValues { it <= (scrollRect.bottom) }.apply {
                // This relies on the map's iteration order following childNodes, so the last key
                // is the lowest fully shown item.
                keys.toIntArray().lastOrNull()?.let {
                    lastProcessedItemIndex = it
                    logger.d("last fully processed item: $lastProcessedItemIndex")
                }
            }
    }

    override fun startScrolling() {
        updateScrollRectAndSavePosition()
        logger.d("start scrolling, scroll rect: $scrollRect")
        // The index of the last child visible at start is used as the page count. finalItemIndex +
        // 1 becomes totalPages.
        finalItemIndex = getLastVisibleItemIndex()
        logger.d("final item: $finalItemIndex")
        // Resetting here lets the same instance run another pass. startScrolling must be called
        // before scrollToNextPage.
        lastProcessedItemIndex = -1
        isFirstScroll = true
    }

    override suspend fun endScrolling() {
        logger.d("restoring initial state")
        restorePosition()
        logger.d("end scroller")
    }
}
