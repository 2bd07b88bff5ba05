/*
 * Wraps dynamic content in a frame whose inner area is placed by four guidelines, so the content
 * sits a fraction of the frame in from each side. The view reports the DYNAMIC subview type, so
 * SkyBackgroundView and this class both route it into their own dynamic area. In init the padding
 * type is read from XML attributes, but the guidelines are not moved there. The Builder maps the
 * data's padding type to one of the companion fractions, moves the guidelines, then overwrites
 * paddingType and builds the nested dynamic view.
 */
package com.welravel.android.toolkit.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.Guideline
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.addViewOrThrow
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.extensions.getBuilderWithData
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.interfaces.Subview
import com.welravel.android.toolkit.tile.SubviewType
import com.welravel.android.toolkitData.media.PaddingType
import com.welravel.android.toolkitData.media.SkyIconPaddingData

class SkyIconPadding @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Subview {

    // Attributes
    var paddingType: PaddingType? = PaddingType.DEFAULT
    // Views
    private val dynamicArea: FrameLayout by bind(R.id.dynamic_media_area)
    private val leftGuideline: Guideline by bind(R.id.padding_left_guide_line)
    private val rightGuideline: Guideline by bind(R.id.padding_right_guide_line)
    private val topGuideline: Guideline by bind(R.id.padding_top_guide_line)
    private val bottomGuideline: Guideline by bind(R.id.padding_bottom_guide_line)
    // Dynamic content view
    var dynamicContent: Subview? = null
        set(view) {
            field = view
            view?.let {
                dynamicArea.addViewOrThrow(it as View)
            } ?: dynamicArea.removeAllViews()
        }

    /**
     * sets padding on icon built.
     *
     * @param left padding as percentage.
     * @param top percentage.
     * @param right percentage.
     * @param bottom percentage.
     */
    private fun setPaddingPercentage(left: Float, top: Float, right: Float, bottom: Float) {
        leftGuideline.setGuidelinePercent(left)
        // Left and top guidelines sit at the fraction itself, while right and bottom sit at 1
        // minus it; with 0.15 on every side the guidelines land at 0.15 and 0.85, leaving 70% of
        // each dimension for content.
        rightGuideline.setGuidelinePercent(1 - right)
        topGuideline.setGuidelinePercent(top)
        bottomGuideline.setGuidelinePercent(1 - bottom)
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (child is Subview && child.subviewType != null) {
            when (child.subviewType) {
                SubviewType.DYNAMIC -> {
                    dynamicContent = child
                    return
                }
                else -> throw RuntimeException()
            }
        }
        super.addView(child, params)
    }

    companion object {
        /**
         * The fractions shrink as the names grow: SMALL insets 0.3 per side and leaves 40% of each
         * dimension, while LARGE insets 0.05 and leaves 90%.
         */
        const val PADDING_SMALL = 0.3f

        const val PADDING_REGULAR = 0.15f

        const val PADDING_LARGE = 0.05f

        const val PADDING_DEFAULT = 0f
    }

    init {
        inflate(context, R.layout.sky_padding_view, this)

        val styled = context.obtainStyledAttributes(attrs, R.styleable.SkyIconPadding)
        // The stored int indexes the enum constants, with index 0 when the attribute is absent; a
        // value outside the constants' range throws.
        paddingType = PaddingType.values()[styled.getInt(R.styleable.SkyIconPadding_padding_type, 0)]

        // The TypedArray must be recycled once read so the framework can reuse it.
        styled.recycle()
    }

    override val subviewType: SubviewType?
        get() = SubviewType.DYNAMIC

    class Builder : ComponentBuilder<SkyIconPadding, SkyIconPaddingData>() {
        override fun build(context: Context) = SkyIconPadding(context).also { populateView(context, it) }

        override fun populateView(context: Context, view: SkyIconPadding) {
            // A null data or padding type leaves the guidelines where the layout put them.
            data?.paddingType?.let {
                when (it) {
                    PaddingType.DEFAULT -> {
                        view.setPaddingPercentage(PADDING_DEFAULT, PADDING_DEFAULT, PADDING_DEFAULT, PADDING_DEFAULT)
                    }
                    PaddingType.SMALL -> {
                        view.setPaddingPercentage(PADDING_SMALL, PADDING_SMALL, PADDING_SMALL, PADDING_SMALL)
                    }
                    PaddingType.REGULAR -> {
                        view.setPaddingPercentage(PADDING_REGULAR, PADDING_REGULAR, PADDING_REGULAR, PADDING_REGULAR)
                    }
                    PaddingType.LARGE -> {
                        view.setPaddingPercentage(PADDING_LARGE, PADDING_LARGE, PADDING_LARGE, PADDING_LARGE)
                    }
                }
            }
            // This replaces the value read in init, even with null.
            view.paddingType = data?.paddingType

            // A null dynamicViewData assigns null, which empties the dynamic area through the
            // dynamicContent setter.
            view.dynamicContent = data?.dynamicViewData?.let { it.getBuilderWithData().build(context) as Subview }
        }
    }
}
