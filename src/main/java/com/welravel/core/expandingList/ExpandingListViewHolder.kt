/*
 * Shows a titled expanding list whose rows are other components. Each Result sets the title on the
 * list view and turns every component id into a view holder from ViewHolderProvider. Each holder
 * is given minimal-margin, default-width, visible layout parameters before the whole list goes to
 * updateList.
 */
package com.welravel.core.expandingList

import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.welravel.android.toolkit.list.ExpandingList
import com.welravel.android.toolkitData.enums.LayoutMargin
import com.welravel.android.toolkitData.enums.LayoutWidth
import com.welravel.android.toolkitData.enums.TileVisibility
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.core.ViewHolderProvider
import com.welravel.core.ViewHolderWithViewModel
import com.welravel.core.ViewModelDetails
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class ExpandingListViewHolder(private val viewHolderProvider: ViewHolderProvider) :
    ViewHolderWithViewModel<ExpandingListViewModel.Result, ExpandingList>(ViewModelDetails(
        ExpandingListViewModel::class)) {

    /**
     * One builder is shared, so the view built in buildView and the later refreshes in the
     * observer use the same instance.
     */
    private val expandingListBuilder = ExpandingList.Builder()

    override val observer = Observer<ExpandingListViewModel.Result> { result ->
        expandingListBuilder.withData(result.title).populateView(view.context, view)

        // Every update creates new view holders for the whole list; an empty componentIdList
        // yields an empty list.
        view.updateList(
            result.componentIdList.map { componentId ->
                viewHolderProvider.provideViewHolder(componentId).apply {
                    setSkyLayoutParameter(SkyLayoutParameters(LayoutMargin.MINIMAL_MARGIN,
                        LayoutWidth.DEFAULT,
                        TileVisibility.VISIBLE))
                }
            }
        )
    }

    override val buildView = {
        viewGroup: ViewGroup ->
        expandingListBuilder.build(viewGroup.context).apply {
            // The list fills the parent's width, and its height follows its content.
            layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
        }
    }
}
