/*
 * Shows a single line of plain text in a tile as a DYNAMIC subview. The nested Builder creates the
 * view and copies the text from TileDynamicPlainTextData into the text property. That property's
 * setter writes the value straight into the inflated TextView.
 */
package com.welravel.android.toolkit.tile.views.dynamic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.CheckResult
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.interfaces.Subview
import com.welravel.android.toolkit.tile.SubviewType
import com.welravel.android.toolkitData.tile.TileDynamicPlainTextData

/**
 * A [Subview] which displays plain text.
 */
class TileDynamicPlainText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Subview {

    private val textView: TextView by bind(R.id.text)

    override val subviewType: SubviewType?
        get() = SubviewType.DYNAMIC

    /**
     * The [String] to populate this view's [textView].
     */
    var text: String = ""
        set(value) {
            field = value
            // The TextView is updated on every assignment, even when the new value equals the old
            // one.
            textView.text = field
        }

    init {
        // Inflating in init adds the layout's children to this FrameLayout, which makes the
        // R.id.text view available to the text setter.
        View.inflate(context, R.layout.tile_dynamic_plain_text, this)
    }

    class Builder : ComponentBuilder<TileDynamicPlainText, TileDynamicPlainTextData>() {

        @CheckResult
        override fun build(context: Context): TileDynamicPlainText {
            val view = TileDynamicPlainText(context)

            populateView(context, view)

            return view
        }

        override fun populateView(context: Context, view: TileDynamicPlainText) {
            // Fails with ClassCastException if the builder holds data of another type.
            view.text = (data as TileDynamicPlainTextData).text
        }
    }
}
