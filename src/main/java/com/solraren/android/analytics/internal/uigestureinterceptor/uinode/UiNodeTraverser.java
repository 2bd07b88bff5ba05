/*
 * Walks a UiNode tree depth-first. It passes each accepted node to the collector in visit order
 * and skips excluded nodes, filtered views and invisible children.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.uinode;

import android.view.View;

import androidx.core.util.Predicate;

import com.solraren.android.analytics.internal.model.ViewUiNode;
import com.solraren.android.core.communication.analytics.model.UiNode;

/**
 * Traverses a node tree and collects the visible nodes that are neither excluded nor filtered out.
 */
public final class UiNodeTraverser {

	public final VisibleNodeCollector handler;
	public final Predicate<View> filter;

	public UiNodeTraverser(VisibleNodeCollector visibleNodeCollector,
					Predicate<View> filter,
					ViewUiNode.ViewNodeContext context) {
		this.handler = visibleNodeCollector;
		this.filter = filter;
	}

	public final void traverse(UiNode node) {
		if (node.isExcludedFromGesture()) {
			return;
		}

		// A filter result of true drops this view together with its whole subtree, because the
		// method returns before any child is visited.
		if (node instanceof ViewUiNode && filter.test(((ViewUiNode)node).view)) {
			return;
		}

		handler.accept(node);

		for (UiNode child : node.getChildNodes()) {
			// Only children are checked for visibility, so the starting node is accepted even if
			// it is hidden.
			if (child.isVisible()) {
				traverse(child);
			}
		}
	}

}
