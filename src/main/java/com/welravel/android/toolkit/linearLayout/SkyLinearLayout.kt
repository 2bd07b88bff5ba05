package com.welravel.android.toolkit.linearLayout

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.view.children
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.dpToPixels
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.utils.delegates.LinearLayoutChildDelegate
import com.welravel.android.toolkitData.linearLayout.SkyLinearLayoutData
import com.welravel.android.toolkitData.linearLayout.SkyViewOrientation
import io.noties.markwon.Markwon

class SkyLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SkyLinearLayoutChild {

    // region properties

    private val _childKeys: MutableList<String> = mutableListOf()

    /**
     * One Markwon instance per layout, reused for every accessibility label update.
     */
    private val markwon: Markwon = Markwon.create(context)

    /**
     * Property that when set updates the accessibility label and content description of the view.
     */
    var accessibilityLabel: String? = null
        set(value) {
            // Null is ignored, so a label once set cannot be cleared through this property.
            if (value != null) {
                field = value
                contentDescription = markwon.toMarkdown(value)
            }
        }

    /**
     * Property that when set updates the padding of the view
     *
     * @see [android.R.attr#padding]
     */
    var padding: SkyLinearLayoutData.Padding? = null
        set(value) {
            // A padding with every side null is ignored; a null side keeps the current padding,
            // which is then passed through dpToPixels again.
            if (value != null && !value.childPropertiesAreAllNull()) {
                field = value
                setPadding(
                    dpToPixels(value.left ?: paddingLeft),
                    dpToPixels(value.top ?: paddingTop),
                    dpToPixels(value.right ?: paddingRight),
                    dpToPixels(value.bottom ?: paddingBottom)
                )
            }
        }

    override var layoutWeight: Float by LinearLayoutChildDelegate(this, 0f)
    /**
     * Changing these delegated properties goes through LinearLayoutChildDelegate, which is given
     * this view.
     */
    override var parentOrientation: SkyViewOrientation by LinearLayoutChildDelegate(this, SkyViewOrientation.getDefault())

    /**
     * Spacing is in dp and read when each child is added; changing it does not alter spaces
     * already inserted.
     */
    var spacing: Int = 0

    /**
     * Renamed on the JVM so the getter does not clash with View.getDisplay().
     */
    @get:JvmName("getDisplay_3")
    var display: Boolean = true
        set(value) {
            field = value
            visibility = if (value) View.VISIBLE else View.GONE
        }

    var axis: SkyViewOrientation = SkyViewOrientation.getDefault()
        set(value) {
            field = value
            @Suppress("NON_EXHAUSTIVE_WHEN")
            orientation = when (value) {
                SkyViewOrientation.VERTICAL -> VERTICAL
                SkyViewOrientation.HORIZONTAL -> HORIZONTAL
            }
            // Children already attached are told the new axis; children added later pick it up in
            // addChild.
            propagateOrientationToChildren(value)
            field = value
        }

    val childKeys: List<String> = _childKeys

    // endregion

    // region init
    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.sky_linear_layout,
        ).run {
            setAxisFromXmlAttribute(this)
            setSpacingFromXmlAttribute(this)
            recycle()
        }
        // Margins come from spacing_micro on every side; these default params are replaced if a
        // parent sets its own.
        gravity = Gravity.CENTER
        val margin = context.resources.getDimension(R.dimen.spacing_micro).toInt()
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(margin, margin, margin, margin)
        }
    }
    // endregion

    // region spacing
    private fun addSpace(index: Int?) {
        // No space before the first child, and none when spacing is zero or negative.
        if (childCount > 0 && spacing > 0) {
            val pixelSpacing = dpToPixels(spacing)
            Space(context).run {
                layoutParams = when (axis) {
                    SkyViewOrientation.HORIZONTAL -> LayoutParams(
                        pixelSpacing,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    SkyViewOrientation.VERTICAL -> LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        pixelSpacing
                    )
                }
                // LAST_INDEX appends; otherwise the index is stepped back when a Space already
                // sits there.
                val spaceIndex = index ?: LAST_INDEX
                // Keep the new space in front of an existing space at that position
                super.addView(
                    this,
                    if (spaceIndex != LAST_INDEX && children.toList().getOrNull(spaceIndex) is Space) {
                        spaceIndex - 1
                    } else {
                        minOf(spaceIndex, childCount)
                    },
                    layoutParams
                )
            }
        }
    }

    private fun getInsertionIndex(index: Int): Int {
        // With spacing on, children and spaces alternate, so an odd index is moved forward one to
        // avoid landing between a child and its space; for example 1 becomes 2.
        return if (spacing != 0 && index != -1 && index % 2 != 0) {
            index + 1
        } else {
            index
        }
    }

    // endregion

    // region public Api
    /**
     * A function to add a new child to the view. A child consists of its content and
     * a reference to identify it.
     *
     * If an accessibility label is set on this layout, the child is marked as not important
     * for accessibility.
     *
     * You should use this api if you wish to add a new child with an associated identifier to
     * reference it later.
     *
     *
     * @param [viewAndKey] [Pair] of [View] and optional String key to identify
     * the child later.
     * @param [index] where in the view hierarchy this child should be added. Default is -1
     * @param [params] optional layout parameters.
     */
    fun addChild(
        viewAndKey: Pair<View, String?>,
        index: Int = LAST_INDEX,
        params: ViewGroup.LayoutParams? = null
    ) {
        val (view, key) = viewAndKey
        updateParentOrientation(view)
        updateChildKey(key)
        // The space is inserted before the child at the same index, so the child ends up just
        // after its space.
        val insertionIndex = getInsertionIndex(index)
        addSpace(insertionIndex)
        val childParams = params ?: LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // With a label set, the layout speaks for its children, so they are hidden from
        // accessibility.
        view.importantForAccessibility = if (!accessibilityLabel.isNullOrEmpty()) {
            IMPORTANT_FOR_ACCESSIBILITY_NO
        } else {
            IMPORTANT_FOR_ACCESSIBILITY_YES
        }
        super.addView(
            view,
            insertionIndex,
            childParams
        )
    }

    /**
     * Routes the standard ViewGroup additions, including XML inflation, through addChild so
     * spacing and orientation are applied; such children get no key.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        addChild(child to null, index, params)
    }

    override fun removeView(view: View) {
        // The neighbouring space is removed before the view itself so indices still match.
        removeSpaceNextTo(view)
        super.removeView(view)
    }

    // endregion

    //region helper
    private fun updateChildKey(key: String?) {
        if (!key.isNullOrBlank()) {
            _childKeys.add(key)
        }
    }

    /**
     * Removes one of the views added using [addSpace]
     *
     * We need to be able to remove the view and the next available space.
     */
    private fun removeSpaceNextTo(viewToRemove: View) {
        // With one child or none there can be no space to remove.
        if (childCount > 1) {
            val childrenWithIndex = children.withIndex()
            val lastIndex = childrenWithIndex.last().index
            val viewToRemoveIndex = childrenWithIndex
                .filter { it.value === viewToRemove }
                .firstOrNull()
                ?.index
            // Prefers the Space right after the view; otherwise falls back to the last Space in
            // the layout.
            val spaceViewToRemove = viewToRemoveIndex
                ?.takeIf { it < lastIndex }
                ?.let { childrenWithIndex.elementAtOrNull(it + 1)?.value }
                ?.takeIf { it is Space }
                ?: children.lastOrNull { it is Space }
            super.removeView(spaceViewToRemove)
        }
    }

    private fun propagateOrientationToChildren(orientation: SkyViewOrientation) {
        for (child in children) {
            (child as? SkyLinearLayoutChild)?.parentOrientation = orientation
        }
    }

    private fun updateParentOrientation(child: View) {
        (child as? SkyLinearLayoutChild)?.run {
            parentOrientation = this@SkyLinearLayout.axis
        }
    }
    // endregion

    // region xmlAttributes

    private fun setAxisFromXmlAttribute(typedArray: TypedArray) {
        // The XML value is read as an ordinal; an unknown ordinal falls back to the default
        // orientation.
        var axisOrientation = SkyViewOrientation.getDefault().ordinal
        try {
            axisOrientation = typedArray.getInteger(
                R.styleable.sky_linear_layout_view_orientation,
                axisOrientation
            )
        } catch (e: UnsupportedOperationException) {
            // do nothing
        }
        // Setting axis here also sets the LinearLayout orientation during construction.
        axis = SkyViewOrientation.values().find { it.ordinal == axisOrientation } ?: SkyViewOrientation.getDefault()
    }

    private fun setSpacingFromXmlAttribute(typedArray: TypedArray) {
        var spacing = 0
        try {
            // Spacing from XML is an integer in dp and defaults to 0, meaning no spaces.
            spacing = typedArray.getInteger(R.styleable.sky_linear_layout_spacing, 0)
        } catch (e: UnsupportedOperationException) {
            // do nothing
        }
        this.spacing = spacing
    }
    // endregion


    /**
     * Builder class to help construct [SkyLinearLayout]s
     *
     */
    class Builder : ComponentBuilder<SkyLinearLayout, SkyLinearLayoutData>() {

        /**
         * Creates instance of [SkyLinearLayout] and populate the view via builder pattern
         *
         * @param [context] context
         *
         * @return [SkyLinearLayout] object from builder
         */
        override fun build(context: Context): SkyLinearLayout =
            SkyLinearLayout(context)
                .apply { populateView(context, this) }

        /**
         * Configures a [SkyLinearLayout] from builder pattern
         *
         * @param [context] context
         * @param [view] [SkyLinearLayout] parameter to be populated via this builder
         *
         * @see [SkyLinearLayout]
         */
        override fun populateView(context: Context, view: SkyLinearLayout) {
            // With no data set, the view keeps its current values.
            data?.let {
                view.run {
                    // Axis is set first so the spacing and children that follow use the new
                    // orientation.
                    axis = it.axis
                    spacing = it.spacing
                    padding = it.padding
                    layoutWeight = it.layoutWeight
                    display = it.display
                    accessibilityLabel = it.accessibilityLabel
                }
            }
        }
    }

    companion object {
        private const val LAST_INDEX = -1
    }
}
