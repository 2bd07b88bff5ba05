/*
 * Builds and binds a MiniTile row for a RecyclerView. buildView creates a full-width tile,
 * bindViewHolder blanks it before the base binding runs, and the observer repopulates it on each
 * data emission and forwards clicks to MiniTileViewModel. The doubleSize flag is read at each
 * emission, so a change shows on the next one.
 */
package com.welravel.core.mini

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.welravel.android.toolkit.tile.mini.MiniTile
import com.welravel.android.toolkit.tile.mini.MiniTile.Builder
import com.welravel.android.toolkitData.tile.MiniTileData
import com.welravel.core.ViewHolderWithViewModel
import com.welravel.core.ViewModelDetails

class MiniTileViewHolder :
    ViewHolderWithViewModel<MiniTileData, MiniTile>(ViewModelDetails(MiniTileViewModel::class)) {

    /**
     * Set only through setDoubleSize; it replaces the doubleWidthMiniTile value in every emitted
     * MiniTileData.
     */
    private var doubleSize: Boolean = false

    override val observer = Observer<MiniTileData> {
        // Every emission is rebuilt with the current doubleSize flag, overriding whatever
        // doubleWidthMiniTile value the incoming data carries.
        Builder()
            .withData(it.copy(doubleWidthMiniTile = doubleSize))
            .populateView(view.context, view)
        view.isFocusableInTouchMode = false
        view.setOnComponentClickListener {
            viewModel.onComponentClick(componentId)
        }
    }

    fun setDoubleSize(doubleSize: Boolean) {
        this.doubleSize = doubleSize
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Blanks the tile first, so content from an earlier binding of a recycled view is not
        // shown until new data arrives.
        initViewWithBlankData(viewHolder)
        super.bindViewHolder(viewHolder)
    }

    override val buildView: (ViewGroup) -> View =
        {
            Builder()
                .build(it.context)
                .apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
        }

    private fun initViewWithBlankData(viewHolder: RecyclerView.ViewHolder) {
        // The cast relies on itemView being the MiniTile made by buildView.
        Builder()
            .withData(MiniTileData())
            .populateView(viewHolder.itemView.context, viewHolder.itemView as MiniTile)
    }
}
