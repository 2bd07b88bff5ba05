/*
 * Builds a composite view that inflates a title, a badge and a list, sets up the list's padding
 * and snapping once at construction, and then passes each assigned value on to the matching child.
 * The property setters are the only path from data to views: assigning title, badge, adapter or
 * listDataLayoutParams immediately pushes the value into the inner components. The nested Builder
 * copies a CarouselData into three of those properties but never sets the adapter, so that must be
 * assigned separately for the list to show items.
 */
package com.welravel.android.toolkit.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder
import com.welravel.android.toolkit.adapter.GenericViewHolderProviderAdapter
import com.welravel.android.toolkit.chips.CarouselBadge
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.interfaces.ClickableComponent
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.list.List
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkit.utils.SafeClickListener
import com.welravel.android.toolkitData.chips.BadgeData
import com.welravel.android.toolkitData.list.ListData
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.tile.CarouselData
import com.welravel.android.toolkitData.util.StartTopEndBottom

/**
 * Custom composite view showing a title, a badge and a horizontally snapping list.
 */
open class Carousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    ClickableComponent<Carousel, CarouselData> {
    /**
     * Read with getDimensionPixelOffset, which truncates to whole pixels, whereas spacingMedium2
     * uses getDimensionPixelSize, which rounds and turns a non-zero size below one pixel into one.
     */
    private val carouselItemMargin = resources.getDimensionPixelOffset(
        R.dimen.carousel_item_margin
    )

    private val spacingMedium2 = resources.getDimensionPixelSize(R.dimen.spacing_medium_2)

    internal val carouselList: List by bind(R.id.carousel_list)
    internal val carouselRoot: ConstraintLayout by bind(R.id.carousel_root)
    internal val carouselTitle: SkyTextView by bind(R.id.carousel_title)
    internal val carouselBadgeView: CarouselBadge by bind(R.id.carousel_badge)

    init {
        // Inflating first puts the carousel_view children into this layout before any of the bound
        // views is read below.
        View.inflate(context, R.layout.carousel_view, this)

        // Every item gets the same value on all four sides, while the list itself is padded only
        // at its start and end.
        carouselList.itemPadding =
            StartTopEndBottom(
                carouselItemMargin, carouselItemMargin,
                carouselItemMargin, carouselItemMargin
            )
        carouselList.listPadding =
            StartTopEndBottom.horizontal(
                spacingMedium2,
                spacingMedium2
            )
        carouselList.attachSnapHelper = true
    }

    /**
     * Carousel adapter, passed on to the inner list when not null.
     */
    var adapter: GenericViewHolderProviderAdapter<GenericAdapterViewHolder>? = null
        set(value) {
            field = value
            // A null assignment is stored but leaves the list's current adapter in place, so
            // clearing this property does not empty the list.
            field?.let {
                carouselList.adapter = it
            }
        }

    /**
     * Layout params applied to the inner list.
     */
    var listDataLayoutParams: ListData.LayoutParams? = null
        set(value) {
            field = value
            // Unlike adapter, a null value is passed on to the list as well.
            carouselList.layoutParam = field
        }

    var title: SkyTextViewData =
        SkyTextViewData()
        set(value) {
            field = value
            // Each assignment re-runs the text builder on the existing title view rather than
            // creating a new one.
            carouselTitle.builder
                .withData(value)
                .populateView(context, carouselTitle)
        }

    var badge: BadgeData = BadgeData()
        set(value) {
            field = value
            // The color is applied even when the badge ends up hidden, so a later positive count
            // shows it in the latest color.
            carouselBadgeView.badgeColor = value.badgeColor
            // A zero count hides the badge; a positive count shows it with the new amount.
            if (value.listAmount > 0) {
                carouselBadgeView.listAmount = value.listAmount
                carouselBadgeView.visibility = View.VISIBLE
            } else {
                // A count of -2 also lands here and hides the badge, and since listAmount is not
                // assigned, the badge keeps its previous number.
                carouselBadgeView.visibility = View.GONE
            }
        }

    override fun setOnComponentClickListener(action: () -> Unit) {
        // Calling this again replaces the earlier listener, which sits on the whole carousel view
        // and not on its list items.
        setOnClickListener(
            SafeClickListener {
                action()
            }
        )
    }

    class Builder : ComponentBuilder<Carousel, CarouselData>() {
        override fun build(context: Context): Carousel {
            val view = Carousel(context)
            populateView(context, view)
            return view
        }

        override fun populateView(context: Context, view: Carousel) {
            // With no data the view keeps whatever values it already has.
            val carouselData = data ?: return
            view.apply {
                title = carouselData.title
                badge = carouselData.badgeData
                listDataLayoutParams = carouselData.layoutParams
            }
        }
    }
}
