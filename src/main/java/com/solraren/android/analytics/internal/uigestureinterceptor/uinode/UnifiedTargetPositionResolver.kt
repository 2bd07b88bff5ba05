/*
 * Converts a tap's pixel coordinates into a dp position, tagged with a reference id for heatmaps.
 * Only taps whose payload carries a UiNode are handled. The node's ancestor chain is scanned for
 * scroll watchers. If a main one exists, the tap is made relative to that scroller's scrolled
 * content; otherwise it is reported against the screen as "[root]".
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.uinode

import com.solraren.android.analytics.internal.model.ViewUiNode
import com.solraren.android.analytics.internal.model.data.TapPosition
import com.solraren.android.analytics.internal.model.data.TapPosition.TapPoint
import com.solraren.android.analytics.internal.model.data.TapPosition.TapReference
import com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory.ActionEventSource
import com.solraren.android.analytics.internal.uigestureinterceptor.view.position.ViewPositionCalculator
import com.solraren.android.core.CoreModule
import com.solraren.android.core.communication.analytics.model.UiNode
import com.solraren.android.core.features.config.isFeatureFlagEnabled
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.system.DeviceInfo

class UnifiedTargetPositionResolver(val deviceInfo: DeviceInfo) : ViewPositionCalculator {
    private val logger = Logger("UnifiedTargetPositionResolver")

    override fun calculatePosition(
        gestureTarget: ActionEventSource,
        x: Int,
        y: Int,
    ): TapPosition? {
        logger.d("Tap ${gestureTarget.view::class.java.simpleName}, $x, $y")
        val gestureTarget = gestureTarget.payload
        if (gestureTarget is UnifiedGestureTargetPayload) {
            var n: UiNode? = gestureTarget.node
            // This list is filled from the tapped node upward, so it ends at the root.
            val list = mutableListOf<UiNode>()
            while (n != null) {
                list.add(n)
                n = n.parent
            }
            val parentScrollers = list.filter { it.scrollWatcher != null }

            logger.d("Parent scrollers: ${parentScrollers.joinToString()}")

            // Because the list ends at the root, lastOrNull picks the main scroller nearest the
            // root, not the one nearest the tap.
            val clickableScroller = parentScrollers.lastOrNull { it.scrollWatcher?.isMain() == true }
            val scrollWatcher = clickableScroller?.scrollWatcher
            if (clickableScroller != null && scrollWatcher != null) {
                val bounds = clickableScroller.bounds
                val left = bounds.left
                val top = bounds.top

                val path =
                    if (clickableScroller is ViewUiNode) {
                        clickableScroller.view::class.java.simpleName
                    } else {
                        // A scroller that is not a ViewUiNode is reported only when both heatmap
                        // flags are on; otherwise no position is produced.
                        if (CoreModule.instance.isFeatureFlagEnabled("heatmap") &&
                            CoreModule.instance.isFeatureFlagEnabled("heatmap_compose")
                        ) {
                            "${clickableScroller.name} / ${clickableScroller.nodeObject}"
                        } else {
                            return null
                        }
                    }
                val scrollX = scrollWatcher.viewScrollX
                val scrollY = scrollWatcher.viewScrollY
                // This is the tap offset inside the scroller's content: x=500, left=100 and
                // scrollX=300 give 700 pixels before the dp conversion.
                val xPos = deviceInfo.pixelsToDp(x - left + scrollX)
                val yPos = deviceInfo.pixelsToDp(y - top + scrollY)

                logger.d("Final pos $xPos, $yPos inside $path: pos $left, $top / scroll $scrollX, $scrollY")

                // With that flag on, a tap during a scroll gets a discard marker; a missing
                // heatmap id becomes "0".
                val scrollerHeatmapId: String =
                    (if (scrollWatcher.isCurrentlyScrolling && CoreModule.instance.isFeatureFlagEnabled("disable_analytics_tap_on_scrolling")) {
                        "[cs_internal_discard]"
                    } else {
                        scrollWatcher.heatmapId
                    }) ?: "0"
                return TapPosition(TapReference(scrollerHeatmapId, TapPoint(xPos, yPos)))
            } else {
                val xPos = deviceInfo.pixelsToDp(x)
                val yPos = deviceInfo.pixelsToDp(y)
                logger.d("Final pos $xPos, $yPos")
                return TapPosition(TapReference("[root]", TapPoint(xPos, yPos)))
            }
        }
        // Payloads from other factories yield no position.
        return null
    }
}
