/*
 * Interface for paging through a scrollable node, where the suspending scrollToNextPage yields a
 * Page with boundaries and position, or null.
 */
package com.solraren.android.core.communication.analytics.model

import android.graphics.Rect

internal interface UiNodeScroller {
    data class Page(
        val isFirstPage: Boolean,
        val isLastPage: Boolean,
        val boundaries: Rect,
        val pageIndex: Int,
        val totalPages: Int,
    )

    val scrollRect: Rect?

    fun startScrolling()

    suspend fun scrollToNextPage(): Page?

    suspend fun endScrolling()
}
