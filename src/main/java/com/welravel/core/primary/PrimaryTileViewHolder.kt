/*
 * Binds primary tile data to a SkyPrimaryTile view whose view model is a PrimaryTileViewModel.
 * buildView creates an empty full-width tile carrying the parent layout parameters. Each time the
 * observed data changes, the observer repopulates that same view in place, wires primary,
 * secondary and whole-tile clicks to the view model with this holder's componentId, and sets a
 * bottom-in animation.
 */
package com.welravel.core.primary

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import com.welravel.android.toolkit.tile.SkyPrimaryTile
import com.welravel.android.toolkitData.tile.SkyPrimaryTileData
import com.welravel.android.toolkitData.tile.TilePrimaryAndSecondaryCtaViewData
import com.welravel.core.R
import com.welravel.core.ViewHolderWithViewModel
import com.welravel.core.ViewModelDetails
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class PrimaryTileViewHolder : ViewHolderWithViewModel<SkyPrimaryTileData, SkyPrimaryTile>(
    viewModelDetails = ViewModelDetails(PrimaryTileViewModel::class)
) {
    override val buildView: (parent: ViewGroup) -> View = {
        SkyPrimaryTile.Builder().withData(SkyPrimaryTileData(skyLayoutParameters = skyLayoutParentParameters)).build(it.context).apply {
            layoutParams = ViewGroup.LayoutParams(matchParent,wrapContent)
        }
    }

    override val observer = object : Observer<SkyPrimaryTileData> {
        override fun onChanged(data: SkyPrimaryTileData) {
            SkyPrimaryTile.Builder().withData(data).populateView(view.context, view)
            if (data.ctaViewData != null) {
                // Any non-null ctaViewData is cast to TilePrimaryAndSecondaryCtaViewData, and a
                // button's listener is set only when that button's data is present.
                if ((data.ctaViewData as TilePrimaryAndSecondaryCtaViewData).primaryButtonData != null) {
                    view.setOnPrimaryClickListener {
                        viewModel.onPrimaryClick(componentId)
                    }

                }

                if ((data.ctaViewData as TilePrimaryAndSecondaryCtaViewData).secondaryButtonData != null) {
                    view.setOnSecondaryClickListener {
                        viewModel.onSecondaryClick(componentId)
                    }
                }
            }
            // Turning off focus in touch mode means a first tap goes to the click listener instead
            // of giving the tile focus.
            view.isFocusableInTouchMode = false
           view.setOnComponentClickListener {
                viewModel.onComponentClick(componentId)
            }
            // The animation is set again on every data change, not only when the view is created.
            view.animation = AnimationUtils.loadAnimation(view.context, R.anim.bottom_in_animation)
        }
    }
}
