/*
 * Shows a link tile in a list. buildView creates an empty full-width tile, and the observer fills
 * that tile from each LinkTileData the view model emits. Taps on the tile go to the view model's
 * primary-click handler.
 */
package com.welravel.core.link

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.welravel.android.toolkit.tile.LinkTile
import com.welravel.android.toolkitData.tile.LinkTileData
import com.welravel.core.ViewHolderWithViewModel
import com.welravel.core.ViewModelDetails
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class LinkTileViewHolder : ViewHolderWithViewModel<LinkTileData, LinkTile>(
        ViewModelDetails(LinkTileViewModel::class)
) {

    override val observer: Observer<LinkTileData> = object : Observer<LinkTileData> {
        override fun onChanged(linkTileData: LinkTileData) {
            LinkTile.Builder()
                    .withData(linkTileData)
                    .populateView(view.context, view)
            // The click listener is set again on every data change, and each new one replaces the
            // last. componentId is read when the tile is tapped, not when the listener is set.
            view.apply {
                setOnClickListener {
                    viewModel.onPrimaryClick(componentId)
                }
            }
        }
    }

    override val buildView: (ViewGroup) -> View = {
        LinkTile.Builder().build(it.context).apply {
            layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
        }
    }
}
