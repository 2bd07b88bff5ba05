/*
 * A FrameLayout that inflates a layout containing a gradient border image, its background image
 * and a content area, and hosts one nested Subview in that area. Children that are Subviews
 * reporting a type are routed through addView into dynamicContent instead of being attached
 * directly. The Builder picks the border graphics from gradientImageType, builds the nested
 * content with that content's own builder, and applies the brand gradient last.
 */
package com.welravel.android.toolkit.image

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.addViewOrThrow
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.extensions.getBuilderWithData
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.interfaces.Subview
import com.welravel.android.toolkit.tile.SubviewType
import com.welravel.android.toolkitData.media.GradientImageType
import com.welravel.android.toolkitData.media.SkyGraphicGroupData

class SkyGraphicGroup @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Subview {

    /**
     * Reporting DYNAMIC means that one group placed inside another ends up in the outer group's
     * content area.
     */
    override val subviewType: SubviewType?
        get() = SubviewType.DYNAMIC

    private val graphicContentArea: FrameLayout by bind(R.id.graphic_content_area)
    private val skyGraphicImageBorder: SkyGradientImage by bind(R.id.sky_graphic_border_image)
    private val skyGraphicImageBorderBackground: ImageView by bind(R.id.sky_graphic_border_image_background)
    private val customViewHolder: FrameLayout by bind(R.id.custom_view_holder)


    var dynamicContent: Subview? = null
        set(value) {
            field = value
            // A Subview that is not a View fails the cast here. Assigning a new value replaces
            // the earlier view, as addViewOrThrow clears the area first. Null clears the area.
            if (field != null) {
                graphicContentArea.addViewOrThrow(field as View)
            } else {
                graphicContentArea.removeAllViews()
            }
        }

    init {
        // Inflating with this as root attaches the layout's children through the overridden
        // addView.
        inflate(context, R.layout.sky_gradient_image_with_text_layout, this)
    }

    /**
     * Children declared in XML and the children added by inflation both pass through here.
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        when {
            // A Subview whose type is null is attached as a plain child. Any type other than
            // DYNAMIC throws.
            child is Subview && child.subviewType != null -> when (child.subviewType) {
                SubviewType.DYNAMIC -> dynamicContent = child
                else -> throw RuntimeException()
            }
            else -> super.addView(child, params)
        }
    }

    class Builder : ComponentBuilder<SkyGraphicGroup, SkyGraphicGroupData>() {
        override fun build(context: Context): SkyGraphicGroup {
            val view = SkyGraphicGroup(context)
            populateView(context, view)
            return view
        }

        /**
         * When data is null, the image setup is skipped, dynamicContent is set to null so the
         * content area is cleared, and the border's skyBrand becomes null.
         */
        override fun populateView(context: Context, view: SkyGraphicGroup) {
            data?.apply {
                when (this.gradientImageType) {
                    GradientImageType.PIGGY_BANK -> TODO()
                    GradientImageType.CALENDAR -> {
                        // The border drawable is set here, before skyBrand is assigned at the end,
                        // because the skyBrand setter recolours only an existing drawable.
                        view.skyGraphicImageBorder.drawableInt = R.drawable.ic_calendar
                        view.skyGraphicImageBorderBackground.setImageResource(R.drawable.ic_calendar_backgroud)
                        view.skyGraphicImageBorder.visibility = View.VISIBLE
                        view.skyGraphicImageBorderBackground.visibility = View.VISIBLE
                        view.customViewHolder.visibility = View.GONE
                    }
                    else -> { }
                }
            }

            // Whatever the nested builder returns is cast to Subview, so a view that is not a
            // Subview throws here.
            view.dynamicContent = data?.dynamicViewData?.let { it.getBuilderWithData().build(context) as Subview }

            view.skyGraphicImageBorder.skyBrand = data?.skyBrandAndSolidColors
        }
    }
}
