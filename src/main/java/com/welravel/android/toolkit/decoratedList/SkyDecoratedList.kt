/*
 * Wraps a RecyclerView in a frame and lays its items out vertically. The adapter property passes
 * each assignment through to the inner list. Builder only constructs the view; its data is never
 * read, so callers must set the adapter themselves.
 */
package com.welravel.android.toolkit.decoratedList

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder
import com.welravel.android.toolkit.adapter.GenericViewHolderProviderAdapter
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkitData.decoratedList.DecoratedListData
import kotlin.jvm.JvmOverloads

open class SkyDecoratedList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Not nullable yet has no initializer, so it must be assigned in init before any adapter is
     * set.
     */
    private var decoratedListRecyclerView: RecyclerView

    var adapter: GenericViewHolderProviderAdapter<GenericAdapterViewHolder>? = null
        set(value) {
            field = value
            // Assigning null detaches the current adapter, and the list then shows no items.
            decoratedListRecyclerView.adapter = value
        }

    init {
        inflate(context, R.layout.sky_decorated_list_view, this)

        // The cast throws if the inflated layout holds a view of another type under this id.
        decoratedListRecyclerView = findViewById(R.id.decorated_list_recycler) as RecyclerView

        // reverseLayout false puts the first adapter item at the top.
        decoratedListRecyclerView.layoutManager = LinearLayoutManager(context,
            RecyclerView.VERTICAL, false)
    }

    class Builder : ComponentBuilder<SkyDecoratedList, DecoratedListData>() {
        override fun build(context: Context): SkyDecoratedList {
            return SkyDecoratedList(context)
        }

        /**
         * Left empty, so the built list has no adapter until one is assigned.
         */
        override fun populateView(context: Context, view: SkyDecoratedList) {
        }
    }
}
