package com.welravel.android.toolkit.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the item nearest the start edge of a linear list to that edge.
 */
class StartSnapHelper : LinearSnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val distance = IntArray(2)
        // Positive when the view starts past the padded edge; example: start 40 with padding 16
        // scrolls 24.
        if (layoutManager.canScrollHorizontally()) distance[0] = distanceToStart(targetView, OrientationHelper.createHorizontalHelper(layoutManager))
        if (layoutManager.canScrollVertically()) distance[1] = distanceToStart(targetView, OrientationHelper.createVerticalHelper(layoutManager))
        return distance
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val linear = layoutManager as? LinearLayoutManager ?: return super.findSnapView(layoutManager)
        val first = linear.findFirstVisibleItemPosition()
        // No snap for an empty list or once the last item fully shows, so the list's end isn't
        // pulled back.
        if (first == RecyclerView.NO_POSITION || linear.findLastCompletelyVisibleItemPosition() == linear.itemCount - 1) return null
        val helper = if (linear.canScrollHorizontally()) OrientationHelper.createHorizontalHelper(linear) else OrientationHelper.createVerticalHelper(linear)
        // Example: an item 200 tall whose end sits at 120 snaps back; at 80 the next item snaps.
        val view = linear.findViewByPosition(first) ?: return null
        // The first item snaps back when at least half of it shows, else the next one snaps.
        return if (helper.getDecoratedEnd(view) >= helper.getDecoratedMeasurement(view) / 2) view else linear.findViewByPosition(first + 1)
    }

    private fun distanceToStart(view: View, helper: OrientationHelper) = helper.getDecoratedStart(view) - helper.startAfterPadding
}
