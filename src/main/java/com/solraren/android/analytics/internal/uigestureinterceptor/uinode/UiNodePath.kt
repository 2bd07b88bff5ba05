/*
 * Builds a describable path for a node by joining the incremental paths of the node and all its
 * ancestors, root first, with ">".
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.uinode

import android.view.View
import com.solraren.android.analytics.internal.model.ViewUiNode
import com.solraren.android.analytics.internal.uigestureinterceptor.view.descriptors.ViewDescriptor
import com.solraren.android.core.communication.analytics.model.UiNode
import com.solraren.android.internal.util.ViewResourceNames

class UiNodePath(uiNode: UiNode) : ViewDescriptor {
    val path: String

    init {
        if (uiNode is ViewUiNode) {
            val view = uiNode.view
            if (view.id != 0) {
                ViewResourceNames.getResourceName(view, "null")
            } else {
                (view.parent as? View)?.let {
                    ViewResourceNames.getResourceName(it, null)
                }
            }
        }
        val list = mutableListOf<UiNode>()
        var n: UiNode? = uiNode
        while (n != null) {
            // Prepending while climbing parents puts the root first: leaf L under C under root R
            // gives [R, C, L], so path reads R>C>L in their incremental paths.
            list.add(0, n)
            n = n.parent
        }

        path = list.joinToString(">", transform = IncrementalPathMapper)
    }

    override fun describe(): String = path
}
