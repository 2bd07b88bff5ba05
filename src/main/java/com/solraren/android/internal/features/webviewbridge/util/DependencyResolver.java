package com.solraren.android.internal.features.webviewbridge.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DependencyResolver {

    // Depth-first visit that appends each module after all of its dependencies
    public static void visit(
            LinkedHashSet visitedSet,
            LinkedHashMap dependencies,
            ArrayList items,
            String initModule) {
        // A module already placed in items is complete and is skipped; a module seen again
        // before it is placed is part of a cycle and throws.
        if (items.contains(initModule)) {
            return;
        }
        if (visitedSet.contains(initModule)) {
            throw new IllegalArgumentException(
                    "Circular dependency detected for " + initModule);
        } else {
            visitedSet.add(initModule);
            List dependencyItems = (List) dependencies.get(initModule);
            if (dependencyItems == null) {
                // A module with no entry in the map has no dependencies.
                dependencyItems = CollectionsKt.emptyList();
            }
            for (Object dependency : dependencyItems) {
                visit(visitedSet, dependencies, items, (String) dependency);
            }
            // Appending after the recursion places each module after everything it depends on,
            // e.g. A needs B gives [B, A].
            items.add(initModule);
        }
    }
}
