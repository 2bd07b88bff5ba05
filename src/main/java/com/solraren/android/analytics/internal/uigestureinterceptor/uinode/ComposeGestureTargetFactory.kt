/*
 * Turns the list of UI nodes under a gesture into an ActionEventSource for analytics. Only
 * node-list requests are handled. The target is the last clickable node, or the last node when
 * none is clickable. Because the event needs an Android View, a non-view target borrows the
 * nearest preceding ViewUiNode, and a Compose root view is preferred when the Compose interface is
 * available.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.uinode

import android.view.View
import com.solraren.android.analytics.internal.model.ViewUiNode
import com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory.ActionEventSource
import com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory.GestureTargetFactory
import com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory.GestureTargetFactory.GestureRequest
import com.solraren.android.analytics.internal.uigestureinterceptor.view.descriptors.ComposeInterfaceProvider
import com.solraren.android.core.communication.analytics.model.UiNode
import com.solraren.android.core.communication.compose.ComposeInterface
import com.solraren.android.core.utils.reversedList

class ComposeGestureTargetFactory(
    private val composeInterfaceProvider: ComposeInterfaceProvider<ComposeInterface>,
) : GestureTargetFactory {
    override fun resolveGestureTarget(request: GestureRequest): ActionEventSource? {
        if (request !is GestureRequest.NodeListGestureRequest) {
            return null
        }

        val nodes = request.nodes
        // An empty list yields no target and the method returns null.
        val target: UiNode = nodes.lastOrNull { it.isClickable } ?: nodes.lastOrNull() ?: return null

        val view: View =
            when (target) {
                is ViewUiNode -> target.view
                else -> {
                    // These are the nodes before the target, nearest first: for [A, B, C, D] with
                    // target C, reversed is [D, C, B, A] and following is [B, A].
                    val reversed = nodes.reversedList()
                    val following = reversed.subList(reversed.indexOf(target) + 1, reversed.size)
                    // If the Compose interface exists but no Compose root is found, the elvis
                    // still falls back to the first ViewUiNode; with no ViewUiNode at all the
                    // method returns null.
                    val viewNode =
                        composeInterfaceProvider.get()?.let { compose ->
                            following.firstOrNull { n -> n is ViewUiNode && compose.isComposeRootView(n.view) }
                        } ?: following.firstOrNull { n -> n is ViewUiNode }
                    (viewNode as? ViewUiNode)?.view ?: return null
                }
            }

        // The last flag is true when no clickable node was found and the last node was used
        // instead.
        return ActionEventSource(view, UnifiedGestureTargetPayload(target), !target.isClickable)
    }
}
