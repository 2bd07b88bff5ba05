/*
 * Shows the hero content tile. buildView makes an empty SkyContentTile that fills its parent, and
 * each ContentTileData emission is written into that existing view.
 */
package com.welravel.core.hero

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.welravel.android.toolkit.tile.content.SkyContentTile
import com.welravel.android.toolkitData.tile.ContentTileData
import com.welravel.core.ViewHolderWithViewModel
import com.welravel.core.ViewModelDetails
import org.jetbrains.anko.matchParent

class HeroViewHolder : ViewHolderWithViewModel<ContentTileData, SkyContentTile>(
    ViewModelDetails(HeroViewModel::class)
) {

    override val buildView: (ViewGroup) -> View
        get() = {
            SkyContentTile.Builder()
                .build(it.context)
                .apply {
                    layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                }
        }

    /**
     * A new builder is made for each emission only to carry the data, and populateView is given
     * the view built in buildView.
     */
    override val observer: Observer<ContentTileData> = Observer { data ->
        SkyContentTile.Builder().withData(data)
            .populateView(view.context, view)
        // Clicks are forwarded, but HeroViewModel.onComponentClick does nothing with them.
        view.setOnComponentClickListener { viewModel.onComponentClick(componentId) }
    }
}
