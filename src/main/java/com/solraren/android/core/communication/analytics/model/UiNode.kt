/*
 * Abstracts a node of a UI tree, exposing its geometry, state flags, parent and children, and adds
 * walks over that tree. findNodesByLevel collects matches into a list by handing its add method to
 * iterateByLevel. iterateByLevel visits nodes breadth first from a FIFO queue, and
 * iterateNodeChildren decides the order in which each node's children join that queue.
 * parentsToRoot follows parent links upward.
 */
package com.solraren.android.core.communication.analytics.model

import android.graphics.Rect
import android.view.View
import com.solraren.android.core.communication.analytics.exposuremetrics.scroll.ScrollWatcher
import com.solraren.android.core.utils.Debouncer

internal interface UiNode {
    interface Context {
        val shouldExpandViewsInCompose: Boolean

        fun createNode(view: View): UiNode
    }

    fun createScrollWatcher(debouncer: Debouncer): ScrollWatcher

    val name: String
    val bounds: Rect
    val scrollWatcher: ScrollWatcher
    val isScrollWatcherCapable: Boolean
    val pageIndex: Int?
    val currentPageIndex: Int?
    val isVisible: Boolean
    /**
     * The node index relative to its parent.
     */
    val indexInParent: Int
    val isInteractionEnabled: Boolean?
    val isExcludedFromGesture: Boolean
    val isExcludedFromExposure: Boolean
    val isEmptyOverlay: Boolean
    val isClickable: Boolean
    val incrementalPath: String
    val nodeObject: Any?
    val context: Context
    val parent: UiNode?
    val childNodes: List<UiNode>
    val scroller: UiNodeScroller?
    val recordingId: Long
}

/**
 * Finds nodes that conform to the given [filter] predicate, using BFS.
 *
 * @param iterateFilteredNodeChildren Whether children of the filtered node should be iterated
 */
internal fun UiNode.findNodesByLevel(
    iterateFilteredNodeChildren: Boolean = true,
    ignoreEmptyOverlays: Boolean = false,
    prioritizeCurrentPage: Boolean = false,
    stopWhenAccumulatedNum: Int = 0,
    filter: (UiNode.() -> Boolean)
): List<UiNode> = buildList<UiNode> {
    this@findNodesByLevel.iterateByLevel(this::add,
            iterateFilteredNodeChildren,
            ignoreEmptyOverlays,
            prioritizeCurrentPage,
            stopWhenAccumulatedNum,
        filter)
}

/**
 * Iterates the node tree using BFS, passing nodes that match [filter] to [accumulator].
 * @param accumulator visitor called for each node matching [filter]
 * @param iterateFilteredNodeChildren Whether children of the filtered node should be iterated
 * @param ignoreEmptyOverlays flag to skip empty overlays
 */
@Suppress("NestedBlockDepth")
internal fun UiNode.iterateByLevel(
    accumulator: (UiNode.() -> Unit),
    iterateFilteredNodeChildren: Boolean = true,
    ignoreEmptyOverlays: Boolean = false,
    prioritizeCurrentPage: Boolean = false,
    stopWhenAccumulatedNum: Int = 0,
    filter: UiNode.() -> Boolean
){
    // removeAt(0) on this list makes it a FIFO queue, so all of a root's children are visited
    // before any grandchild.
    val queue = mutableListOf<UiNode>(this)
    var numberOfAccumNodes = 0

    while (queue.isNotEmpty()) {
        val view = queue.removeAt(0)

        // A skipped overlay's children are never queued, so its whole subtree is left out.
        if (ignoreEmptyOverlays && view.isEmptyOverlay) {
            continue
        }

        if (filter(view)) {
            accumulator(view)
            // The counter is incremented before the check. With stopWhenAccumulatedNum 2, the
            // first match tests 2 in 1..1 (false) and the second tests 2 in 1..2 (true), so the
            // walk stops; zero or a negative value never stops it.
            if (stopWhenAccumulatedNum in 1..++numberOfAccumNodes) {
                break
            }
            // When false, nodes nested under a match are not searched, so only the outermost
            // matches are returned.
            if (iterateFilteredNodeChildren) {
                iterateNodeChildren(view, prioritizeCurrentPage, queue)
            }
        } else {
            iterateNodeChildren(view, prioritizeCurrentPage, queue)
        }
    }
}

private fun iterateNodeChildren(
    node: UiNode,
    prioritizeCurrentPage: Boolean,
    queue: MutableList<UiNode>,
) {
    val childNodes = node.childNodes
    // The current page's child is queued first and the rest follow in their order; children with
    // pageIndex 0, 1, 2 and currentPageIndex 2 queue as 2, 0, 1.
    if (prioritizeCurrentPage) {
        val currentPageIndex = node.currentPageIndex
        if (currentPageIndex != null) {
            val currentFragmentView =
                childNodes.firstOrNull { it.pageIndex == currentPageIndex }

            if (currentFragmentView != null) {
                queue.add(currentFragmentView)
                // Siblings are removed by nodeObject equality, so any other child whose nodeObject
                // equals the current page's nodeObject is dropped as well.
                queue.addAll(childNodes.filter { it.nodeObject != currentFragmentView.nodeObject})
                return
            }
        }
    }

    // Reached when not prioritizing, when the node has no current page index, or when no child has
    // that page index.
    queue.addAll(childNodes)
}

/**
 * Returns the nearest parent first and the root last; with includeNode the node itself leads, and
 * a root without includeNode gives an empty list.
 */
internal fun UiNode.parentsToRoot(
    includeNode: Boolean = false
): List<UiNode> = sequence {
    var node: UiNode? = if (includeNode) this@parentsToRoot else this@parentsToRoot.parent

    while (node != null) {
        yield(node)
        node = node.parent
    }
}.toList()
