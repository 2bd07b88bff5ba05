/*
 * Collects into a caller-owned list the visible nodes whose area contains a touch point, acting as
 * a visitor over the view hierarchy.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.uinode

import androidx.core.view.ViewCompat
import com.solraren.android.analytics.internal.model.ViewUiNode
import com.solraren.android.analytics.internal.uigestureinterceptor.view.viewhierarchy.ViewHierarchyListener
import com.solraren.android.core.communication.analytics.model.UiNode

class VisibleNodeCollector(
    private val list: ArrayList<UiNode>,
    private val touchX: Int,
    private val touchY: Int,
) : ViewHierarchyListener<UiNode> {
    override fun accept(element: UiNode) {
        if (element.isVisible) {
            val viewTouchSpotted: Boolean
            if (element is ViewUiNode) {
                val location = IntArray(2)
                element.view.getLocationOnScreen(location)
                val width = element.view.width
                val height = element.view.height
                val x = location[0]
                val y = location[1]
                // The ranges are inclusive: a view at x=100 with width 50 accepts touchX 150, its
                // right edge.
                viewTouchSpotted = touchX in x..(x + width) && touchY in y..(y + height)
            } else {
                // Zero-sized bounds are rejected before the containment test.
                viewTouchSpotted = element.bounds.width() > 0 && element.bounds.height() > 0 && element.bounds.contains(touchX, touchY)
            }
            // View nodes must also be attached to a window, and empty overlays are never added.
            if (viewTouchSpotted && (element !is ViewUiNode || ViewCompat.isAttachedToWindow(element.view)) && !element.isEmptyOverlay) {
                list.add(element)
            }
        }
    }
}
