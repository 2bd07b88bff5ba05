/*
 * Builds a selector path for a compose node, with one "name:eq(childOrder)" entry for each node
 * from the root down.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.compose.viewhierarchy;

import com.solraren.android.core.communication.compose.ViewNode;

import java.util.ArrayList;

public final class ComposePathBuilder {

	public static void buildPath(ViewNode node, ArrayList<String> selectorPathResult) {
		ViewNode parent = node.getParent();
		if (parent != null) {
			// Recursing before the add puts ancestors first in the list.
			buildPath(parent, selectorPathResult);
		}
		int childOrder = node.getChildOrder();
		selectorPathResult.add(node.getName() + ":eq(" + childOrder + ")");
	}
}
