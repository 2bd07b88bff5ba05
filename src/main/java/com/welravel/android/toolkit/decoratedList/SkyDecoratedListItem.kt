/*
 * A FrameLayout list row that inflates a constraint layout holding a bullet (decimal text, point
 * image or media frame), a connector line and a RecyclerView of entries. Each property setter
 * stores its value and at once updates the bound child views. The alignment, line-position and
 * orientation setters each clone the current constraints, rewire a few anchors and apply them
 * back. Some setters read state left by others: bulletAlignment checks which bullet is visible and
 * bulletListPosition switches on bulletType, so bulletType must be set before them. The nested
 * Builder copies a DecoratedListItemData onto these properties in that order.
 */
package com.welravel.android.toolkit.decoratedList

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder
import com.welravel.android.toolkit.adapter.GenericViewHolderProviderAdapter
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.extensions.convertToColorInt
import com.welravel.android.toolkit.extensions.getBuilderWithData
import com.welravel.android.toolkit.extensions.getColors
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.interfaces.Subview
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkit.tile.SubviewType
import com.welravel.android.toolkit.utils.item_decoration.MarginItemDecoration
import com.welravel.android.toolkitData.decoratedList.BulletListPosition
import com.welravel.android.toolkitData.decoratedList.BulletType
import com.welravel.android.toolkitData.decoratedList.DecoratedListItemData
import com.welravel.android.toolkitData.decoratedList.ListOrientation
import com.welravel.android.toolkitData.decoratedList.VerticalBulletAlignment
import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.enums.Visibility
import com.welravel.android.toolkitData.util.SkyColor

class SkyDecoratedListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin property initializers write the backing field directly without running the setter, so
     * defaults such as CENTER, MIDDLE and START change no constraints until they are assigned
     * again. The adapter is also handed to the inner RecyclerView.
     */
    var adapter: GenericViewHolderProviderAdapter<GenericAdapterViewHolder>? = null
        set(value) {
            field = value
            decoratedListTask.adapter = value
        }

    /**
     * Only the first visible bullet, checked in the order decimal, image, media, is realigned. If
     * none is visible nothing changes, and a later change of bulletType does not re-run this
     * alignment.
     */
    var bulletAlignment: VerticalBulletAlignment = VerticalBulletAlignment.CENTER
        set(value) {
            field = value
            when {
                decoratedListBulletDecimal.visibility == View.VISIBLE ->
                    setAlignmentOfBullets(value, decoratedListBulletDecimal.id)
                decoratedListBulletImage.visibility == View.VISIBLE ->
                    setAlignmentOfBullets(value, decoratedListBulletImage.id)
                decoratedListMediaArea.visibility == View.VISIBLE ->
                    setAlignmentOfBullets(value, decoratedListMediaArea.id)
            }
        }

    /**
     * A null colour leaves the current image untouched. Otherwise getColors yields colour resource
     * ids, which are resolved to colour ints and set as the gradient layer's colours of a freshly
     * loaded bullet drawable.
     */
    var bulletColour: SkyBrandAndSolidColors? = null
        set(value) {
            field = value
            value?.let {
                val drawable =
                    ContextCompat.getDrawable(context, R.drawable.bullet_circle_dot) as LayerDrawable
                val gradient = drawable.findDrawableByLayerId(R.id.bullet_drawable) as GradientDrawable
                gradient.colors = value.getColors().map { color ->
                    ContextCompat.getColor(context, color)
                }.toIntArray()
                decoratedListBulletImage.setImageDrawable(drawable)
            }
        }

    var bulletListPosition: BulletListPosition = BulletListPosition.MIDDLE
        set(value) {
            field = value
            // A null bulletType reaches the empty else branch, so the line keeps its current
            // constraints.
            when (bulletType) {
                BulletType.POINT -> setLineConstraints(value, decoratedListBulletImage.id)
                BulletType.DECIMAL -> setLineConstraints(value, decoratedListBulletDecimal.id)
                BulletType.MEDIA -> setLineConstraints(value, decoratedListMediaArea.id)
                else -> {
                }
            }
        }

    var bulletOutlineColour: SkyColor? = null // only applies to decimal bullet
        set(value) {
            field = value
            value?.let {
                (decoratedListBulletDecimal.background as GradientDrawable).apply {
                    setStroke(3, it.convertToColorInt())
                }
            }
        }

    var bulletType: BulletType? = null
        set(value) {
            field = value
            // INVISIBLE rather than GONE keeps every bullet view in the layout, so line and
            // alignment constraints anchored to their ids still resolve.
            decoratedListBulletImage.visibility = View.INVISIBLE
            decoratedListBulletDecimal.visibility = View.INVISIBLE
            decoratedListMediaArea.visibility = View.INVISIBLE

            when (value) {
                BulletType.MEDIA -> decoratedListMediaArea.visibility = View.VISIBLE
                BulletType.POINT -> decoratedListBulletImage.visibility = View.VISIBLE
                else -> decoratedListBulletDecimal.visibility = View.VISIBLE
            }
        }

    var decoratedListItemBulletText: String? = null
        set(value) {
            field = value
            // Non-null text shows the decimal bullet and hides the image but leaves the media area
            // as it is; the Builder sets this before bulletType, which then overrides these
            // visibilities.
            if (value != null) {
                decoratedListBulletDecimal.visibility = View.VISIBLE
                decoratedListBulletImage.visibility = View.INVISIBLE
                decoratedListBulletDecimal.text = value
            } else {
                // Clearing the text does not change any visibility.
                decoratedListBulletDecimal.text = null
            }
        }

    var decoratedListItemBulletTextColour: SkyColor? = null
        set(value) {
            field = value
            value?.let {
                decoratedListBulletDecimal.setTextColor(it.convertToColorInt())
            }
        }

    var decoratedListOrientation: ListOrientation = ListOrientation.START
        set(value) {
            field = value
            // START puts the bullet at the layout's start with the list after it; END mirrors both
            // sides.
            when (value) {
                ListOrientation.START -> {
                    setListOrientation(ConstraintSet.START, ConstraintSet.END)
                    // Only the START branch adds this decoration, and it adds a new one on each
                    // assignment.
                    decoratedListTask.addItemDecoration(MarginItemDecoration(0))
                }
                ListOrientation.END -> setListOrientation(ConstraintSet.END, ConstraintSet.START)
            }
        }

    var dynamicView: Subview? = null
        set(value) {
            field = value
            if (value != null) {
                // The Subview is cast to View, so a Subview that is not a View throws
                // ClassCastException here.
                addViewOrThrow(value as View, decoratedListMediaArea)
                decoratedListTask.invalidate()
            } else {
                decoratedListMediaArea.removeAllViews()
            }
        }

    var lineColour: SkyColor? = null
        set(value) {
            field = value
            value?.let {
                line.setBackgroundColor(it.convertToColorInt())
            }
        }

    var lineVisibility: com.welravel.android.toolkitData.enums.Visibility = com.welravel.android.toolkitData.enums.Visibility.VIEW_VISIBLE
        set(value) {
            field = value
            // The when is exhaustive over the toolkit enum, so a new constant there must be mapped
            // here before this compiles.
            line.visibility = when (value) {
                com.welravel.android.toolkitData.enums.Visibility.VIEW_VISIBLE -> View.VISIBLE
                com.welravel.android.toolkitData.enums.Visibility.VIEW_INVISIBLE -> View.INVISIBLE
                com.welravel.android.toolkitData.enums.Visibility.VIEW_GONE -> View.GONE
            }
        }

    private val decoratedListLayout: ConstraintLayout by bind(R.id.decorated_list_layout)
    private val decoratedListBulletDecimal: SkyTextView by bind(R.id.bullet_number)
    private val decoratedListBulletImage: ImageView by bind(R.id.bullet_image)
    private val decoratedListTask: RecyclerView by bind(R.id.decorated_list_item_task)
    private val decoratedListMediaArea: FrameLayout by bind(R.id.bullet_media_area)
    private val line: View by bind(R.id.bullet_line)
    private val guidelineTop: Guideline by bind(R.id.guideline_bullet_top_boundary)
    private val guidelineBottom: Guideline by bind(R.id.guideline_bullet_bottom_boundary)

    init {
        // The bound child views come from this inflated layout, so every setter depends on it
        // having run.
        View.inflate(context, R.layout.sky_decorated_list_item, this)
        // LinearLayoutManager defaults to a vertical list.
        decoratedListTask.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Clearing first keeps the target frame at one child, so a new dynamic view replaces the old
     * one.
     */
    private fun addViewOrThrow(child: View, to: FrameLayout) {
        to.apply {
            removeAllViews()
            addView(child)
        }
    }

    private fun connectBulletBottomToGuideline(constraintSet: ConstraintSet, bullet: Int) {
        constraintSet.apply {
            connect(bullet, ConstraintSet.BOTTOM, guidelineBottom.id, ConstraintSet.BOTTOM, 0)
        }
    }

    private fun connectBulletTopToGuideline(constraintSet: ConstraintSet, bullet: Int) {
        constraintSet.apply {
            // With only this anchor the bullet sits at the top guideline; paired with the bottom
            // connection, ConstraintLayout centres it between the two guidelines.
            connect(bullet, ConstraintSet.TOP, guidelineTop.id, ConstraintSet.TOP)
        }
    }

    private fun connectLineToBullet(
        constraintSet: ConstraintSet,
        constraintFrom: Int,
        layoutId: Int,
        constraintTo: Int
    ) {
        constraintSet.apply {
            connect(line.id, constraintFrom, layoutId, constraintTo)
        }
    }

    private fun connectLineToLayout(
        constraintSet: ConstraintSet,
        constraintFrom: Int,
        constraintTo: Int
    ) {
        constraintSet.apply {
            connect(line.id, constraintFrom, decoratedListLayout.id, constraintTo)
        }
    }

    private fun setAlignmentOfBullets(alignment: VerticalBulletAlignment, bullet: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.apply {
            // Cloning keeps all other current connections, and only the bullet's vertical anchors
            // are rewritten.
            clone(decoratedListLayout)
            // Detaching the bullet from any vertical chain stops chain rules from overriding the
            // new guideline anchors.
            removeFromVerticalChain(bullet)
        }

        when (alignment) {
            VerticalBulletAlignment.TOP -> connectBulletTopToGuideline(constraintSet, bullet)
            VerticalBulletAlignment.CENTER -> {
                connectBulletTopToGuideline(constraintSet, bullet)
                connectBulletBottomToGuideline(constraintSet, bullet)
            }
            VerticalBulletAlignment.BOTTOM -> connectBulletBottomToGuideline(constraintSet, bullet)
        }

        constraintSet.applyTo(decoratedListLayout)
    }

    /**
     * Rewires the connector line's vertical ends for the row's place in the list, keeping its
     * other constraints from the current layout.
     */
    private fun setLineConstraints(bulletListPosition: BulletListPosition, bullet: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.apply {
            clone(decoratedListLayout)
            removeFromVerticalChain(line.id)
        }

        when (bulletListPosition) {
            // First row: the line runs from the bullet's bottom down to the layout's bottom, so
            // nothing is drawn above the bullet.
            BulletListPosition.FIRST -> {
                connectLineToBullet(constraintSet, ConstraintSet.TOP, bullet, ConstraintSet.BOTTOM)
                connectLineToLayout(constraintSet, ConstraintSet.BOTTOM, ConstraintSet.BOTTOM)

            }
            // Middle row: the line spans the full height, linking the rows above and below.
            BulletListPosition.MIDDLE -> {
                connectLineToLayout(constraintSet, ConstraintSet.TOP, ConstraintSet.TOP)
                connectLineToLayout(constraintSet, ConstraintSet.BOTTOM, ConstraintSet.BOTTOM)
            }
            // Last row: the line runs from the layout's top down to the bullet's top and stops
            // there.
            BulletListPosition.LAST -> {
                connectLineToBullet(constraintSet, ConstraintSet.BOTTOM, bullet, ConstraintSet.TOP)
                connectLineToLayout(constraintSet, ConstraintSet.TOP, ConstraintSet.TOP)
            }
        }

        constraintSet.applyTo(decoratedListLayout)
    }

    /**
     * Example for START: decimal start to layout start, task end to layout end, task start to
     * decimal end. END swaps every side. Only the decimal bullet's horizontal anchors are set
     * here, whichever bullet type is shown.
     */
    private fun setListOrientation(firstConstraint: Int, secondConstraint: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.apply {
            clone(decoratedListLayout)
            // Leaving horizontal chains first stops chain spacing from overriding the connections
            // below.
            removeFromHorizontalChain(decoratedListBulletDecimal.id)
            removeFromHorizontalChain(decoratedListTask.id)

            connect(
                decoratedListTask.id,
                secondConstraint,
                decoratedListLayout.id,
                secondConstraint
            )
            connect(
                decoratedListBulletDecimal.id,
                firstConstraint,
                decoratedListLayout.id,
                firstConstraint
            )
            connect(
                decoratedListTask.id,
                firstConstraint,
                decoratedListBulletDecimal.id,
                secondConstraint
            )

            applyTo(decoratedListLayout)
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        // Subview children with a non-null type are routed away from normal adding: DYNAMIC goes
        // into the media area through dynamicView, and any other type throws.
        if (child is Subview && child.subviewType != null) {
            when (child.subviewType) {
                SubviewType.DYNAMIC -> dynamicView = child
                else -> throw RuntimeException()
            }

        } else {
            // Plain views and Subviews without a type, such as the inflated layout, are added
            // normally.
            super.addView(child, params)
        }
    }

    /**
     * Builds a row from DecoratedListItemData by constructing the view and then populating it.
     */
    class Builder : ComponentBuilder<SkyDecoratedListItem, DecoratedListItemData>() {
        override fun build(context: Context): SkyDecoratedListItem {
            val view = SkyDecoratedListItem(context, null, 0)
            populateView(context, view)
            return view
        }

        override fun populateView(context: Context, view: SkyDecoratedListItem) {
            // With no data the view keeps its defaults and nothing is set.
            data?.apply data@{
                view.apply {
                    // The text goes before bulletType so the type's visibility choice wins, and
                    // bulletType goes before alignment and line position because both read it.
                    decoratedListItemBulletText = bulletText
                    bulletColour = this@data.bulletColour
                    bulletType = this@data.bulletType
                    bulletAlignment = this@data.bulletAlignment
                    lineColour = this@data.lineColour
                    bulletOutlineColour = this@data.decimalOutlineColour
                    decoratedListItemBulletTextColour = this@data.bulletTextColour
                    decoratedListOrientation = this@data.listOrientation
                    // A media item is built into a Subview and placed in the media area; without
                    // one the area is cleared.
                    this@data.mediaImage?.let {
                        dynamicView = it.getBuilderWithData()
                            .build(context) as Subview
                    } ?: run {
                        dynamicView = null
                    }
                    lineVisibility = this@data.lineVisibility
                    // Set last so the line is anchored to whichever bullet bulletType made
                    // visible.
                    bulletListPosition = this@data.bulletListPosition
                }
            }
        }
    }
}
