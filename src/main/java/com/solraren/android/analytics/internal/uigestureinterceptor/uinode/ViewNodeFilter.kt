/*
 * Pairs a View predicate with a view node context; the class only holds them.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.uinode

import android.view.View
import androidx.core.util.Predicate
import com.solraren.android.analytics.internal.model.ViewUiNode

class ViewNodeFilter(
    val viewFilter: Predicate<View>,
    val context: ViewUiNode.ViewNodeContext,
)
