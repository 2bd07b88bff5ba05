/*
 * Maps a node to its incremental path, used as a joinToString transform.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.uinode

import com.solraren.android.core.communication.analytics.model.UiNode

internal object IncrementalPathMapper : (UiNode) -> CharSequence {
    override fun invoke(node: UiNode): CharSequence = node.incrementalPath
}
