/*
 * Creates a full-width, wrap-height content tile and keeps it in step with its view model.
 * Whenever the observed ContentTileData changes, the tile is repopulated, its click listeners are
 * routed to the view model with the holder's component id, and the bottom-in animation is
 * assigned.
 */
package com.welravel.core.content

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.lifecycle.Observer

import com.welravel.android.toolkit.tile.content.SkyContentTile
import com.welravel.android.toolkitData.tile.ContentTileData
import com.welravel.core.R
import com.welravel.core.ViewHolderWithViewModel
import com.welravel.core.ViewModelDetails

import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class ContentTileViewHolder :
    ViewHolderWithViewModel<ContentTileData, SkyContentTile>(ViewModelDetails(ContentTileViewModel::class)) {
    /**
     * The first build carries only the parent layout parameters, so the view can be laid out
     * before any content has arrived.
     */
    override val buildView: (parent: ViewGroup) -> View
        get() = {
            val builder = SkyContentTile.Builder()
                .withData(ContentTileData(skyLayoutParameters = skyLayoutParentParameters))
            builder.build(it.context).also { view -> view.layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent) }
        }
    override val observer = object : Observer<ContentTileData> {
        override fun onChanged(data: ContentTileData) {
            SkyContentTile.Builder()
                .withData(data)
                .populateView(view.context, view)

            // Button listeners are attached only when the matching button data is present, while
            // the whole-tile listener is attached on every change.
            if (data.primaryCtaButtonData != null) view.setOnPrimaryClickListener { viewModel.onPrimaryClick(componentId) }
            if (data.secondaryCtaButtonData != null) view.setOnSecondaryClickListener { viewModel.onSecondaryClick(componentId) }
            view.setOnComponentClickListener { viewModel.onComponentClick(componentId) }

            view.animation = AnimationUtils.loadAnimation(view.context, R.anim.bottom_in_animation)
        }
    }
}
