/*
 * Wraps an Android View as a UiNode so tree-walking code can query geometry, children, parent,
 * paging and scroll abilities without knowing the view type. Values fixed by the view's identity
 * and class are computed lazily once per wrapper. Everything else is read live from the view on
 * each access. Child and parent wrappers are built fresh on each access and share one
 * ViewNodeContext, which holds the path descriptor and a reusable location buffer. Compose interop
 * goes through the optional ComposeInterface at compose roots and parent lookups. ViewPager2
 * content is detected by class-name prefix, and its current page is read by reflection.
 */
package com.solraren.android.analytics.internal.model

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.solraren.android.R
import com.solraren.android.analytics.internal.exposuremetrics.scroll.RecyclerScrollWatcher
import com.solraren.android.analytics.internal.exposuremetrics.scroll.ScrollExposureTracker
import com.solraren.android.analytics.internal.exposuremetrics.scroll.ViewScrollWatcher
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.uinodescroller.VerticalRecyclerViewNodeScroller
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.uinodescroller.VerticalViewNodeScroller
import com.solraren.android.analytics.internal.features.pathfilter.PathFilter
import com.solraren.android.analytics.internal.uigestureinterceptor.view.path.ViewPathDescriptor
import com.solraren.android.core.communication.analytics.exposuremetrics.scroll.ScrollWatcher
import com.solraren.android.core.communication.analytics.model.UiNode
import com.solraren.android.core.communication.analytics.model.UiNodeScroller
import com.solraren.android.core.communication.compose.ComposeInterface
import com.solraren.android.core.utils.Debouncer
import com.solraren.android.core.utils.ViewUtils
import com.solraren.android.core.utils.isDerivedInstanceOf

internal class ViewUiNode(
    override val context: ViewNodeContext,
    private val view: View
) : UiNode {

    /**
     * Falls back to 0 when the parent is not a ViewGroup, as with a root view.
     */
    private val indexInParentLazy: Int by lazy {
        val viewGroup = view.parent as? ViewGroup
        viewGroup?.let { context.pathDescriptor.getChildIndex(view, it) } ?: 0
    }

    private val incrementalPathLazy: String by lazy {
        StringBuilder().apply {
            context.pathDescriptor.appendPath(view, this, false)
        }.toString()
    }

    /**
     * ViewPager2's inner list and navigation menus are RecyclerView subclasses, but they are
     * excluded here, so they get neither a watcher nor, below, a scroller.
     */
    private val scrollWatcherCapableLazy: Boolean by lazy {
        (view is RecyclerView || view is ScrollView || view is NestedScrollView) &&
            !view.isDerivedInstanceOf(NAV_MENU_VIEW_CLASSNAME) &&
            !isViewPager2(view)
    }

    /**
     * False for compose view holders and transparent empty overlays, otherwise null rather than
     * true. Because it is lazy, a later change in transparency is not seen.
     */
    private val interactionEnabledLazy: Boolean? by lazy {
        return@lazy if (context.composeInterface?.isAndroidViewsHandler(view) == true || isEmptyOverlay) {
            false
        } else {
            null
        }
    }

    /**
     * Each call builds a new watcher and stores it in the view's tag, replacing any earlier one.
     */
    override fun createScrollWatcher(debouncer: Debouncer): ScrollWatcher? {
        return if (scrollWatcherCapableLazy) {
            (if (view is RecyclerView) RecyclerScrollWatcher(view, debouncer) else ViewScrollWatcher(view, debouncer)).also {
                view.setTag(R.id.solraren_scollwatcher, it)
            }
        } else {
            null
        }
    }

    /**
     * Screen coordinates. For example, a view at (10, 20) sized 100 by 50 gives Rect(10, 20, 110,
     * 70). Each read overwrites the context's shared location buffer.
     */
    override val bounds: Rect
        get() = Rect().apply {
            view.getLocationOnScreen(context.locationBuffer)
            left = context.locationBuffer[0]
            top = context.locationBuffer[1]
            right = left + view.width
            bottom = top + view.height
        }

    override val childNodes: List<UiNode>
        get() {
            val composeInterface = context.composeInterface
            // For a compose root, the compose tree's root node comes first. Real child views
            // follow only when compose expansion is off, and zero-size children are skipped.
            if (composeInterface != null && composeInterface.isComposeRootView(view)) {
                val childViewsList = mutableListOf<UiNode>()
                val rootUiNode = composeInterface.getRootUiNode(view, context)
                rootUiNode?.let { childViewsList.add(rootUiNode) }

                if (!context.shouldExpandViewsInCompose && view is ViewGroup) {
                    for (i in 0 until view.childCount) {
                        val child = view.getChildAt(i)
                        if (!ViewUtils.isZeroDimensionView(child)) {
                            childViewsList.add(ViewUiNode(context, child))
                        }
                    }
                }
                return childViewsList
            }
            // Plain views list every child, including zero-size ones.
            return if (view is ViewGroup) {
                val nbChildren = view.childCount
                val result = ArrayList<UiNode>(nbChildren)
                for (i in 0 until nbChildren) {
                    result.add(ViewUiNode(context, view.getChildAt(i)))
                }
                result
            } else {
                listOf()
            }
        }

    override val currentPageIndex: Int?
        get() = when {
            view is ViewPager -> view.currentItem
            // The matched view is the pager's inner list, so the getter is invoked on its parent.
            // A missing method, a failed call or a non-Int result all give null.
            isViewPager2(view) -> runCatching { currentItemMethod?.invoke(view.parent) as? Int }.getOrNull()
            else -> null
        }

    override val incrementalPath: String
        get() = incrementalPathLazy

    override val indexInParent: Int
        get() = indexInParentLazy

    override val isClickable: Boolean
        get() = view.hasOnClickListeners() && view.isClickable

    override val isEmptyOverlay: Boolean
        get() = ViewUtils.isTransparentEmptyView(view)

    override val isInteractionEnabled: Boolean?
        get() = interactionEnabledLazy

    override val isScrollWatcherCapable: Boolean
        get() = scrollWatcherCapableLazy

    override val isVisible: Boolean
        get() = view.visibility == View.VISIBLE

    override val name: String
        get() = view::class.java.simpleName

    override val nodeObject: Any
        get() = view

    override val pageIndex: Int?
        get() {
            // Set only for pages that are direct children of a pager, using the same indexing as
            // the path.
            val parent = view.parent as? ViewGroup ?: return null
            return if (parent is ViewPager || isViewPager2(parent)) {
                context.pathDescriptor.getChildIndex(view, parent)
            } else {
                null
            }
        }

    override val parent: UiNode?
        get() {
            // A decor view is treated as the top of the tree, so the walk stops there.
            if (view::class.java.toString().endsWith("DecorView")) {
                return null
            }

            // Check if the parent's view is a Compose node.
            val composeParentNode = context.composeInterface?.getComposeParentUiNode(view, context)
            // A compose parent takes precedence over the view hierarchy parent.
            if (composeParentNode != null) {
                return composeParentNode
            }

            val parentView = view.parent as? View ?: return null
            return ViewUiNode(context, parentView)
        }

    /**
     * Based on object identity, not equals, so the same view wrapped twice gives the same id.
     */
    override val recordingId: Long
        get() = System.identityHashCode(view).toLong()

    override val isExcludedFromExposure: Boolean
        get() = ScrollExposureTracker.isExcludedFromExposure(view)

    override val isExcludedFromGesture: Boolean
        get() = false

    override val scrollWatcher: ScrollWatcher?
        get() = ScrollExposureTracker.getScrollWatcher(view)

    override val scroller: UiNodeScroller?
        get() = when {
            // A scroller is offered only if the view can scroll vertically in at least one
            // direction at the time of the call.
            view is ScrollView || view is NestedScrollView ->
                if (view.canScrollVertically(SCROLL_DOWN) || view.canScrollVertically(SCROLL_UP)) {
                    VerticalViewNodeScroller(view)
                } else {
                    null
                }
            view is RecyclerView && (view.canScrollVertically(SCROLL_DOWN) || view.canScrollVertically(SCROLL_UP)) && !isViewPager2(view) &&
                !view.isDerivedInstanceOf(NAV_MENU_VIEW_CLASSNAME) -> VerticalRecyclerViewNodeScroller(this)
            else -> null
        }

    /**
     * Only RecyclerViews can match, so this picks the list nested inside ViewPager2, not the pager
     * itself.
     */
    fun isViewPager2(view: View) = view is RecyclerView && view::class.java.name.startsWith(VIEW_PAGER_2_CLASSNAME)

    class ClassResolver
    /**
     * Shared by every node built from one root, so path rules and the location buffer are common
     * to the whole walk.
     */
    class ViewNodeContext(
        val composeInterface: ComposeInterface?,
        private val expandViewsInCompose: Boolean
    ) : UiNode.Context {
        val pathDescriptor = ViewPathDescriptor(PathFilter())
        val classResolver = ViewUiNode.ClassResolver()
        val locationBuffer = IntArray(2)

        override val shouldExpandViewsInCompose: Boolean
            get() = expandViewsInCompose

        override fun createNode(view: View): UiNode = ViewUiNode(this, view)
    }

    companion object {
        private const val VIEW_PAGER_2_CLASSNAME = "androidx.viewpager2.widget.ViewPager2"
        private const val NAV_MENU_VIEW_CLASSNAME = "NavigationMenuView"
        private const val SCROLL_DOWN = 1
        private const val SCROLL_UP = -1
        /**
         * Looked up once per process. It stays null when ViewPager2 is not on the classpath, and
         * currentPageIndex then returns null.
         */
        private val currentItemMethod =
            try {
                Class.forName("androidx.viewpager2.widget.ViewPager2").getMethod("getCurrentItem")
            } catch (_: Throwable) {
                null
            }
    }
}
