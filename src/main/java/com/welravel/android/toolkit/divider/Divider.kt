/*
 * Draws a thin, non-focusable bar, ignored by accessibility, with a default color and a height
 * fixed by a dimension resource. Its initial params are full-width MarginLayoutParams.
 * Divider.Builder turns DividerData into a Divider by applying the data's style first and then its
 * top and bottom margin.
 */
package com.welravel.android.toolkit.divider

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.utils.applyTo
import com.welravel.android.toolkitData.divider.DividerData
import com.welravel.android.toolkitData.enums.LayoutMargin
import com.welravel.android.toolkitData.util.Style

/**
 * A divider goal is to separate or split a line or list of elements, and make it more precise and organised.
 */
class Divider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Stores the style and applies it to this view at once when it is not null. Setting null only
     * clears the field.
     */
    var dividerStyle: Style? = null
        set(value) {
            field = value
            value?.let { it.applyTo(this) }
        }

    /**
     * This must stay declared above init, because Kotlin runs initializers in order and init reads
     * it.
     */
    val DEFAULT_HEIGHT = resources.getDimension(R.dimen.divider_height)

    init {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DEFAULT_HEIGHT.toInt())
        setDefaultBackgroundColor()
        disableFocusability()
    }

    private fun disableFocusability() {
        isFocusable = false
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    private fun setDefaultBackgroundColor() {
        try {
            context.let {
                setBackgroundColor(ResourcesCompat.getColor(it.resources, R.color.divider_default_background_color, null))
            }
        } catch (e: Resources.NotFoundException) {
            // A missing color resource is logged instead of crashing, and the view keeps no
            // background.
            Log.e("Divider", "Can't set divider to default background color, can't find color res id")
        }
    }

    class Builder : ComponentBuilder<Divider, DividerData>() {
        override fun build(context: Context): Divider {
            return Divider(context).also {
                populateView(context, it)
            }
        }

        private fun setMargin(divider: Divider, data: DividerData) {
            divider.layoutParams.also {
                if (it is ViewGroup.MarginLayoutParams) {
                    // DEFAULT maps to spacing_small_1, truncated to whole pixels, and every other
                    // value maps to 0. Nothing changes unless the params are MarginLayoutParams.
                    val marginValue = when (data.skyLayoutParameters.margin) {
                        LayoutMargin.DEFAULT -> divider.resources.getDimension(R.dimen.spacing_small_1).toInt()
                        else -> 0
                    }
                    it.bottomMargin = marginValue
                    it.topMargin = marginValue
                    // Reassigning the params, rather than only mutating them, makes the view
                    // request a new layout.
                    divider.layoutParams = it
                }
            }
        }

        override fun populateView(context: Context, view: Divider) {
            data?.let {
                view.dividerStyle = it.dividerStyle
                setMargin(view, it)
            }
        }
    }

    fun getBuilder(): ComponentBuilder<Divider, DividerData> = Builder()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is always exactly DEFAULT_HEIGHT, whatever the parent or params ask for,
        // while the width follows the parent's spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DEFAULT_HEIGHT.toInt(), MeasureSpec.EXACTLY))
    }
}
