/*
 * Shows a list or grid of child components. The observer takes each ListViewModel.Result, styles
 * the List view from its ListData, and rebuilds the adapter's rows from the component ids. The
 * ViewHolderProvider turns each id into a child view holder. For grid layouts, the holder also
 * passes the view's column count back to the view model.
 */
package com.welravel.core.list

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.welravel.android.toolkit.adapter.GenericViewHolderProviderAdapter
import com.welravel.android.toolkit.list.List
import com.welravel.android.toolkitData.enums.LayoutMargin
import com.welravel.android.toolkitData.enums.LayoutWidth
import com.welravel.android.toolkitData.enums.TileVisibility
import com.welravel.android.toolkitData.list.ListData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.core.ViewHolderProvider
import com.welravel.core.ViewHolderWithViewModel
import com.welravel.core.ViewModelDetails
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class ListViewHolder(
        private val viewHolderProvider: ViewHolderProvider
) : ViewHolderWithViewModel<ListViewModel.Result, List>(
        ViewModelDetails(ListViewModel::class)
) {

    override val observer: Observer<ListViewModel.Result> = object : Observer<ListViewModel.Result> {

        override fun onChanged(result: ListViewModel.Result) {
            /*
             * Report the grid's column count to the view model
             * */
            (result.listData.layoutParams as? ListData.LayoutParams.Grid)
                    ?.columnCountCallback = { (viewModel as ListViewModel).sendStateCount(it) }

            // The callback is attached to the data before populateView receives it. For non-grid
            // layout params the as? cast yields null, so no column count is reported.
            List.Builder()
                    .withData(result.listData)
                    .populateView(view.context, view)
            // Every change builds a new holder for every id. Each gets minimal margins, grid width
            // and visible state, whatever the list's own layout is.
            view
                    .adapter
                    .updateList(
                            result
                                    .componentIdList
                                    .map { id ->
                                        viewHolderProvider.provideViewHolder(id).apply {
                                            setSkyLayoutParameter(
                                                    SkyLayoutParameters(
                                                            LayoutMargin.MINIMAL_MARGIN,
                                                            LayoutWidth.GRID,
                                                            TileVisibility.VISIBLE
                                                    )
                                            )
                                        }
                                    }
                    )
        }
    }

    override val buildView: (ViewGroup) -> View = {
        List.Builder()
                .build(it.context)
                .apply {
                    layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                    // The observer depends on this adapter being in place, because it calls
                    // updateList on view.adapter.
                    adapter = GenericViewHolderProviderAdapter()
                }
    }
}
