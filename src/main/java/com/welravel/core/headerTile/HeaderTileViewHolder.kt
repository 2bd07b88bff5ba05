/*
 * Shows the header tile of an expanding list and keeps it in step with ExpandingListViewModel.
 * buildView creates a full-width tile with content height, and the observer repaints that same
 * tile from each Result emission.
 */
package com.welravel.core.headerTile

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.welravel.android.toolkit.tile.HeaderTile
import com.welravel.android.toolkitData.chips.BadgeData
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.core.ViewHolderWithViewModel
import com.welravel.core.ViewModelDetails
import com.welravel.core.expandingList.ExpandingListViewModel

class HeaderTileViewHolder : ViewHolderWithViewModel<ExpandingListViewModel.Result, HeaderTile>(ViewModelDetails(ExpandingListViewModel::class)) {

    /**
     * The data key is the component's JSON path string, not the ComponentId object.
     */
    override val data: String
        get() = componentId.jsonPath

    override val buildView: (ViewGroup) -> View
        get() = {
            HeaderTile(it.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }

    override val observer: Observer<ExpandingListViewModel.Result> = Observer { result ->
        view.apply {
            headerTileVisibility = result.hideHeaderTile
            title = SkyTextViewData(text = result.headerTileText)
            badge = BadgeData(listAmount = result.numberOfItemsForBadge)
            // The chevron animates to the angle in the result instead of jumping to it.
            tileImage.animate()
                .rotation(result.tiltAngleForChevron)

            // The listener is set again on every emission, and it forwards clicks with this
            // holder's componentId.
            setOnClickListener { viewModel.onComponentClick(componentId) }
        }
    }
}
