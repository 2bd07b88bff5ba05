/*
 * Adapts a ComponentBuilder for Carousel into a GenericAdapterViewHolder. buildView creates a
 * Carousel that starts with an empty GenericViewHolderProviderAdapter, and bindViewHolder casts
 * the recycled item view back to Carousel so the builder can fill it. The data string comes from
 * the hash of the builder's data, so it changes whenever that hashCode changes. The remaining
 * overrides only pass through to the interface defaults.
 */
package com.welravel.android.toolkit.tile

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder
import com.welravel.android.toolkit.adapter.GenericViewHolderProviderAdapter
import com.welravel.android.toolkit.adapter.ViewHolderUpdates
import com.welravel.android.toolkit.carousel.Carousel
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkitData.util.SkyLayoutParameters

class CarouselViewHolder(val builder: ComponentBuilder<Carousel, *>) : GenericAdapterViewHolder {
    private fun createCarousel(it: ViewGroup) = Carousel(it.context).apply {
        setAdapter(GenericViewHolderProviderAdapter())
    }

    override val buildView: (viewGroup: ViewGroup) -> View = { createCarousel(it) }

    override val viewType: Int
        get() = super.viewType

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, lifeCycleOwner: LifecycleOwner?) {
        // The cast holds only while item views come from buildView; any other view reaching this
        // holder throws ClassCastException.
        builder.populateView(viewHolder.itemView.context, viewHolder.itemView as Carousel)
    }

    override fun bindViewModel(lifeCycleOwner: LifecycleOwner, viewModelId: Int): ViewModel? =
            super.bindViewModel(lifeCycleOwner, viewModelId)

    override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder =
            super.createViewHolder(viewGroup)

    override fun provideViewHolder(view: View): RecyclerView.ViewHolder = super.provideViewHolder(view)

    override val data: String?
        get() {
            // Null data yields "0", so absent data and data whose hashCode is 0 produce the same
            // string.
            return (builder.data?.hashCode() ?: 0).toString()
        }

    override fun setSkyLayoutParameter(skyLayoutParameterAdjuster: SkyLayoutParameters) {
        super.setSkyLayoutParameter(skyLayoutParameterAdjuster)
    }

    override fun setViewHolderUpdatesListener(viewComponentUpdates: ViewHolderUpdates) {
        super.setViewHolderUpdatesListener(viewComponentUpdates)
    }
}
