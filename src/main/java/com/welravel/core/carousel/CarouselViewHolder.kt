/*
 * Binds a carousel component. The view is built once with empty carousel data and a generic
 * adapter. Each CarouselResult sent to the observer has its component ids turned into view
 * holders. A posted task then refills the carousel with a badge count and resolved layout params
 * and hands those holders to the adapter.
 */
package com.welravel.core.carousel

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder
import com.welravel.android.toolkit.adapter.GenericViewHolderProviderAdapter
import com.welravel.android.toolkit.carousel.Carousel
import com.welravel.android.toolkitData.chips.BadgeData
import com.welravel.android.toolkitData.enums.LayoutMargin
import com.welravel.android.toolkitData.enums.LayoutWidth
import com.welravel.android.toolkitData.enums.TileVisibility
import com.welravel.android.toolkitData.tile.CarouselData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.business.model.ComponentId
import com.welravel.core.ViewHolderProvider
import com.welravel.core.ViewHolderWithViewModel
import com.welravel.core.ViewModelDetails
import org.jetbrains.anko.wrapContent

class CarouselViewHolder(
    private val viewHolderProvider: ViewHolderProvider,
    private val carouselLayoutParamsResolver: CarouselLayoutParamsResolver
) : ViewHolderWithViewModel<CarouselResult, Carousel>(
    ViewModelDetails(
        CarouselViewModel::class
    )
) {

    /**
     * The lambda's argument is the parent group, so the carousel's starting width follows the
     * parent's width.
     */
    override val buildView: (parent: ViewGroup) -> View = { view ->
            Carousel.Builder()
                .withData(CarouselData())
                .build(view.context)
                .also { carousel ->
                    // Fall back to the measured width before the parent is laid out
                    val width = if (view.width > 0) view.width else view.measuredWidth
                    carousel.layoutParams = ViewGroup.LayoutParams(
                        width,
                        wrapContent
                    )

                    // The observer reaches this adapter through view.adapter. If no adapter were
                    // set, the list update there would be skipped.
                    carousel.adapter = GenericViewHolderProviderAdapter()
                }
        }

    override val observer: Observer<CarouselResult> = Observer { result ->
            val viewHolders = result.componentIds.getViewHolders(viewHolderProvider)

            // Posting to the view defers the rebuild. The width given to the resolver is read when
            // the task runs, not when the result arrives.
            view.post {
                // The badge shows the number of component ids, so five ids give a badge of 5.
                Carousel.Builder()
                    .withData(
                        result.data.copy(
                            badgeData = BadgeData(result.componentIds.size),
                            layoutParams = carouselLayoutParamsResolver.resolve(
                                viewHolders = viewHolders,
                                totalAvailableWidth = view.width
                            )
                        )
                    )
                    .populateView(view.context, view)

                // Layout params are resolved before this call, so mini tiles already have their
                // double-size flag when the adapter receives them.
                view.adapter?.updateList(viewHolders)
            }
        }

    /**
     * Holders are built in component id order into a new mutable list.
     */
    private fun List<ComponentId>.getViewHolders(
        viewHolderProvider: ViewHolderProvider
    ): List<GenericAdapterViewHolder> =
        mapTo(mutableListOf(), { componentId ->
            viewHolderProvider.provideViewHolder(componentId)
                .also {
                    // Every provided holder gets minimal margin, grid width and visible state
                    // before it reaches the resolver or the adapter.
                    it.setSkyLayoutParameter(
                        SkyLayoutParameters(
                            margin = LayoutMargin.MINIMAL_MARGIN,
                            width = LayoutWidth.GRID,
                            visibility = TileVisibility.VISIBLE
                        )
                    )
                }
        })
}
