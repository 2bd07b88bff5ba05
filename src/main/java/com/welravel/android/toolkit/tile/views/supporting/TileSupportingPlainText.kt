/*
 * Wraps one SkyTextView, inflated from a layout resource, as a supporting subview of a tile. The
 * nested Builder passes the skyTextViewData from TileSupportingPlainTextData to this view. The
 * view's setter then sends it through the text view's own builder, so the data moves from the tile
 * data to this property and on into the SkyTextView.
 */
package com.welravel.android.toolkit.tile.views.supporting

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.interfaces.Subview
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkit.tile.SubviewType
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.tile.TileSupportingPlainTextData

class TileSupportingPlainText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), Subview {

    /**
     * A non-null value is applied to the text view at once; null is stored but leaves whatever
     * text the view already shows.
     */
    var skyTextViewData: SkyTextViewData? = null
        set(value) {
            field = value
            field?.let {
                textView.builder
                    .withData(it)
                    .populateView(context, textView)
            }
        }

    /**
     * Inflation has to happen here because textView is bound to an id inside this layout and the
     * setter reads it.
     */
    init {
        inflate(context, R.layout.tile_support_plain, this)
    }

    private val textView: SkyTextView by bind(R.id.card_supporting_plain_textview)

    override val subviewType = SubviewType.SUPPORTING

    class Builder : ComponentBuilder<TileSupportingPlainText, TileSupportingPlainTextData>() {
        override fun build(context: Context): TileSupportingPlainText {
            return TileSupportingPlainText(context).also {
                populateView(context, it)
            }
        }

        override fun populateView(context: Context, view: TileSupportingPlainText) {
            // When the builder has no data, null is passed on and the view keeps its current text.
            view.skyTextViewData = data?.skyTextViewData
        }
    }
}
