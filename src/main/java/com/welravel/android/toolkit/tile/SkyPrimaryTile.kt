/*
 * Renders a card tile as a FrameLayout that hosts a header text, a border, a glass background and
 * three typed slots: dynamic, supporting and CTA. Builder.populateView moves SkyPrimaryTileData
 * into the tile by setting the title, style, built subviews, layout parameters and accessibility
 * label in that order. Each property setter pushes its value into the bound child views. Children
 * passed to addView are routed by subviewType into the same slot setters, and addViewOrThrow makes
 * sure each slot holds one child of the matching type. CTA click actions reach only a populated
 * CTA slot, so set them after population.
 */
package com.welravel.android.toolkit.tile

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.extensions.getBuilderWithData
import com.welravel.android.toolkit.extensions.dpToPixels
import com.welravel.android.toolkit.extensions.numberOfColumnsInGrid
import com.welravel.android.toolkit.extensions.spaceOfColumnsInGridInPx
import com.welravel.android.toolkit.extensions.useLargeTile
import com.welravel.android.toolkit.interfaces.ClickableComponent
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.interfaces.Subview
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkit.tile.views.cta.TilePrimaryAndSecondaryCtaView
import com.welravel.android.toolkit.utils.SafeClickListener
import com.welravel.android.toolkitData.enums.BorderType
import com.welravel.android.toolkitData.enums.LayoutMargin
import com.welravel.android.toolkitData.enums.LayoutWidth
import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.tile.SkyPrimaryTileData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.android.toolkitData.util.Style
import com.welravel.android.toolkitData.util.defaultStyle
import io.noties.markwon.Markwon

class SkyPrimaryTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    ClickableComponent<SkyPrimaryTile, SkyPrimaryTileData> {

    /**
     * Holds the hashCode of the current dynamic subview so the setter can skip reassigning it; it
     * starts at 0, which is also the hash of null.
     */
    var dynamicViewHash = 0
    var supportingViewHash = 0
    /**
     * Each assignment, even of the same value, reapplies the glass or grey appearance through
     * setupForBackground.
     */
    var hasProductBackground: Boolean = false
        set(value) {
            field = value
            setupForBackground()
        }

    /**
     * A null value is stored but leaves the header's current color untouched.
     */
    var skySolidColorsOrColor: SkyBrandAndSolidColors? = null
        set(value) {
            field = value
            value?.let { cardHeader.skyBrandAndSolidColors = field!! }
        }

    /**
     * Null hides the header. A non-null value fills the header through its own builder and does
     * not change its visibility.
     */
    var skyTextViewData: SkyTextViewData? = null
        set(value) {
            field = value
            skyTextViewData?.let {
                cardHeader.builder.withData(it).populateView(context, cardHeader)
            } ?: run { cardHeader.visibility = View.GONE }
        }

    // The hash check skips re-adding a subview that is already shown
    var dynamicView: Subview? = null
        set(value) {
            // Kotlin's hashCode of null is 0, so setting null while the stored hash is still 0
            // does nothing; for example, the first assignment of null after construction is
            // skipped.
            if (dynamicViewHash != value.hashCode()) {
                field = value
                dynamicView?.let {
                    addViewOrThrow(it as View, cardDynamicArea)
                } ?: run { cardDynamicArea.removeAllViews() }
                dynamicViewHash = dynamicView.hashCode()
            }
        }

    var supportingView: Subview? = null
        set(value) {
            if (supportingViewHash != value.hashCode()) {
                field = value
                supportingView?.let {
                    addViewOrThrow(it as View, cardSupportingArea)
                } ?: run { cardSupportingArea.removeAllViews() }
                supportingViewHash = supportingView.hashCode()
            }
        }
    /**
     * Unlike the other two slots, this one has no hash check, so every assignment rebuilds the CTA
     * area.
     */
    var ctaView: Subview? = null
        set(value) {
            field = value
            ctaView?.let {
                addViewOrThrow(it as View, cardCtaArea)
            } ?: run { cardCtaArea.removeAllViews() }
        }
    var accessibilityLabel: String? = null
        set(value) {
            // Null is ignored, so the earlier label and content description stay.
            if (value != null) {
                field = value
                // The label is parsed as markdown, and the rendered text becomes the content
                // description.
                contentDescription = markwon.toMarkdown(value)
            }
        }
    internal val cardBorder: CardBorder by bind(R.id.card_border)
    internal val cardRoot: CardView by bind(R.id.card_root)
    private val cardHeader: SkyTextView by bind(R.id.card_header)
    private val cardSupportingArea: FrameLayout by bind(R.id.card_supporting_area)
    private val cardDynamicArea: FrameLayout by bind(R.id.card_dynamic_area)
    private val cardCtaArea: FrameLayout by bind(R.id.card_cta_area)
    private val cardGlassBackground: TileGlassBackground by bind(R.id.card_glass_background)
    /**
     * Starts true so the first layoutUpdates call always applies the layout parameters; after that
     * it is set again only when the parameters object changes.
     */
    var needInvalidate = true
    var skySkyLayoutParameters = SkyLayoutParameters()
    val markwon: Markwon = Markwon.create(context)
    var style: Style = defaultStyle
        set(value) {
            field = value
            cardBorder.cardBorderStyle = field
            cardBorder.invalidate()
        }
    private val dimenMinimalMargin = resources.getDimensionPixelOffset(R.dimen.tile_card_shadow_margin)
    /**
     * The pixel width of the grid's full column count, cut to an Int; it is used when the width is
     * GRID.
     */
    private val dimenWidthInGrid = resources.spaceOfColumnsInGridInPx(resources.numberOfColumnsInGrid()).toInt()
    private val dimenDefaultMargin = resources.getDimensionPixelOffset(R.dimen.sky_grid_margin)
    private val dimenDefaultSmallMargin = resources.getDimensionPixelOffset(R.dimen.spacing_small_1)

    init {
        // Large-tile settings swap in the accessible layout. Both layouts must provide every id
        // bound above, or the bind lookups fail.
        inflate(
            context,
            if (resources.useLargeTile()) R.layout.accessible_sky_primary_tile else R.layout.sky_primary_tile,
            this
        )

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SkyPrimaryTile)
        // Missing product_gradient falls back to index 0, the first enum value. An index past the
        // enum's range throws.
        skySolidColorsOrColor =
            SkyBrandAndSolidColors.values()[typedArray.getInt(R.styleable.SkyPrimaryTile_product_gradient, 0)]
        typedArray.recycle()
        isFocusableInTouchMode = true
    }

    /**
     * Each slot accepts only its own SubviewType, throws RuntimeException on a mismatch, and
     * replaces any earlier child so it never holds more than one. A child that is not a Subview,
     * or a target that is not one of the three slots, is ignored.
     */
    private fun addViewOrThrow(child: View, to: FrameLayout) {
        (child as? Subview)?.let { subview ->
            when (to) {
                cardSupportingArea -> {
                    if (subview.subviewType != SubviewType.SUPPORTING)
                        throw RuntimeException("Wrong sub type added to card area")

                    to.removeAllViews()
                    to.addView(child)
                }

                cardDynamicArea -> {
                    if (subview.subviewType != SubviewType.DYNAMIC)
                        throw RuntimeException("Wrong sub type added to card area")

                    to.removeAllViews()
                    to.addView(child)
                }

                cardCtaArea -> {
                    if (subview.subviewType != SubviewType.CTA)
                        throw RuntimeException("Wrong sub type added to card area")

                    to.removeAllViews()
                    to.addView(child)
                }
            }
        }
    }

    /**
     * Returns null when the CTA area is empty or holds another CTA type, so the click setters
     * below then drop their action without error.
     */
    private fun getCtaViewIfPopulated(): TilePrimaryAndSecondaryCtaView? =
        if (cardCtaArea.childCount > 0) ctaView as? TilePrimaryAndSecondaryCtaView else null

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        // Typed subviews go to their card area instead of this layout
        if (child is Subview && child.subviewType != null) {
            when (child.subviewType) {
                SubviewType.SUPPORTING -> supportingView = child
                SubviewType.DYNAMIC -> dynamicView = child
                SubviewType.CTA -> ctaView = child
                else -> {}
            }
        } else {
            super.addView(child, params)
        }
    }

    override fun setOnPrimaryClickListener(action: () -> Unit) {
        getCtaViewIfPopulated()?.primaryCtaAction = action
    }

    override fun setOnSecondaryClickListener(action: () -> Unit) {
        getCtaViewIfPopulated()?.secondaryCtaAction = action
    }

    override fun setOnComponentClickListener(action: () -> Unit) {
        // The action is wrapped in SafeClickListener, not passed straight to the view.
        setOnClickListener(SafeClickListener { action() })
    }

    /**
     * Does nothing to margins or size while the view or cardRoot has no layout params yet, for
     * example before it is attached to a parent.
     */
    fun applyLayoutParameters() {
        cardRoot.layoutParams?.let {
            if (it is ViewGroup.MarginLayoutParams) {
                // Minimal margin uses the shadow margin on the left, right and bottom with a zero
                // top. Any other margin value uses the grid margin at the sides and the small
                // spacing above and below.
                if (skySkyLayoutParameters.margin == LayoutMargin.MINIMAL_MARGIN) {
                    val topMargin = dpToPixels(0)
                    it.setMargins(dimenMinimalMargin, topMargin, dimenMinimalMargin, dimenMinimalMargin)
                } else {
                    it.setMargins(
                        dimenDefaultMargin, dimenDefaultSmallMargin, dimenDefaultMargin, dimenDefaultSmallMargin
                    )
                }
            }
        }

        layoutParams?.let { set ->
            set.width = when (skySkyLayoutParameters.width) {
                // Only GRID gets the fixed column width; every other width fills the parent.
                // Height always wraps content.
                LayoutWidth.GRID -> dimenWidthInGrid
                else -> ViewGroup.LayoutParams.MATCH_PARENT
            }
            set.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        invalidate()
    }

    /**
     * The glass branch forces white header text and clears the header color. The grey branch
     * resets the background and border and leaves the header as it is.
     */
    private fun setupForBackground() {
        if (hasProductBackground) {
            cardGlassBackground.skyBrandAndSolidColors = style
            cardBorder.borderType = BorderType.GLASS
            cardHeader.setTextColor(Color.WHITE)
            cardHeader.skyBrandAndSolidColors = null
        } else {
            cardGlassBackground.skyBrandAndSolidColors = null
            cardBorder.borderType = BorderType.GREY
        }
    }


    class Builder : ComponentBuilder<SkyPrimaryTile, SkyPrimaryTileData>() {

        override fun build(context: Context): SkyPrimaryTile {
            val skyPrimaryTile = SkyPrimaryTile(context)
            populateView(context, skyPrimaryTile)
            return skyPrimaryTile
        }

        /**
         * Nothing happens when data is null. The dynamic area is cleared before the new dynamic
         * subview is assigned, and each subview is rebuilt from its data by the builder that data
         * provides.
         */
        override fun populateView(context: Context, view: SkyPrimaryTile) {
            data?.let { data ->
                view.skyTextViewData = data.cardTitleTextView
                view.style = data.skyPrimaryTileStyle
                view.cardDynamicArea.removeAllViews()
                // Each built component must implement Subview, or the cast throws
                // ClassCastException.
                view.dynamicView = data.dynamicViewData?.let { it.getBuilderWithData().build(context) as Subview }
                view.supportingView = data.supportingViewData?.let { it.getBuilderWithData().build(context) as Subview }
                view.ctaView = data.ctaViewData?.let { it.getBuilderWithData().build(context) as Subview }
                layoutUpdates(view, data)

                view.accessibilityLabel = data.accessibilityLabel
            }
        }

        private fun layoutUpdates(view: SkyPrimaryTile, data: SkyPrimaryTileData) {
            // This is a reference comparison, so a new but equal parameters object still forces
            // the layout to be reapplied, and the same instance passed twice is applied only once.
            if (view.skySkyLayoutParameters !== data.skyLayoutParameters) {
                view.skySkyLayoutParameters = data.skyLayoutParameters
                view.needInvalidate = true
            }
            if (view.needInvalidate) {
                view.applyLayoutParameters()
                // Cleared after applying, so later populates with the same parameters instance
                // skip applyLayoutParameters.
                view.needInvalidate = false
            }
        }
    }

}
