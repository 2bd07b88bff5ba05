/*
 * Adapts a SkyPrimaryTile builder to the generic adapter. getBuildView supplies a factory that
 * creates a full-width, wrap-height tile, and bindViewHolder repopulates the recycled item view
 * from the builder, then sizes it by its visibility. getData returns the hash of the builder's
 * data as a string, or "0" when there is no data.
 */
package com.welravel.android.toolkit.tile

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkitData.tile.SkyPrimaryTileData

class SkyTileViewHolder(val builder: ComponentBuilder<SkyPrimaryTile, SkyPrimaryTileData>) : GenericAdapterViewHolder {

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // The cast assumes the item view came from getBuildView; populating first means the
        // visibility check below sees the state populateView leaves behind.
        builder.populateView(context = viewHolder.itemView.context, view = viewHolder.itemView as SkyPrimaryTile)

        // Collapses the item to zero size when it has been set to gone
        if (viewHolder.itemView.visibility == View.GONE) {
            viewHolder.itemView.layoutParams = FrameLayout.LayoutParams(0, 0)
        } else {
            // Restores full-width, wrap-height params so a recycled view that was collapsed for an
            // earlier item grows back.
            viewHolder.itemView.layoutParams = ViewGroup.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun getBuildView(): (ViewGroup) -> View {
        return {
            SkyPrimaryTile.Builder().build(it.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    override fun getData(): String {
        return (builder.data?.hashCode() ?: 0).toString()
    }
}
