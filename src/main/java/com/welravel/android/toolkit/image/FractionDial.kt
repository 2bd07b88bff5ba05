/*
 * A ConstraintLayout that shows a SkyCircularDial with a title and subtitle, inflated from
 * fraction_dial in init. Child views are found lazily through bind, so they are first read after
 * inflation. When the user has increased the font size, the dial and shadow are hidden and the
 * guidelines are widened so the dial area fills the parent. The title and subtitle setters rebuild
 * a combined content description on the text holder, and the Builder fills everything from
 * FractionDialData.
 */
package com.welravel.android.toolkit.image

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.extensions.userIncreasedFontSize
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.interfaces.Subview
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkit.tile.SubviewType
import com.welravel.android.toolkitData.enums.SkyFontType
import com.welravel.android.toolkitData.media.FractionDialData

class FractionDial @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Subview {

    /**
     * Each lookup runs on first access, so reading these before the inflate in init would find
     * nothing.
     */
    val dial: SkyCircularDial by bind(R.id.circular_dial)
    val titleText: SkyTextView by bind(R.id.fraction_title)
    val subtitleText: SkyTextView by bind(R.id.fraction_subtitle)
    val shadowView: ImageView by bind(R.id.shadow_view)
    val textHolder: LinearLayout by bind(R.id.dial_text_linear_layout)

    /**
     * The initial 0f goes to the backing field only, and the dial gets a value on the first
     * assignment.
     */
    var progress: Float = 0f

        set(value) {
            field = value
            dial.progress = value
        }

    /**
     * Every assignment also forces the MEDIUM font type on the title view.
     */
    var title: String = ""
        set(value) {
            field = value
            titleText.skyFontType = SkyFontType.MEDIUM
            titleText.text = value
            // Both strings are read here, so setting the title before the subtitle leaves a
            // trailing space for a moment, for example "3/4 ".
            setContentDescription()
        }

    var subtitle: String = ""
        set(value) {
            field = value
            subtitleText.text = value
            setContentDescription()
        }

    init {
        View.inflate(context, R.layout.fraction_dial, this)

        // Guidelines at 0 and 1 span the full width, and the dial area is pinned to all four
        // parent edges; INVISIBLE views still take up space in the layout.
        if (resources.userIncreasedFontSize()) {
            dial.visibility = View.INVISIBLE
            ConstraintSet().apply {
                clone(this@FractionDial)
                setGuidelinePercent(R.id.circle_start_guide, 0f)
                setGuidelinePercent(R.id.circle_end_guide, 1f)
                connect(R.id.dial_constraint_layout, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(R.id.dial_constraint_layout, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(R.id.dial_constraint_layout, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(R.id.dial_constraint_layout, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }.applyTo(this)
            shadowView.visibility = View.INVISIBLE
        }
    }

    private fun setContentDescription() {
        textHolder.contentDescription = "$title $subtitle"
    }

    /**
     * This view always reports DYNAMIC.
     */
    override val subviewType: SubviewType? get() {
        return SubviewType.DYNAMIC
    }

    class Builder : ComponentBuilder<FractionDial, FractionDialData>() {
        override fun build(context: Context): FractionDial {
            val fractionDial = FractionDial(context)
            populateView(context, fractionDial)
            return fractionDial
        }

        /**
         * The dial's description is the raw float text, such as "0.5", but the dial is excluded
         * from accessibility, so the text holder's "title subtitle" description is what gets read
         * out.
         */
        override fun populateView(context: Context, view: FractionDial) {
            view.progress = data?.progress ?: 0f
            view.title = data?.title ?: ""
            view.subtitle = data?.subtitle ?: ""
            view.dial.contentDescription = "${data?.progress ?: 0f}"
            view.dial.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }
}
