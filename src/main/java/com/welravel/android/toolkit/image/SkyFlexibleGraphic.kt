/*
 * A deprecated framed graphic view inflates its layout, looks up its child views, then reads XML
 * attributes into properties whose setters push each value straight into guidelines, images or the
 * root width. Content padding is held as fractions of the inner frame and applied by moving four
 * guidelines, with a fifth guideline for the shadow. Content comes from a ComponentData whose own
 * builder creates the view placed in the holder. The nested Builder fills the view from a
 * GraphicPreset. The shadow height depends on the frame's measured height, so it is set once the
 * first layout is done.
 */
package com.welravel.android.toolkit.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.dpToPixels
import com.welravel.android.toolkit.extensions.getBuilderWithData
import com.welravel.android.toolkit.extensions.getDrawableRes
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.interfaces.Subview
import com.welravel.android.toolkit.tile.SubviewType
import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.media.CalendarGraphicData
import com.welravel.android.toolkitData.media.GraphicPreset
import com.welravel.android.toolkitData.media.GraphicSize
import com.welravel.android.toolkitData.media.SkyFlexibleGraphicData
import com.welravel.android.toolkitData.media.SkyGraphicData

/**
 * Reports DYNAMIC as its subview type and can be filled either from XML attributes or from a
 * preset through Builder.
 */
@Deprecated("")
class SkyFlexibleGraphic @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Subview {

    //region Variables

    private val SMALL_WIDTH = 80
    /**
     * Root widths in dp for each GraphicSize, turned into pixels by dpToPixels in setSize.
     */
    private val REGULAR_WIDTH = 100
    private val LARGE_WIDTH = 140

    private lateinit var contentHolder: FrameLayout
    private lateinit var innerFrame: ConstraintLayout
    private lateinit var shadowView: ImageView
    private lateinit var frameImage: SkyGradientImage
    private lateinit var backgroundImage: SkyGradientImage
    private lateinit var topGuide: Guideline
    private lateinit var bottomGuide: Guideline
    private lateinit var shadowGuide: Guideline
    private lateinit var startGuide: Guideline
    private lateinit var endGuide: Guideline
    private lateinit var graphicRoot: ConstraintLayout

    /**
     * Each padding value is a fraction of the inner frame from 0 to 1, not a pixel amount, and
     * every assignment moves the guidelines at once.
     */
    var contentPaddingTopPercentage: Float = 0f
        set(value) {
            field = value
            addMarginsForContent()
        }
    var contentPaddingBottomPercentage: Float = 0f
        set(value) {
            field = value
            addMarginsForContent()
        }
    var contentPaddingStartPercentage: Float = 0f
        set(value) {
            field = value
            addMarginsForContent()
        }
    var contentPaddingEndPercentage: Float = 0f
        set(value) {
            field = value
            addMarginsForContent()
        }
    var shadowPaddingPercentage: Float = 0f
        set(value) {
            field = value
            addShadowPadding()
        }
    var debugMode: Boolean = false
        set(value) {
            field = value
            showHideBounds()
        }
    private var contentComponentData: ComponentData? = null
    /**
     * Both drawable setters write directly into the already-found image views, so they are only
     * valid after the init lookups.
     */
    var gradientImageFrame: Drawable? = null
        set(value) {
            field = value
            frameImage.setImageDrawable(value)
        }
    var imageBackground: Drawable? = null
        set(value) {
            field = value
            backgroundImage.setImageDrawable(value)
        }

    var skyBrand = SkyBrandAndSolidColors.TV
        set(value) {
            field = value
            frameImage.skyBrand = value
        }

    /**
     * Changing the size resizes graphicRoot immediately through setSize.
     */
    var graphicSize = GraphicSize.MEDIUM
        set(value) {
            field = value
            setSize()
        }

    //endregion

    init {
        // The views must be looked up before any property below is assigned, because the custom
        // setters touch these lateinit views; the plain initializers above bypass the setters.
        View.inflate(context, R.layout.flexible_graphic, this)

        findViewById<FrameLayout>(R.id.media_area_graphic_view).visibility = View.VISIBLE
        contentHolder = findViewById(R.id.content_holder)
        innerFrame = findViewById(R.id.inner_frame)
        shadowView = findViewById(R.id.shadow_view)
        frameImage = findViewById(R.id.image_frame)
        backgroundImage = findViewById(R.id.image_background)
        topGuide = findViewById(R.id.content_top_guide)
        bottomGuide = findViewById(R.id.content_bottom_guide)
        shadowGuide = findViewById(R.id.frame_bottom_guide_shadow)
        startGuide = findViewById(R.id.content_start_guide)
        endGuide = findViewById(R.id.content_end_guide)
        graphicRoot = findViewById(R.id.graphic_root)

        // With null attrs, as when Builder creates the view, every read falls back to its default.
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.SkyFlexibleGraphic)
        contentPaddingTopPercentage = a.getFloat(R.styleable.SkyFlexibleGraphic_content_padding_top, 0f)
        contentPaddingBottomPercentage = a.getFloat(R.styleable.SkyFlexibleGraphic_content_padding_bottom, 0f)
        contentPaddingStartPercentage = a.getFloat(R.styleable.SkyFlexibleGraphic_content_padding_start, 0f)
        contentPaddingEndPercentage = a.getFloat(R.styleable.SkyFlexibleGraphic_content_padding_end, 0f)
        debugMode = a.getBoolean(R.styleable.SkyFlexibleGraphic_debug_mode, false)
        shadowPaddingPercentage = a.getFloat(R.styleable.SkyFlexibleGraphic_shadow_padding, 0f)
        gradientImageFrame = a.getDrawable(R.styleable.SkyFlexibleGraphic_gradient_image_frame)
        imageBackground = a.getDrawable(R.styleable.SkyFlexibleGraphic_image_background)

        // The stored int is used as an index into values(), so an ordinal outside the enum would
        // throw.
        skyBrand = SkyBrandAndSolidColors.values()[a.getInt(R.styleable.SkyFlexibleGraphic_product_gradient, 0)]
        graphicSize = GraphicSize.values()[a.getInt(R.styleable.SkyFlexibleGraphic_graphic_size, 1)]
        a.recycle()

        // Until the frame has a finished layout its height is not usable, so a one-shot listener
        // removes itself and waits for the first layout pass before sizing the shadow.
        if (!(ViewCompat.isLaidOut(innerFrame) && !innerFrame.isLayoutRequested)) {
            innerFrame.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    addShadowPadding()
                    addMarginsForContent()
                    val params = shadowView.layoutParams
                    // The shadow height is a fraction resource of the frame height; for example,
                    // 10% of a 200 px frame gives 20 px.
                    params.height = context.resources.getFraction(R.fraction.graphic_shadow_height, innerFrame.height, 1).toInt()
                    shadowView.layoutParams = params
                }

            })
        } else {
            addShadowPadding()
            addMarginsForContent()
            val params = shadowView.layoutParams
            params.height = context.resources.getFraction(R.fraction.graphic_shadow_height, innerFrame.height, 1).toInt()
            shadowView.layoutParams = params
        }
    }

    private fun addMarginsForContent() {
        topGuide.setGuidelinePercent(contentPaddingTopPercentage)
        // Bottom and end guides count from the far edge, so a padding of 0.2 puts the guideline at
        // 0.8.
        bottomGuide.setGuidelinePercent(1 - contentPaddingBottomPercentage)
        startGuide.setGuidelinePercent(contentPaddingStartPercentage)
        endGuide.setGuidelinePercent(1 - contentPaddingEndPercentage)
    }

    private fun addShadowPadding() {
        shadowGuide.setGuidelinePercent(shadowPaddingPercentage)
    }


    private fun addViewWithData() {
        contentComponentData?.let {
            // Any earlier content is dropped before the new view is added, so each call leaves
            // only the views built from the current data.
            contentHolder.removeAllViews()

            // Calendar graphics carry an attached graphic that is shown in the content area
            if (it is CalendarGraphicData) {
                val graphicData = it.skyGraphicData
                graphicData?.let {
                    val view = graphicData.getBuilderWithData().build(context) as View
                    contentHolder.addView(view)
                    // With 0.33 on every side the guidelines sit at 0.33 and 0.67, so the content
                    // takes up the middle third of the frame in each direction.
                    setMarginPercentages(0.33f, 0.33f, 0.33f, 0.33f, 0.33f)
                } ?: run {
                    contentHolder.removeAllViews()
                }
            }

            // This also runs for calendar data, so a calendar with an attached graphic gets both
            // that graphic and its own built view in the holder.
            val view = it.getBuilderWithData().build(context) as View
            contentHolder.addView(view)
        } ?: run {
            // Clearing data removes every child view; a non-null value also replaces earlier
            // children with the new content.
            contentHolder.removeAllViews()
        }
    }

    private fun showHideBounds() {
        // Highlights the frame and content bounds while in debug mode
        innerFrame.setBackgroundResource(if (debugMode) R.color.primary_error else android.R.color.transparent)
        contentHolder.setBackgroundResource(if (debugMode) R.color.primary_action else android.R.color.transparent)
    }

    //region Getters and Setters

    fun getContentComponentData(): ComponentData? {
        return contentComponentData
    }

    /**
     * Setting the data rebuilds the content at once; passing null empties the holder.
     */
    fun setContentComponentData(value: ComponentData?) {
        this.contentComponentData = value
        addViewWithData()
    }

    fun populateFromPreset(graphicPreset: GraphicPreset) {
        // A preset without a brand falls back to SKY.
        skyBrand = graphicPreset.skyBrandAndSolidColors ?: SkyBrandAndSolidColors.SKY
        contentPaddingTopPercentage = graphicPreset.paddingTop
        contentPaddingBottomPercentage = graphicPreset.paddingBottom
        contentPaddingStartPercentage = graphicPreset.paddingStart
        contentPaddingEndPercentage = graphicPreset.paddingEnd
        // The padding fields are set before the content is built, although calendar content then
        // overrides them with its own 0.33 values.
        setContentComponentData(graphicPreset.componentData)
        shadowPaddingPercentage = graphicPreset.paddingShadow
        gradientImageFrame = ContextCompat.getDrawable(context, graphicPreset.image.getDrawableRes())
        // If the preset has no background image, the background set earlier is kept.
        graphicPreset.backgroundImage?.let {
            imageBackground = ContextCompat.getDrawable(context, it.getDrawableRes())
        }
    }

    /**
     * Each assignment goes through a setter, so the guidelines are moved four times, once per
     * side.
     */
    fun setMarginPercentages(top: Float, bottom: Float, start: Float, end: Float, shadow: Float) {
        contentPaddingTopPercentage = top
        contentPaddingBottomPercentage = bottom
        contentPaddingStartPercentage = start
        contentPaddingEndPercentage = end
    }

    fun setSize() {
        // Reassigning the layout params after editing the width is what makes the new width take
        // effect.
        val params = graphicRoot.layoutParams
        when (graphicSize) {
            GraphicSize.SMALL -> params.width = dpToPixels(SMALL_WIDTH)
            GraphicSize.MEDIUM -> params.width = dpToPixels(REGULAR_WIDTH)
            GraphicSize.LARGE -> params.width = dpToPixels(LARGE_WIDTH)
        }
        graphicRoot.layoutParams = params
    }

    //endregion

    override val subviewType: SubviewType? get() {
        return SubviewType.DYNAMIC
    }

    //region Components

    class Builder : ComponentBuilder<SkyFlexibleGraphic, SkyFlexibleGraphicData>() {

        /**
         * The view is created without attributes, so it starts from the defaults and then takes
         * every value from the preset.
         */
        override fun build(context: Context): SkyFlexibleGraphic {
            val skyFlexibleGraphic = SkyFlexibleGraphic(context)
            populateView(context, skyFlexibleGraphic)
            return skyFlexibleGraphic
        }

        override fun populateView(context: Context, view: SkyFlexibleGraphic) {
            val data = data
            // When no data has been set, nothing is applied and the defaults remain.
            data?.run { view.populateFromPreset(data.graphicPreset) }
        }

    }

    //endregion
}
