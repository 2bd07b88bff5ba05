/*
 * Renders graphic media into views built from a shared layout of guidelines, an inner frame, a
 * shadow image and a content holder. Calendar graphics take this path: loadGraphic builds a
 * preset, and drawCalendar then positions the content with guideline percentages, sizes the shadow
 * and swaps in a view built from the calendar data. When the data is missing, the content holder
 * is emptied instead. Dial and piggybank media skip that layout and go straight to their own
 * builders, which fill the view passed in.
 */
package com.welravel.android.toolkit.utils

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.getBuilderWithData
import com.welravel.android.toolkit.extensions.getDrawableRes
import com.welravel.android.toolkit.image.FractionDial
import com.welravel.android.toolkit.image.PiggybankGraphic
import com.welravel.android.toolkit.image.SkyGradientImage
import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.media.CalendarGraphicData
import com.welravel.android.toolkitData.media.FractionDialData
import com.welravel.android.toolkitData.media.GraphicPreset
import com.welravel.android.toolkitData.media.MediaType
import com.welravel.android.toolkitData.media.PiggybankGraphicData

/**
 * Holds no state, so one instance can serve many views; each lookup uses ids inside the view it is
 * given.
 */
class GraphicLoader {

    /**
     * Places the shadow guideline at the given fraction and sizes the shadow image from the inner
     * frame's current height, which getFraction uses as its base; for example, a 10% fraction over
     * a 400 px frame gives a 40 px shadow.
     */
    private fun addShadow(view: View, shadowPaddingPercentage: Float, context: Context) {
        val frameBottomGuideShadow = view.findViewById<Guideline>(R.id.frame_bottom_guide_shadow)
        frameBottomGuideShadow.setGuidelinePercent(shadowPaddingPercentage)
        val group = view.findViewById<ConstraintLayout>(R.id.inner_frame)
        val shadowView = view.findViewById<ImageView>(R.id.shadow_view)
        val params = shadowView.layoutParams
        val fraction = context.resources.getFraction(R.fraction.graphic_shadow_height, group.height, 1)
        params.height = fraction.toInt()
        shadowView.layoutParams = params
    }

    private fun drawCalendar(view: View, context: Context, graphicPreset: GraphicPreset.GraphicPresetCalender) {
        view.visibility = View.VISIBLE
        val image = view.findViewById<SkyGradientImage>(R.id.image_frame)
        val backgroundView: ImageView = view.findViewById<SkyGradientImage>(R.id.image_background)
        val layout = view.findViewById<FrameLayout>(R.id.content_holder)
        val drawable = ContextCompat.getDrawable(context, graphicPreset.image.getDrawableRes())
        val data = graphicPreset.componentData as CalendarGraphicData

        image.skyBrand = graphicPreset.skyBrandAndSolidColors
        image.setImageDrawable(drawable)

        // A preset without a background image passes null, which clears any background left from
        // an earlier load.
        backgroundView.setImageDrawable(
            graphicPreset.backgroundImage?.let {
                ContextCompat.getDrawable(context, it.getDrawableRes())
            }
        )

        // Padding and shadow are applied only when there is component data; otherwise the holder
        // is emptied and the previous component disappears.
        if (data != null) {
            setMarginPercentages(
                view,
                graphicPreset.paddingTop,
                graphicPreset.paddingBottom,
                graphicPreset.paddingStart,
                graphicPreset.paddingEnd
            )


            addShadow(view, graphicPreset.paddingShadow, context)

            val builder = data.getBuilderWithData()
            val componentView = builder.build(context) as View
            // The holder is cleared first, so it holds only the latest component view.
            layout.removeAllViews()
            layout.addView(componentView)
        } else {
            removeGraphicView(view)
        }
    }

    private fun removeGraphicView(view: View) {
        val layout = view.findViewById<FrameLayout>(R.id.content_holder)
        layout.removeAllViews()
    }

    /**
     * Top and start are used directly as guideline percents, while bottom and end are measured
     * from the far edge and so are subtracted from 1; a bottom padding of 0.1 puts the bottom
     * guide at 0.9.
     */
    private fun setMarginPercentages(
        view: View,
        top: Float,
        bottom: Float,
        start: Float,
        end: Float
    ) {
        val topGuide = view.findViewById<Guideline>(R.id.content_top_guide)
        val bottomGuide = view.findViewById<Guideline>(R.id.content_bottom_guide)
        val startGuide = view.findViewById<Guideline>(R.id.content_start_guide)
        val endGuide = view.findViewById<Guideline>(R.id.content_end_guide)
        topGuide.setGuidelinePercent(top)
        bottomGuide.setGuidelinePercent(1 - bottom)
        startGuide.setGuidelinePercent(start)
        endGuide.setGuidelinePercent(1 - end)
    }

    /**
     * Shows the dial and lets its builder fill the given view with the fraction data, using the
     * view's own context.
     */
    fun loadDial(view: FractionDial, mediaType: MediaType.Dial){
        view.visibility = View.VISIBLE
        val data = mediaType.source.fraction as FractionDialData
        val builder = FractionDial.Builder()
            .withData(data)
        val context = view.context
        builder.populateView(context, view)

    }

    fun loadGraphic(view: FrameLayout, mediaType: MediaType.GraphicImage, context: Context) {
        // Without calendar data the holder is emptied and the view's visibility is left as it was.
        if (mediaType.source.calendar != null) {
            val data = mediaType.source.calendar as CalendarGraphicData
            // Calendar data without its own colours falls back to the TV brand colours.
            val colors = (mediaType.source.calendar as CalendarGraphicData).skyBrandAndSolidColors ?: SkyBrandAndSolidColors.TV
            drawCalendar(view, context, GraphicPreset.GraphicPresetCalender(data, colors))
            // The optional style is applied to the whole view only after the calendar has been
            // drawn.
            mediaType.source.style?.apply {
                this.applyTo(view)
            }
        } else {
            removeGraphicView(view)
        }
    }

    /**
     * Same flow as loadDial, but with piggybank data and its own builder.
     */
    fun loadPiggybank(view: PiggybankGraphic, mediaType: MediaType.Piggybank) {
        view.visibility = View.VISIBLE
        val data = mediaType.source.piggybank as PiggybankGraphicData
        val builder = PiggybankGraphic.Builder()
            .withData(data)
        val context = view.context
        builder.populateView(context, view)
    }
}
