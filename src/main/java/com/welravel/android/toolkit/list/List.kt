/*
 * A FrameLayout that hosts a single RecyclerView and maps list settings onto it through property
 * setters, each of which pushes its value to the RecyclerView as soon as it is assigned. The
 * layoutParam setter does the most: it clears item decorations, adds one built from itemPadding
 * and picks a grid, linear or carousel layout manager. That setter reads itemPadding and the view
 * width at the moment of assignment, so itemPadding has to be set first, and Builder keeps that
 * order when it copies ListData onto a new view.
 */
package com.welravel.android.toolkit.list

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LayoutAnimationController
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder
import com.welravel.android.toolkit.adapter.GenericViewHolderProviderAdapter
import com.welravel.android.toolkit.extensions.marginItemDecoration
import com.welravel.android.toolkit.extensions.recyclerViewOrientation
import com.welravel.android.toolkit.extensions.viewDirection
import com.welravel.android.toolkit.extensions.px2dp
import com.welravel.android.toolkit.extensions.removeItemDecorations
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.utils.StartSnapHelper
import com.welravel.android.toolkitData.list.ListData
import com.welravel.android.toolkitData.util.Direction
import com.welravel.android.toolkitData.util.StartTopEndBottom

class List @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Lazy, but first touched in init, so it exists before any setter runs; with clipToPadding
     * off, items scroll into the listPadding area instead of being cut at it.
     */
    private val recyclerView: RecyclerView by lazy {
        RecyclerView(context).apply {
            clipToPadding = false
            clipChildren = false

            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
        }
    }

    private val startSnapHelper: StartSnapHelper by lazy { StartSnapHelper() }

    /**
     * Assigning a new adapter rebinds it on the RecyclerView; the default instance is attached in
     * init.
     */
    var adapter: GenericViewHolderProviderAdapter<GenericAdapterViewHolder> = GenericViewHolderProviderAdapter()
        set(value) {
            field = value
            recyclerView.adapter = field
        }

    var attachSnapHelper = false
        set(value) {
            field = value
            // When false, null is passed instead of the RecyclerView to detach the snap helper.
            if (value) startSnapHelper.attachToRecyclerView(recyclerView) else startSnapHelper.attachToRecyclerView(
                null
            )
        }

    var layoutAnimation: Animation? = null
        set(value) {
            field = value
            // A null animation clears the controller.
            recyclerView.layoutAnimation = field?.let { LayoutAnimationController(it) }
        }

    var layoutParam: ListData.LayoutParams? = null
        set(value) {
            recyclerView.removeItemDecorations() // Need to remove decorators before updating layout params
            field = value
            // Only a non-null layoutParam gets a margin decoration, built from itemPadding as it
            // is now; changing itemPadding later has no effect until layoutParam is assigned
            // again.
            field?.let {
                recyclerView.addItemDecoration(itemPadding.marginItemDecoration)
            }
            // A null layoutParam, or a subtype that getLayoutManager does not match, leaves the
            // RecyclerView with no layout manager.
            recyclerView.layoutManager = layoutParam?.getLayoutManager()
        }

    var direction: Direction = Direction.LEFT_TO_RIGHT
        set(value) {
            field = value
            recyclerView.layoutDirection = direction.viewDirection
        }

    var listPadding: StartTopEndBottom = StartTopEndBottom(0, 0, 0, 0)
        set(value) {
            field = value
            recyclerView.setPadding(listPadding.start, listPadding.top, listPadding.end, listPadding.bottom)
        }

    /**
     * Plain field with no setter, read only when layoutParam is assigned and when a grid layout
     * manager is built.
     */
    var itemPadding: StartTopEndBottom = StartTopEndBottom(0, 0, 0, 0)

    /**
     * Attaches the default adapter and adds the RecyclerView as this layout's only child.
     */
    init {
        recyclerView.adapter = adapter
        addView(recyclerView)
    }

    private fun carouselLayoutManager(value: ListData.LayoutParams.Carousel) =
        FixedDimensionsLinearLayoutManager(
            context,
            orientation = value.orientation.recyclerViewOrientation,
            fixedWidth = value.fixedWidth,
            reverseLayout = value.reverseLayout
        ).apply {
            orientation = value.orientation.recyclerViewOrientation
            reverseLayout = value.reverseLayout
        }

    /**
     * Span count comes from ListData, using itemPadding.start and the current width passed through
     * px2dp; a view that has not been laid out yet has a width of 0.
     */
    private fun gridLayoutManager(value: ListData.LayoutParams.Grid) = GridLayoutManager(
        context,
        value.getSpanCount(itemPadding.start.toFloat(), px2dp(width)).apply {
            // Reports the computed span count to the caller before the GridLayoutManager is
            // created with it.
            value.columnCountCallback?.invoke(this)
        },
        value.orientation.recyclerViewOrientation,
        value.reverseLayout
    )

    private fun linearLayoutManager(value: ListData.LayoutParams.Linear): RecyclerView.LayoutManager =
        LinearLayoutManager(context).apply {
            orientation = value.orientation.recyclerViewOrientation
            reverseLayout = value.reverseLayout
        }.also {
            // Only the linear case schedules the layout animation, so items animate in when a
            // linear layout is applied.
            recyclerView.scheduleLayoutAnimation()
        }

    /**
     * Maps each layout params subtype to its layout manager; any other subtype yields null.
     */
    private fun ListData.LayoutParams.getLayoutManager() = when (this) {
        is ListData.LayoutParams.Grid -> gridLayoutManager(this)
        is ListData.LayoutParams.Linear -> linearLayoutManager(this)
        is ListData.LayoutParams.Carousel -> carouselLayoutManager(this)
        else -> null
    }

    class Builder : ComponentBuilder<List, ListData>() {

        override fun build(context: Context): List = List(context).also { component ->
            populateView(context, component)
        }

        /**
         * Does nothing when data is null. Order matters: itemPadding is assigned before
         * layoutParams so that the margin decoration and the grid span count use the new padding.
         */
        override fun populateView(context: Context, view: List) {
            data?.let {
                view.direction = it.direction
                view.listPadding = it.listPadding
                view.itemPadding = it.itemPadding
                view.layoutParam = it.layoutParams
                view.attachSnapHelper = it.attachSnapHelper
            }
        }
    }
}
