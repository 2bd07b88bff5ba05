/*
 * Shows a title and subtitle for a circular progress display, inflated from
 * circular_progress_text, with the title in the medium font. The Builder copies title, subtitle
 * and percentage from CircularDialTextData.
 */
package com.welravel.android.toolkit.text

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.interfaces.Subview
import com.welravel.android.toolkit.tile.SubviewType
import com.welravel.android.toolkitData.enums.SkyFontType
import com.welravel.android.toolkitData.tile.CircularDialTextData

class CircularDialText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Subview {

    override val subviewType = SubviewType.DYNAMIC
    private val title: SkyTextView by lazy { findViewById<SkyTextView>(R.id.circular_progress_title) }
    private val subtitle: SkyTextView by lazy { findViewById<SkyTextView>(R.id.circular_progress_subtitle) }

    var titleText: String? = null
        set(value) {
            field = value
            // A null title is written to the view as an empty string.
            title.text = value ?: ""
        }
    var subtitleText: String? = null
        set(value) {
            field = value
            subtitle.text = value ?: ""
        }
    var percentage: Float = 0F


    init {
        inflate(context, R.layout.circular_progress_text, this)
        // The font is set after inflate because the lazy findViewById for the title only finds the
        // view once the layout is inflated.
        title.skyFontType = SkyFontType.MEDIUM
    }

    class Builder : ComponentBuilder<CircularDialText, CircularDialTextData>() {
        override fun build(context: Context): CircularDialText {
            return CircularDialText(context).apply { populateView(context, this) }
        }

        override fun populateView(context: Context, view: CircularDialText) {
            view.titleText = data?.title
            view.subtitleText = data?.subtitle
            // Missing data and a null percentage both fall back to 0F.
            view.percentage = data?.percentage ?: 0F
        }
    }
}
