/*
 * Pages a vertically scrolling node from the top down to the Y offset saved by startScrolling, one
 * scroll-rect height per call, then endScrolling returns it to the saved X and Y. startScrolling
 * must run first, since it sets the page size and count that scrollToNextPage uses.
 */
package com.solraren.android.core.communication.analytics.model

import android.annotation.SuppressLint
import android.graphics.Rect
import com.solraren.android.core.communication.analytics.model.UiNodeScroller.Page
import kotlin.math.min

@SuppressLint("RectUsage")
internal abstract class VerticalScrollBaseUiNodeScroller: UiNodeScroller {

    override val scrollRect = Rect()
    private var savedX: Int = 0
    private var savedY: Int = 0
    private var pageSize: Int = 0
    private var numPages: Int = 0
    private var isFirstScroll = true

    abstract fun getNodeScrollX(): Int

    abstract fun getNodeScrollY(): Int

    abstract suspend fun scrollTo(x: Int, y: Int)

    abstract suspend fun scrollBy(dx: Int, dy: Int)

    abstract fun updateScrollRect()

    /**
     * Ceiling of scrollPos over pageSize, plus one: with pageSize 500, position 1200 gives 1699 /
     * 500 = 3, so page 4; a zero or negative page size gives 1.
     */
    private fun getPageIndex(scrollPos: Int): Int {
        return if (pageSize <= 0) 1 else (scrollPos + pageSize - 1) / pageSize + 1
    }

    override suspend fun scrollToNextPage(): Page {
        return if (isFirstScroll) {
            isFirstScroll = false
            // start from beginning
            scrollTo(getNodeScrollX(), 0)
            Page(
                isFirstPage = true,
                isLastPage = numPages == 1,
                boundaries = scrollRect,
                pageIndex = 1,
                totalPages = numPages
            )
        } else {
            val scrollPos = getNodeScrollY()
            val scrollLeft = savedY - scrollPos
            // Never scrolls past savedY: at 1000 with savedY 1200 and pageSize 500, this is 200.
            val scrollDist = min(pageSize, scrollLeft)
            scrollBy(0, scrollDist)
            val pageIndex = getPageIndex(getNodeScrollY())
            val isLastPage = pageIndex >= numPages
            val pageBoundaries = Rect(scrollRect)
            // A short scroll reveals only scrollDist new pixels at the bottom, so the page is
            // trimmed to that strip.
            if (scrollDist < pageSize) {
                pageBoundaries.top = (pageBoundaries.bottom - scrollDist)
            }
            Page(
                isFirstPage = false,
                isLastPage = isLastPage,
                boundaries = pageBoundaries,
                pageIndex = pageIndex,
                totalPages = numPages
            )
        }
    }

    override fun startScrolling() {
        savedX = getNodeScrollX()
        savedY = getNodeScrollY()
        updateScrollRect()
        pageSize = scrollRect.height()
        // The page count comes from the saved offset, so paging stops at that offset.
        numPages = getPageIndex(savedY)
        isFirstScroll = true
    }

    override suspend fun endScrolling() {
        scrollTo(savedX, savedY)
    }

}
