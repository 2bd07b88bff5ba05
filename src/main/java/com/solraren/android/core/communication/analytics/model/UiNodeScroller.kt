package com.solraren.android.core.communication.analytics.model

import android.graphics.Rect

/**
 * Pages through a scrollable node; startScrolling comes first and endScrolling last.
 */
internal interface UiNodeScroller {
    data class Page(
        val isFirst: Boolean,
        val isLast: Boolean,
        val rect: Rect,
        val progressCount: Int,
        val progressTotal: Int,
    )

    val scrollRect: Rect?

    fun startScrolling()

    /**
     * A null result means there are no more pages to scroll to.
     */
    suspend fun scrollToNextPage(): Page?

    suspend fun endScrolling()
}
