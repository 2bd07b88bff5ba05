/*
 * Shows a price as three pieces of styled text (header, value and suffix) in a tile's supporting
 * area. Each text property's setter forwards its data to its own bound SkyTextView through that
 * view's builder, and lightContent recolours all three. The nested Builder reads
 * TileSupportingPriceData and assigns the four properties in turn. Because lightContent is
 * assigned last, its colour is set after every text view has been populated.
 */
package com.welravel.android.toolkit.tile.views.supporting

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.interfaces.Subview
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkit.tile.SubviewType
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.tile.TileSupportingPriceData

class TileSupportingPrice @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), Subview {

    /**
     * Like priceValue and suffix below, a non-null value is applied to its text view at once,
     * while null is stored but leaves the shown text untouched.
     */
    var header: SkyTextViewData? = null
        set(value) {
            field = value
            field?.let {
                headerTextView.builder
                    .withData(it)
                    .populateView(context, headerTextView)
            }
        }
    var priceValue: SkyTextViewData? = null
        set(value) {
            field = value
            field?.let {
                priceValueTextView.builder
                    .withData(it)
                    .populateView(context, priceValueTextView)
            }
        }
    var suffix: SkyTextViewData? = null
        set(value) {
            field = value
            field?.let {
                suffixTextView.builder
                    .withData(it)
                    .populateView(context, suffixTextView)
            }
        }
    /**
     * Only true changes colour, turning all three text views white; setting false afterwards
     * stores the flag but keeps the white text.
     */
    var lightContent: Boolean = false
        set(value) {
            field = value
            if (value) {
                suffixTextView.setTextColor(Color.WHITE)
                priceValueTextView.setTextColor(Color.WHITE)
                headerTextView.setTextColor(Color.WHITE)
            }
        }

    /**
     * All three bound text views live in this layout, so it has to be inflated before any setter
     * touches them.
     */
    init {
        inflate(context, R.layout.tile_support_price, this)
    }

    private val headerTextView: SkyTextView by bind(R.id.card_supporting_price_header)
    private val priceValueTextView: SkyTextView by bind(R.id.card_supporting_price_value)
    private val suffixTextView: SkyTextView by bind(R.id.card_supporting_price_suffix)

    override val subviewType = SubviewType.SUPPORTING

    class Builder : ComponentBuilder<TileSupportingPrice, TileSupportingPriceData>() {
        /**
         * Creates the view from a context alone, so attributes and style take their defaults, and
         * then fills it from the builder's data.
         */
        override fun build(context: Context): TileSupportingPrice {
            return TileSupportingPrice(context).also {
                populateView(context, it)
            }
        }

        // Data is required here; a missing one fails on the cast
        override fun populateView(context: Context, view: TileSupportingPrice) {
            view.header = (data as TileSupportingPriceData).header
            view.priceValue = (data as TileSupportingPriceData).value
            view.suffix = (data as TileSupportingPriceData).suffix
            view.lightContent = (data as TileSupportingPriceData).lightContent
        }
    }
}
