/*
 * Builds a card tile from MiniTileData, with a title, a media area holding one dynamic subview,
 * and a styled border, all inflated from R.layout.mini_tile. The Builder copies the data into
 * property setters, and each setter pushes its value straight into the bound child views. Subviews
 * typed DYNAMIC go into the media area rather than becoming children of the tile. Before each
 * measure, the media area's ratio is reset to 3:1 for double-width tiles and 4:3 otherwise. The
 * accessibility label follows the title text until a label is set explicitly.
 */
package com.welravel.android.toolkit.tile.mini

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.getBuilderWithData
import com.welravel.android.toolkit.extensions.dpToPixels
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.interfaces.ClickableComponent
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.interfaces.Subview
import com.welravel.android.toolkit.linearLayout.SkyLinearLayoutChild
import com.welravel.android.toolkit.media.SkyMediaArea
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkit.tile.CardBorder
import com.welravel.android.toolkit.tile.SubviewType
import com.welravel.android.toolkit.utils.SafeClickListener
import com.welravel.android.toolkit.utils.delegates.LinearLayoutChildDelegate
import com.welravel.android.toolkitData.linearLayout.SkyViewOrientation
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.tile.MiniTileData
import com.welravel.android.toolkitData.util.Style
import com.welravel.android.toolkitData.util.defaultStyle

import io.noties.markwon.Markwon

class MiniTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ClickableComponent<MiniTile, MiniTileData>,
    SkyLinearLayoutChild {
    override var layoutWeight: Float by LinearLayoutChildDelegate(this, 0.0f)
    override var parentOrientation: SkyViewOrientation by LinearLayoutChildDelegate(
        this,
        SkyViewOrientation.getDefault()
    )

    private val doubleWidthConstraintSet = ConstraintSet()

    internal val cardBorder: CardBorder by bind(R.id.card_border)
    private val miniTileTitle: SkyTextView by bind(R.id.mini_tile_title)
    private val miniTileMediaArea: FrameLayout by bind(R.id.mini_tile_media_area)
    private val miniTileRoot: CardView by bind(R.id.mini_tile_card_root)
    private val miniTileConstraintLayout: ConstraintLayout by bind(R.id.mini_tile_constraint)

    /**
     * True while accessibilityLabel holds text taken from the title, so a later title may replace
     * it; any direct label assignment clears it.
     */
    private var labelFromTitle: Boolean = false

    var accessibilityLabel: String? = null
        set(value) {
            // Null clears the label and content description, so a reused tile keeps no earlier one.
            field = value
            contentDescription = value
            labelFromTitle = false
        }

    var doubleWidthMiniTile: Boolean = false

    var dynamicView: Subview? = null
        set(value) {
            if (value != null) {
                // Stored before the add, because the double-width helper reads dynamicView back.
                field = value
                // In double width the subview must be a SkyMediaArea; it gets the 3:1 ratio before
                // it is added.
                miniTileMediaArea.addViewOrThrow(
                    (if(doubleWidthMiniTile) returnMediaAreaWithTheAspectRatioForOneTile() else value) as View
                )
            } else {
                field = null
                miniTileMediaArea.removeAllViews()
            }
        }

    /**
     * Used as the card's minimum height, so its content can still make it taller.
     */
    var miniTileHeight: Int = 0
        set(value) {
            field = value
            miniTileRoot.minimumHeight = value
        }

    var skyTextViewData: SkyTextViewData? = null
        set(value) {
            field = value
            val stringFromTile = value.textContent()
            // For example, with no label, a title text "Hi" sets the label to "Hi" and marks it as
            // title-derived; a later title "Bye" then replaces it.
            if ((accessibilityLabel == null || labelFromTitle) && stringFromTile != null) {
                // Fills the label when none was set or it came from an earlier title, so an explicit
                // accessibilityLabel wins; markdown is rendered to plain text for screen readers.
                accessibilityLabel = value?.let { Markwon.create(context).toMarkdown(stringFromTile).toString() }
                // This must follow the assignment above, whose setter resets the flag to false.
                labelFromTitle = true
            }

            if (value != null) {
                miniTileTitle.visibility = View.VISIBLE
                miniTileTitle.builder
                    .withData(value)
                    .populateView(context, miniTileTitle)
            } else {
                // INVISIBLE rather than GONE keeps the title's layout space when there is no
                // title.
                miniTileTitle.visibility = View.INVISIBLE
            }
        }

    var style: Style = defaultStyle
        set(value) {
            field = value
            cardBorder.cardBorderStyle = value
            // Redraws the border so the new style shows right away.
            cardBorder.invalidate()
        }

    init {
        inflate(context, R.layout.mini_tile, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        miniTileRoot.cardElevation = dpToPixels(4).toFloat()

        // Being focusable, together with the click action added to the accessibility node, lets
        // screen readers and keyboards reach and activate the tile.
        isFocusableInTouchMode = true
        isFocusable = true
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Clears the frame first, so it holds only the child just added.
     */
    private fun FrameLayout.addViewOrThrow(child: View) {
        removeAllViews()
        addView(child)
    }

    // Double-width tiles show the media area with a 3:1 aspect ratio
    private fun returnMediaAreaWithTheAspectRatioForOneTile(): Subview {
        // Changes the current dynamicView's mediaRatio in place and returns that same object.
        return dynamicView?.apply {
            this as SkyMediaArea
            this.mediaRatio = "H,3:1"
        }!!
    }

    private fun setMiniTileDimensionRatio(ratio: String) {
        // Cloning copies the layout's current constraints, so applying the set back changes only
        // the media area's ratio.
        doubleWidthConstraintSet.clone(miniTileConstraintLayout)
        doubleWidthConstraintSet.setDimensionRatio(miniTileMediaArea.id, ratio)
        doubleWidthConstraintSet.applyTo(miniTileConstraintLayout)
    }

    /**
     * Typed subviews never become direct children: DYNAMIC ones go to dynamicView and so to the
     * media area, and any other type throws. Untyped views are added normally.
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (child is Subview && child.subviewType != null) {
            when (child.subviewType) {
                SubviewType.DYNAMIC -> dynamicView = child
                else -> throw RuntimeException()
            }
        } else {
            super.addView(child, params)
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        info?.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
    }

    /**
     * The ratio is applied before super.onMeasure so that this pass already measures with it.
     * Because it is reapplied on every pass, a change to doubleWidthMiniTile takes effect at the
     * next layout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        miniTileRoot.layoutParams
        if (doubleWidthMiniTile) {
            setMiniTileDimensionRatio("3:1")
        } else {
            setMiniTileDimensionRatio("4:3")
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    class Builder : ComponentBuilder<MiniTile, MiniTileData>() {
        var builderDoubleWidth: Boolean = false
        var builderTileHeight: Int = 0
        /**
         * With no builder data, the new tile keeps its defaults.
         */
        override fun build(context: Context): MiniTile {
            val set = MiniTile(context)
            populateView(context, set)
            return set
        }

        override fun populateView(context: Context, view: MiniTile) {
            data?.run {
                view.apply {
                    // Set before skyTextViewData, so a null label from data leaves the label to the
                    // title and a non-null one wins over it.
                    accessibilityLabel = this@run.accessibilityLabel
                    skyTextViewData = this@run.miniTileTitle
                    // Set before dynamicView, because the dynamicView setter reads it to choose
                    // the 3:1 media ratio.
                    doubleWidthMiniTile = this@run.doubleWidthMiniTile
                    // Null dynamicViewData empties the media area; otherwise the data's own
                    // builder creates the subview.
                    dynamicView = dynamicViewData?.let { it.getBuilderWithData().build(context) as Subview }
                    style = skyMiniTileStyle
                    layoutWeight = this@run.skyLayoutParameters.weight
                }
            }
        }
    }

    /**
     * Each click runs action through a SafeClickListener, which replaces any earlier click
     * listener.
     */
    override fun setOnComponentClickListener(action: () -> Unit) {
        setOnClickListener(SafeClickListener { action() })
    }
}
